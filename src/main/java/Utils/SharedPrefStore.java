/*
 * Wraps the private "ToBuy" preferences file with string get and put. Both constructors open that
 * same file.
 */
package Utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.fenberix.tobuycompany.TobuyApplication;

/**
 * 本地保存的登录信息等, 与旧页面共用 "ToBuy" 文件
 */
public class SharedPrefStore {

    public static final String NAME = "ToBuy";
    private final SharedPreferences sp;

    public SharedPrefStore() {
        // Prefers the static TobuyApplication.context and falls back to getmInstance() while that
        // field is still null.
        Context context = TobuyApplication.context != null ? TobuyApplication.context : TobuyApplication.getmInstance();
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public SharedPrefStore(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once, so getString sees the new value immediately, while the
        // disk write happens in the background.
        sp.edit().putString(key, value).apply();
    }
}
