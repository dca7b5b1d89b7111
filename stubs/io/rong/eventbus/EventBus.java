// Stand-in for the EventBus that Rong IM ships (io.rong.eventbus, greenrobot 2.x style), which no registry serves:
// post(event) calls each registered object's public onEvent(T) at once and onEventMainThread(T) on the main
// thread, for every T the event is an instance of.
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event)) continue;
                if (method.getName().equals("onEvent")) {
                    invoke(method, subscriber, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    if (Looper.myLooper() == Looper.getMainLooper()) invoke(method, subscriber, event);
                    else mainHandler.post(() -> invoke(method, subscriber, event));
                }
            }
        }
    }

    private void invoke(Method method, Object subscriber, Object event) {
        if (!subscribers.contains(subscriber)) return;
        try {
            method.invoke(subscriber, event);
        } catch (Exception e) {
            throw new RuntimeException("Could not deliver " + event + " to " + subscriber, e);
        }
    }
}
