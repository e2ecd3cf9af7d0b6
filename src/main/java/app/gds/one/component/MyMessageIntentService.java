/*
 * Receives push events by overriding the callbacks of AliyunMessageIntentService. Each event
 * becomes one text line passed to MyApplication.setConsoleText. Notifications and messages show
 * their title with a summary or content. Open and click events also append the raw extraMap
 * string, and removal shows only the message id. No override uses its Context or does more than
 * build and set that text.
 */
package app.gds.one.component;

import android.content.Context;

import app.gds.one.MyApplication;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * 接收阿里云推送的通知Notification和消息Message，内容输出到控制台文本。
 */
public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "MyMessageIntentService";


    // 处理推送通知
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The extraMap argument is not part of the text, so custom fields sent with the
        // notification do not show up here.
        MyApplication.setConsoleText("收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    // 处理推送消息
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        MyApplication.setConsoleText(cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 处理通知的点击事件。
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        MyApplication.setConsoleText("onNotificationOpened ： "+"" + " : " + title + " : " + summary+" : " + extraMap);
    }

    /**
     * 处理通知无动作的点击事件。
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        MyApplication.setConsoleText("onNotificationClickedWithNoAction ： "+"" + " : " + title + " : " + summary+" : " + extraMap);
    }

    /**
     * 处理通知被移除的回调事件。
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        MyApplication.setConsoleText("onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only title and summary are shown. extraMap, openType, openActivity and openUrl are left
        // out of the console text.
        MyApplication.setConsoleText("onNotificationReceivedInApp ： "+"" + " : " + title + " : " + summary);
    }
}
