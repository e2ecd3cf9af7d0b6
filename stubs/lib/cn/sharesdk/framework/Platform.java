// Stand-in for ShareSDK: a share target, known by name.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;

    public abstract String getName();
}
