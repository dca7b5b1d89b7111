// Replacement of the app's backend server: the calls of the orders screens.
package backend;

import static backend.Server.route;

class OrderCalls {

    static void routes() {
    }
}
