// Replacement of the app's backend server: the calls of the profit and partner screens.
package backend;

import static backend.Server.route;

class ProfitCalls {

    static void routes() {
    }
}
