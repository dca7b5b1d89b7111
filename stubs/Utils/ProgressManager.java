package Utils;

import okhttp3.OkHttpClient;

/**
 * Stand-in for ProgressManager (upload and download progress of OkHttp calls), which no registry
 * serves. Nothing in the app listens for progress, so the client builder is handed back as it is.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
