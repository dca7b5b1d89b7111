// Replacement of the app's backend server: the calls of the POS control screens.
package backend;

import static backend.Server.route;

class PosControlCalls {

    static void routes() {
    }
}
