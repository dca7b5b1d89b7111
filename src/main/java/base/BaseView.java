/*
 * View contract exposing its BaseActivity host and calls to show or hide progress.
 */
package base;

public interface BaseView {

    BaseActivity getHostActivity();
    void showProgress();
    void hideProgress();

}
