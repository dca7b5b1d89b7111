/*
 * Base for business classes: subclasses add Rx subscriptions to com, onDestory unsubscribes them
 * together, and Callback reports a result or an error of one type.
 */
package base;

import rx.subscriptions.CompositeSubscription;

public class BaseBiz {
    public final static String UPLOAD_IMG = "BaseBiz.upload";
    protected CompositeSubscription com;

    public BaseBiz() {
        com = new CompositeSubscription();
    }

    public void onDestory() {
        if (!com.isUnsubscribed()) {
            com.unsubscribe();
        }
    }

    public interface Callback<T> {
        public void onSuccess(T result);

        public void onFailure(T error);
    }
}
