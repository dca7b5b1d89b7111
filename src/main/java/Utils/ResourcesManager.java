/*
 * Keeps one lazily created instance that holds the application context. Separately, a static
 * switch maps share-callback action codes to their constant names as strings.
 */
package Utils;

import android.content.Context;

/**
 * 分享用的资源管理, 以及分享回调动作的文字说明
 */
public class ResourcesManager {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_GETTING_FRIEND_LIST = 2;
    /**
     * Codes 3 and 4 are not defined here, so actionToString returns "UNKNOWN" for them.
     */
    public static final int ACTION_SENDING_DIRECT_MESSAGE = 5;
    public static final int ACTION_FOLLOWING_USER = 6;
    public static final int ACTION_TIMELINE = 7;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static ResourcesManager instance;
    private final Context context;

    private ResourcesManager(Context context) {
        // Stores the application context rather than the one passed in, so the singleton holds no
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; the argument of every later call is ignored once the
     * instance exists.
     */
    public static ResourcesManager getInstace(Context context) {
        if (instance == null) {
            instance = new ResourcesManager(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Static and needs no instance. For example, actionToString(9) gives "ACTION_SHARE" and
     * actionToString(3) gives "UNKNOWN".
     */
    public static String actionToString(int action) {
        switch (action) {
            case ACTION_AUTHORIZING:
                return "ACTION_AUTHORIZING";
            case ACTION_GETTING_FRIEND_LIST:
                return "ACTION_GETTING_FRIEND_LIST";
            case ACTION_FOLLOWING_USER:
                return "ACTION_FOLLOWING_USER";
            case ACTION_SENDING_DIRECT_MESSAGE:
                return "ACTION_SENDING_DIRECT_MESSAGE";
            case ACTION_TIMELINE:
                return "ACTION_TIMELINE";
            case ACTION_USER_INFOR:
                return "ACTION_USER_INFOR";
            case ACTION_SHARE:
                return "ACTION_SHARE";
            default:
                return "UNKNOWN";
        }
    }
}
