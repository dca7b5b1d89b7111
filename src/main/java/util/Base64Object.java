/*
 * Converts text to and from Base64 via UTF-8 bytes with NO_WRAP, so encoded output has no line
 * breaks; a null input returns null in either direction.
 */
package util;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Object {

    public static String stringToBase64(String str) {
        if (str == null) {
            return null;
        }
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    public static String base64ToString(String base64) {
        if (base64 == null) {
            return null;
        }
        return new String(Base64.decode(base64, Base64.NO_WRAP), Charset.forName("UTF-8"));
    }
}
