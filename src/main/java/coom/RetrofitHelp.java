/*
 * Builds the SecretApi proxy lazily and caches it together with the base URL it was built for.
 * Each call compares the current SystemDatas URL with that cached URL and rebuilds the client and
 * proxy when they differ. Every request gets an Authorization header read from
 * TobuyApplication.token at send time, so logout takes effect on the next request without a
 * rebuild.
 */
package coom;

import Utils.SystemDatas;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.fenberix.tobuycompany.TobuyApplication;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import util.StringUtils;

/**
 * Holds the SecretApi of the newer screens, on the base URL of SystemDatas. It is made again when
 * that URL changes.
 */
public class RetrofitHelp {
    private static SecretApi secretApi;
    private static String baseUrl;

    /**
     * synchronized so concurrent callers share one build. getBaseUrl must not return null, since
     * url.equals would throw, and Retrofit requires the URL to end in '/'.
     */
    public static synchronized SecretApi getSecretApi() {
        String url = SystemDatas.getBaseUrl();
        if (secretApi == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .authenticator(new TokenAuthenticator())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Reads the token per request, not when the client is built. A null or
                            // empty token sends an empty Authorization header rather than none.
                            Request request = chain.request().newBuilder()
                                    .addHeader("Authorization", StringUtils.isEmpty(TobuyApplication.token) ? "" : TobuyApplication.token)
                                    .build();
                            return chain.proceed(request);
                        }
                    }).build();
            // Lenient Gson accepts loosely formed JSON. The RxJava adapter lets methods return
            // Observable, which sends the request only when subscribed.
            secretApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build()
                    .create(SecretApi.class);
            // Assigned last, so a build that throws leaves both fields unchanged and is tried
            // again on the next call.
            baseUrl = url;
        }
        return secretApi;
    }

    /**
     * Ends the session: the token is dropped, so later calls go out without it.
     */
    public static void logout() {
        // Only clears the token; the cached SecretApi stays and is reused.
        TobuyApplication.token = "";
    }
}
