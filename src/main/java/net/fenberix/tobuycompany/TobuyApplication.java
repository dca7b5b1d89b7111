/*
 * Android Application subclass that, on start, saves the application context and instance in
 * static fields, starts the KF5, Umeng, Baidu OCR and Mob SDKs, and configures the Fresco image
 * pipeline over OkHttp with one memory cache and two disk caches. It also keeps a list of live
 * activities, at most one per class, that screens add and remove through onActivityCreate and
 * onActivityDestroy so that finishAllActivity can close them. Static helpers read the customer id
 * and the real-name flag from SharedPrefStore. onCreate must assign context before initFresco
 * runs, because the disk cache builders read that static field.
 */
package net.fenberix.tobuycompany;

import Utils.SharedPrefStore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.kf5.sdk.system.init.KF5SDKInitializer;
import com.mob.MobSDK;
import com.squareup.okhttp.OkHttpClient;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import util.SysUtils;

public class TobuyApplication extends MultiDexApplication {
    // 内存大小
    public static final int MAX_HEAP_SIZE = (int)Runtime.getRuntime().maxMemory();

    /**
     * A quarter of the heap goes to the decoded bitmap memory cache; a 256 MB heap gives 64 MB.
     */
    public static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 4;

    public static final String IMAGE_PIPELINE_CACHE_DIR = "tobuyapplication_cache";
    public static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "tobuyapplicationsmall_cache";
    /**
     * Disk cache caps are in bytes: the main cache gets 50 MB normally and 30 MB or 10 MB when
     * disk space is low or very low, and the small-image cache gets 20, 10 and 5 MB.
     */
    public static final int MAX_DISK_CACHE_SIZE = 50*1024*1024;
    public static final int MAX_DISK_CACHE_LOW_SIZE = 30*1024*1024;
    public static final int MAX_DISK_CACHE_VERYLOW_SIZE = 10*1024*1024;
    public static final int MAX_SMALL_DISK_CACHE_SIZE = 20*1024*1024;
    public static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 10*1024*1024;
    public static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 5*1024*1024;
    public static String imgPath;

    private static TobuyApplication mInstance = null;
    public static String token;
    public static String customId;
    public static Point point;
    public static Context context;

    public static boolean isPiliang=false;
    public static List<String> piliangPosition=new ArrayList<>();

    public static TobuyApplication getmInstance() {
        return mInstance;
    }

    public static void setmInstance(TobuyApplication mInstance) {
        TobuyApplication.mInstance = mInstance;
    }

    /**
     * Returns the cached id when it is non-empty; otherwise it reads key "id" with default "0" and
     * caches that. A stored or default "0" is non-empty, so later calls return it without reading
     * preferences again.
     */
    public static String getCustomId() {
        if (customId != null && customId.length() > 0) return customId;
        SharedPrefStore s = new SharedPrefStore();
        customId = s.getString("id", "0");
        return customId;
    }
    /**
     * Activities registered through onActivityCreate; the list holds at most one instance per
     * activity class.
     */
    private LinkedList<Activity> mActivitys = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initFresco builds its disk cache configs from this static
        // context.
        context = getApplicationContext();
        KF5SDKInitializer.init(getApplicationContext());
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");

        mInstance = this;
        initFresco();
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
               result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                Log.d("------>", error.toString());
            }
        }, getApplicationContext());
        MobSDK.init(this);

        // 7.0 及以上使用默认的 VM 策略
        if (Build.VERSION.SDK_INT >= 24) {
            // Installs a VM policy with no detections, which replaces any earlier one, so no
            // StrictMode VM checks are active on API 24 and up.
            StrictMode.VmPolicy.Builder builder2 = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder2.build());
        }
    }


    /**
     * 获得单例实例
     */
    public static TobuyApplication getInstance() {
        if (mInstance == null)
            mInstance = new TobuyApplication();
        return mInstance;
    }

    /**
     * Adds the activity only if no registered activity has the same class. The loop returns at the
     * first class match, and it appends when it reaches the last index with no match; an empty
     * list takes the else branch. For example, with [A, B] a second A is ignored, while C gives
     * [A, B, C].
     */
    public void onActivityCreate(Activity activity) {
        try {
            if (mActivitys.size() != 0) {
                for (int i = 0; i < mActivitys.size(); i++) {
                    if (mActivitys.get(i).getClass() == activity.getClass()) {
                        return;
                    }
                    if (i == (mActivitys.size() - 1)) {
                        mActivitys.add(activity);
                        return;
                    }
                }
            } else {
                mActivitys.add(activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * LinkedList.remove uses equals, which for activities means the same instance; an activity
     * that was never added leaves the list unchanged.
     */
    public void onActivityDestroy(Activity activity) {
        mActivitys.remove(activity);
    }

    /**
     * True only when the stored value is exactly "1"; a missing key reads as "0" and gives false.
     */
    public static boolean isAuthed(){
        SharedPrefStore s = new SharedPrefStore();
        String auth = s.getString("isRealNameAuthenticationed", "0");
        if(auth.equals("1")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * <结束所有Activity>
     */
    public void finishAllActivity() {
        // Calls finish on each registered activity that is not already finishing; entries leave
        // the list only through onActivityDestroy.
        for (Activity activity : mActivitys) {
            if (activity.isFinishing() == false) {
                activity.finish();
            }
        }
    }
    private void initFresco() {
        // The main cache goes under the SD card path when SysUtils returns one, else under the
        // internal files directory.
        imgPath = SysUtils.getExternalSdCardPath();
        if (imgPath == null)
            imgPath = getFilesDir().getAbsolutePath();

        // 内存中加载
        final MemoryCacheParams bitmapCacheParams =
                new MemoryCacheParams(MAX_MEMORY_CACHE_SIZE, Integer.MAX_VALUE, MAX_MEMORY_CACHE_SIZE, Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
        // Fresco reads the bitmap cache limits through this Supplier, which returns the same
        // params every time. Total size and eviction queue size are each a quarter of the heap;
        // entry counts and single-entry size are Integer.MAX_VALUE, so only bytes limit the cache.
        Supplier<MemoryCacheParams> bitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }};

        //小磁盘
        DiskCacheConfig smallImageDiskCacheConfig  = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
                .setMaxCacheSize(MAX_SMALL_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
                .build();
        //默认图片磁盘
        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(new File(imgPath))
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)
                .build();

        // OkHttp fetches the images, and the memory supplier and both disk configs are attached
        // before Fresco.initialize, which has to run before any Fresco view is inflated.
        ImagePipelineConfig config=OkHttpImagePipelineConfigFactory.newBuilder(this, new OkHttpClient())
            .setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier)
            .setMainDiskCacheConfig(mainDiskCacheConfig)
            .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
            .build();
        // 管道初始化
        Fresco.initialize(this, config);
    }
}
