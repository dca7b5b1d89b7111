/*
 * Declares an empty presenter interface that requires no methods.
 */
package presenter;

public interface IMainPresenter {
}
