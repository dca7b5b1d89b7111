/*
 * View contract for the login screen with a single doLogin action.
 */
package net.fenberix.tobuycompany;

public interface ILoginView {


    void doLogin();
}
