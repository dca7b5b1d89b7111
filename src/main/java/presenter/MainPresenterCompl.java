/*
 * An empty class that declares no members and implements no interface.
 */
package presenter;

public class MainPresenterCompl {
}
