/*
 * Reads the stored "id" string from SharedPrefStore and parses it as a long.
 */
package Utils;

public class AccountUtils {

    /** 当前登录用户 id, 未登录为 0 */
    public static long getCustomId() {
        String id = new SharedPrefStore().getString("id", "0");
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            // A stored value that is not a decimal long, such as "12a", also gives 0.
            return 0;
        }
    }
}
