/*
 * A set of stateless static helpers. They cover regex checks for mobile numbers and amounts, a
 * blocking HTTP GET whose address is first rewritten by expressUrl, Base64 to Bitmap decoding, and
 * date and month formatting. They also cover ListView height measuring, a real-name gate that
 * opens SmActivity, masking of card or phone numbers, and version lookup. Only getHtml does
 * network work and blocks its thread.
 */
package Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import net.fenberix.tobuycompany.SmActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class CheckPhoneNumberUtils {

    /** 中国大陆手机号: 1 开头, 第二位 3-9, 共 11 位 */
    public static boolean isMobileNO(String mobiles) {
        // For example, 13812345678 passes. 12812345678 fails on its second digit, and a 12-digit
        // string fails on length.
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /** 金额: 数字, 最多两位小数 */
    public static boolean isNumber(String str) {
        // 12, 12.5 and 12.50 pass. 12.345, .5, 12. and -1 fail.
        return str != null && Pattern.matches("^\\d+(\\.\\d{1,2})?$", str);
    }

    /** 同步 GET, 返回内容; 失败返回 null. 不要在主线程调用 */
    /**
     * The express look-up services' host: the setting tobuy.express, else the server's express/ calls; the
     * query's non-ASCII text percent-encoded, as Android's HTTP stack sends it.
     */
    static String expressUrl(String path) throws Exception {
        String host = System.getProperty("tobuy.express", SystemDatas.getBaseUrl() + "express");
        // Only a leading http or https scheme plus one of the two fixed hosts is replaced, and the
        // path and query after it are kept. For example, with host H, a matching address ending
        // /a?q=1 becomes H/a?q=1. Any other URL keeps its own host.
        URL url = new URL(path.replaceFirst("^https?://(www\\.kuaidi100\\.com|v\\.juhe\\.cn)", host));
        // Passing null for the fragment drops any #part of the input. A string that is not an
        // absolute URL fails earlier in new URL with MalformedURLException.
        return new java.net.URI(url.getProtocol(), url.getAuthority(), url.getPath(), url.getQuery(), null).toASCIIString();
    }

    public static String getHtml(String path) throws Exception {
        // Exceptions from building the URL, connecting or reading reach the caller unchanged. Only
        // a status other than 200 becomes null.
        HttpURLConnection conn = (HttpURLConnection) new URL(expressUrl(path)).openConnection();
        conn.setRequestMethod("GET");
        // The connection waits up to 5 s and each read up to 10 s before throwing
        // SocketTimeoutException.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the server declares.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            // disconnect runs on every path, including the early null return and thrown
            // exceptions.
            conn.disconnect();
        }
    }

    public static Bitmap stringtoBitmap(String string) {
        try {
            // Bad Base64 throws IllegalArgumentException, which is caught below. Decodable bytes
            // that are not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** 毫秒时间戳转 yyyy-MM-dd */
    public static String settime(String time) {
        try {
            // Formats using the device time zone. Non-numeric text such as "abc" is returned
            // unchanged. Null fails inside trim and comes back as null.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time.trim())));
        } catch (Exception e) {
            return time;
        }
    }

    /** 嵌在 ScrollView / ListView 里的 ListView 按内容撑开 */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view. measure(0, 0) means UNSPECIFIED with
            // size 0 on both axes, so rows are not measured against the list's width.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers. For example, 3 rows of 100 px with 2 px dividers give 304.
        // Math.max keeps an empty list at exactly 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** 已实名 (状态 4) 返回 true, 否则提示并进入实名页面 */
    public static boolean isRealNameAuthenticationed(SharedPreferences sp, Activity activity) {
        // Any stored value other than the string "4", including a missing key, counts as not
        // verified.
        if ("4".equals(sp.getString("isSubmitRealNameAuthenticationed", null))) {
            return true;
        }
        Toast.makeText(activity, "请先进行实名认证", Toast.LENGTH_SHORT).show();
        // The toast is shown and SmActivity started before false is returned.
        activity.startActivity(new Intent(activity, SmActivity.class));
        return false;
    }

    /** 卡号、手机号、证件号、姓名中间用 * 遮住 */
    public static String hideCardNo(String no) {
        if (no == null || no.length() == 0) {
            return no;
        }
        int len = no.length();
        if (len <= 2) {
            // One or two characters keep the first character plus one star. For example, "A" and
            // "AB" both give "A*".
            return no.charAt(0) + "*";
        }
        // Inputs of 11 or more characters keep 3 leading and 4 trailing characters; shorter ones
        // keep 1 of each. For example, 13812345678 gives 138****5678 and ABCDE gives A***E.
        int head = len >= 11 ? 3 : 1;
        int tail = len >= 11 ? 4 : 1;
        StringBuilder sb = new StringBuilder(no.substring(0, head));
        for (int i = head; i < len - tail; i++) {
            sb.append('*');
        }
        return sb.append(no.substring(len - tail)).toString();
    }

    /** 当前年月, 如 2018年05月 */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
    }

    /** i 个月前的月份 (1-12) */
    public static String getLast12Months(int i) {
        Calendar c = Calendar.getInstance();
        // Calendar rolls the year back as needed, so in January i = 1 gives "12". The result has
        // no leading zero.
        c.add(Calendar.MONTH, -i);
        return String.valueOf(c.get(Calendar.MONTH) + 1);
    }

    /** 应用版本名 */
    public static String getVersion(Context context) {
        try {
            // Any exception, such as a name not found, yields an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
