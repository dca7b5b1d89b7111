// Replacement of the app's backend server: the calls of the devices and work orders screens.
package backend;

import static backend.Server.route;

class DeviceCalls {

    static void routes() {
    }
}
