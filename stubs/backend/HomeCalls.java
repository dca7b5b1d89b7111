// Replacement of the app's backend server: the calls of the home screens.
package backend;

import static backend.Server.route;

class HomeCalls {

    static void routes() {
    }
}
