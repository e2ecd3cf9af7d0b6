package app.gds.one.activity.actabout;

import android.content.Context;
import android.content.Intent;

import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.utils.WebViewUrlGet;

/**
 * SOS help: the app config's SOS page in CloseWebViewActivity, with the token and the
 * page-to-app bridge (embassy and emergency numbers, consultation).
 */
public class HelpSosActivity extends CloseWebViewActivity {
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HelpSosActivity.class).putExtra("weburl", WebViewUrlGet.getInstance().getSOSURL())
                .putExtra("addtoken", "1").putExtra("needrequer", "1"));
    }
}
