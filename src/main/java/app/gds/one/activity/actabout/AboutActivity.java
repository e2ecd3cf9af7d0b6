package app.gds.one.activity.actabout;

import android.content.Context;
import android.content.Intent;

import app.gds.one.activity.webview.AdWebView;

/**
 * About us: AdWebView's page type 0, the about URL of the app config.
 */
public class AboutActivity extends AdWebView {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class).putExtra("wbtype", 0));
    }
}
