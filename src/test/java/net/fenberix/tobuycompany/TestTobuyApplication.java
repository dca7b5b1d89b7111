package net.fenberix.tobuycompany;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application under Robolectric, which Robolectric picks by its name and makes anew for each
 * test. A phone gives every app a native library folder, which Fresco's SoLoader reads at start;
 * Robolectric leaves it unset. A new app process also has a new EventBus, while the tests of a
 * class share one JVM: without a fresh one, the screens of earlier tests (no test closes them)
 * would still answer the events a later test posts, and show their toasts.
 */
public class TestTobuyApplication extends TobuyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
