// Stand-in for ShareSDK (cn.sharesdk.framework), which no registry serves: a share target, named by getName().
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
