/*
 * Empty interface that HomeFragment implements; it declares no methods.
 */
package net.fenberix.tobuycompany;

public interface IMainView {
}
