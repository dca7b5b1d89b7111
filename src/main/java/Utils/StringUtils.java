/*
 * Static text helpers for the app's screens: blank checks, price and discount formatting, UTF-8
 * URL encoding and decoding, number and mobile-number patterns, two-line product-name truncation
 * against a TextView's paint, compact sales counts and timestamp formatting. The methods are
 * independent except that the String overload of getFormatPrice screens its input with isNumber
 * before delegating to the double overload. The private constructor keeps the class from being
 * instantiated.
 */
package Utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {
    private StringUtils() {
    }

    /**
     * Whitespace-only strings count as empty because the value is trimmed before the comparison.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().equals("");
    }

    /**
     * Returns false for a null array and for any null or blank element; with no arguments the loop
     * never runs and the result is true.
     */
    public static boolean isAllNotNullOrEmpty(String... data) {
        if (data == null) return false;
        for (String value : data) {
            if (isNullOrEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * "%.2f" rounds half-up to two decimals, e.g. 3.456 gives "3.46"; the default locale picks the
     * decimal separator.
     */
    public static String getFormatPrice(double price) {
        return String.format("%.2f", price);
    }

    public static String getFormatPrice(float price) {
        return String.format("%.2f", price);
    }

    /**
     * One decimal place, e.g. 8.25 gives "8.3".
     */
    public static String getFormatDiscount(double discount) {
        return String.format("%.1f", discount);
    }

    public static String urlEncode(final String src) {
        String encodeUrl = "";
        try {
            encodeUrl = URLEncoder.encode(src, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeUrl;
    }

    /**
     * Unlike urlEncode, which yields "" when the charset is rejected, this yields null in that
     * case.
     */
    public static String urlDecode(final String src) {
        String decodeUrl = null;
        try {
            decodeUrl = URLDecoder.decode(src, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodeUrl;
    }

    /**
     * Empty input gives "", non-numeric text comes back unchanged, and only strings matching
     * isNumber are parsed and rounded, so "12.5" becomes "12.50".
     */
    public static String getFormatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        if (!isNumber(price)) {
            return price;
        }
        double value = Double.valueOf(price);
        return getFormatPrice(value);
    }

    /**
     * Returns the text before the first dot, e.g. "199.00" gives "199"; with no dot indexOf gives
     * -1, substring throws, and the catch returns the input unchanged.
     */
    public static String getFormatPriceInt(String price) {
        try {
            int dotIndex = price.indexOf(".");
            String intPart = price.substring(0, dotIndex);
            return intPart;
        } catch (Exception ex) {
            return price;
        }
    }

    public static boolean isNumber(String decimal) {
        // Optional minus, one or more digits, an optional dot, then any digits: "-3", "3.5" and
        // "3." match, ".5" and "1e3" do not.
        String reg = "-?[0-9]+\\.?[0-9]*";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(decimal).matches();
    }

    /**
     * 验证手机号
     *
     * @param phoneNumber
     * @return 验证通过返回true
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Eleven digits in all: a leading 1, a second digit from 3, 4, 5, 7 or 8, then nine more.
        String regex = "^1[34578][0-9]{9}$";
        return Pattern.compile(regex).matcher(phoneNumber).matches();
    }

    /**
     * 按给定宽度将商品名拆为最多两行，第二行有内容时末尾加省略号。
     */
    public static String[] getBrokenSimilarProductName(TextView textView, String productName, float itemTextSize) {
        if (TextUtils.isEmpty(productName)) {
            return null;
        }
        String[] itemDatas = new String[2];
        // breakText counts how many leading characters fit within itemTextSize, which is passed as
        // the maximum width, so this index is both the end of line one and the start of line two.
        int lineTwoStart = textView.getPaint().breakText(productName, true, itemTextSize, null);
        String line1 = productName.substring(0, lineTwoStart);

        int lineTwoEnd;
        String line2 = "";
        if (lineTwoStart < productName.length()) {
            lineTwoEnd = textView.getPaint().breakText(productName.substring(lineTwoStart), true, itemTextSize, null);
            // Three characters are dropped to leave room for the "..." added below; e.g. if 7 of
            // the remaining characters fit, line two keeps 4. Fits under 5 are kept whole.
            if (lineTwoEnd >= 5) {
                line2 = productName.substring(lineTwoStart, lineTwoEnd + lineTwoStart - 3);
            } else {
                line2 = productName.substring(lineTwoStart, lineTwoEnd + lineTwoStart);
            }
        }
        itemDatas[0] = line1;
        if (!TextUtils.isEmpty(line2)) {
            line2 += "...";
        }
        itemDatas[1] = line2;
        return itemDatas;
    }

    /**
     * Counts from 10000 up are shown in units of ten thousand with one decimal, e.g. 12345 gives
     * "1.2万".
     */
    public static String getSaleNum(int saleNum) {
        if (saleNum>=10000){
            return String.format("%.1f万",saleNum/10000.0f);
        }
        return String.valueOf(saleNum);
    }

    /**
     * createdAt is read as epoch milliseconds and shown in the device's default time zone.
     */
    public static String getFormatDate(long createdAt) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
       return dateFormat.format(new Date(createdAt));
    }
}
