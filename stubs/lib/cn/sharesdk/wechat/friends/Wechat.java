// Stand-in for ShareSDK: the WeChat friends share target's name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
