// Replacement of the app's backend server: the calls of the older business screens screens.
package backend;

import static backend.Server.route;

class OldCalls {

    static void routes() {
    }
}
