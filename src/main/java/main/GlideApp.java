/*
 * Static entry point with five with overloads, one per host type (Context, Activity,
 * FragmentActivity, support Fragment, View); each returns Glide's own RequestManager for that
 * host, so a request's lifetime follows the host exactly as Glide ties it.
 */
package main;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口 (代替注解处理器生成的 GlideApp), 直接交给 Glide
 */
public final class GlideApp {

    /**
     * The private constructor stops instances being made; only the static methods are meant to be
     * called.
     */
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull FragmentActivity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}
