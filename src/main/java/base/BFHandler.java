/*
 * Handler base that holds its target only through a weak reference, and passes each message to
 * handle only while that target is still reachable.
 */
package base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public  abstract class BFHandler<T> extends Handler
{
    private WeakReference<T> mTargets;

    public BFHandler(T target)
    {
        mTargets = new WeakReference<T>(target);
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        T t = mTargets.get();
        if (t != null)
        {
            handle(t,msg);
        }
    }

    public abstract void handle(T t,Message msg);

}
