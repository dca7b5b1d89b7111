/*
 * Empty interface for the forgot-password view; it declares no methods.
 */
package net.fenberix.tobuycompany;

public interface IForgetPassView {
}
