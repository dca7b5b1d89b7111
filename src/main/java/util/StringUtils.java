/*
 * Static string helpers: a lenient emptiness test and masking of a phone number's middle digits.
 */
package util;

public class StringUtils {

    /** null、空串、全空白或 "null" 都算空 */
    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        }
        String s = str.toString().trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    /** 手机号中间四位用 * 遮住: 138****5678 */
    public static String replacePhone(String phone) {
        if (isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        // For 13812345678 this keeps 138 and everything from index 7 (5678), giving 138****5678; a
        // longer input keeps all its trailing characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
