package net.fenberix.tobuycompany;

/**
 * The application under Robolectric, which Robolectric picks by its name. A phone gives every app
 * a native library folder, which Fresco's SoLoader reads at start; Robolectric leaves it unset.
 */
public class TestTobuyApplication extends TobuyApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        super.onCreate();
    }
}
