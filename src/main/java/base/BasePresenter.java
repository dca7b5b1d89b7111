/*
 * Presenter contract whose only requirement is receiving a BaseBiz instance.
 */
package base;

public interface BasePresenter {

    void setBiz(BaseBiz biz);

}
