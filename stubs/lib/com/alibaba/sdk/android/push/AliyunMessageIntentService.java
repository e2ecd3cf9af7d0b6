// Stand-in for Aliyun push: no push service here; an intent sent to the service (action "message", "opened" or else a notification, extras
// title/summary/extraMap) reaches the callbacks; an opened notification first starts its "activity" with those extras, as the SDK does.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {
    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String title = intent.getStringExtra("title"), summary = intent.getStringExtra("summary");
        if ("message".equals(intent.getAction())) {
            CPushMessage m = new CPushMessage();
            m.setTitle(title);
            m.setContent(summary);
            onMessage(this, m);
        } else if ("opened".equals(intent.getAction())) {
            String activity = intent.getStringExtra("activity");
            if (activity != null) startActivity(new Intent().setClassName(this, activity).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            onNotificationOpened(this, title, summary, intent.getStringExtra("extraMap"));
        } else {
            // Other actions report a notification with an empty extras map, ignoring the intent's
            // extras.
            onNotification(this, title, summary, new HashMap<>());
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
    protected abstract void onMessage(Context context, CPushMessage message);
    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);
    /**
     * onHandleIntent never calls this or the two callbacks below, unlike the Aliyun SDK.
     */
    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);
    protected abstract void onNotificationRemoved(Context context, String messageId);
    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
