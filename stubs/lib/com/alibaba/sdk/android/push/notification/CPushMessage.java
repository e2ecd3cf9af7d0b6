// Stand-in for Aliyun push: a pass-through push message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String title, content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
