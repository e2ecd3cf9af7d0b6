/*
 * Routes JSON messages sent from H5 pages in a WebView to native screens. Each message is a JSON
 * object: its "target" string is compared against WebViewJump constants, and "href" or a nested
 * "param" JSON string supplies the data passed on. actionTarget opens native activities such as
 * login, card list, embassy, payment, questions, news and guides, or opens a closable WebView.
 * actionWebView only opens secondary WebView pages. Malformed JSON or a missing key is caught and
 * printed, and then nothing opens.
 */
package app.gds.one.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actpay.PayActivity;
import app.gds.one.activity.actques.ActivityQuestion;
import app.gds.one.activity.actsafe.allocation.CheckEmbassyActivity;
import app.gds.one.activity.actsafe.safeguide.SafeGuideActivity;
import app.gds.one.activity.actsafe.safenews.SafeNewsActivity;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.activity.webview.CloseWebViewSecondActivity;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActionUtils {
    /**
     * Lazily created shared instance, handed out by getInstance.
     */
    static WebViewActionUtils gdsUtils;
    /**
     * Rebuilt by the embassy and news branches on every matching call, so it only holds the bean
     * built last; the singleton shares it across callers.
     */
    LocationMessageBean locationMessageBean;
    public static WebViewActionUtils getInstance() {
        // Creation happens under the class lock, so concurrent first calls still create one
        // instance.
        synchronized (WebViewActionUtils.class) {
            if (gdsUtils == null) {
                gdsUtils = new WebViewActionUtils();
            }
        }
        return gdsUtils;
    }

    /**
     * H5跳转原生界面
     */
    public void actionTarget(Context context, String data) {
        try {
            // Null or empty data opens nothing.
            if(data==null || data.equals(""))
                return;
            JSONObject jsonObject;
            jsonObject = new JSONObject(data);
            // getString throws JSONException when a key is absent, so target, href and param must
            // all be present even for targets that ignore some of them; otherwise the catch below
            // skips every branch.
            String target=jsonObject.getString("target");
            String href=jsonObject.getString("href");
            String param=jsonObject.getString("param");
            // Branches are separate ifs rather than else-if; the constants checked in this method
            // all hold distinct strings, so at most one branch matches.
            if(target.equals(WebViewJump.SEARCHCOUNCRY)){
                ToastUtils.showShort("搜索国家");
            }
            if(target.equals(WebViewJump.PUNCHCARD)){
                Intent intent=new Intent();
                String accessToken = SharedPreferenceInstance.getInstance().
                        getToken();
                // Without a stored token the user is sent to login instead of the card list, and
                // the method returns.
                if (accessToken == null || accessToken.equals("")) {
                    intent.setClass(context, LoginUserActivity.class);
                    context.startActivity(intent);
                    return;
                }
                intent.setClass(context, ActivityCardList.class);
                context.startActivity(intent);
            }
            if(target.equals(WebViewJump.COUNTEMBASSY)){
                // param is itself a JSON string; an empty one means there is nothing to open.
                if(param==null || param.equals(""))
                    return;
                JSONObject jsObject;
                jsObject = new JSONObject(param);
               String city=jsObject.getString("city");
               // Both topname and city are read from the "city" key, so the bean receives the same
               // value for both.
               String topname=jsObject.getString("city");
               String country=jsObject.getString("country");
               String geo=jsObject.getString("geo");
               locationMessageBean=new LocationMessageBean();
               locationMessageBean.setUrl(HttpBaseUrl.embassyUrl());
               locationMessageBean.setTopname(city);
               locationMessageBean.setCountry(country);
               locationMessageBean.setCity(topname);
               locationMessageBean.setGeo(geo);
               locationMessageBean.setAdress("");
               CheckEmbassyActivity.actionStart(context,locationMessageBean);
            }
            if(target.equals(WebViewJump.PAYACTION)){
                if(param==null || param.equals(""))
                    return;
                JSONObject jsObject;
                jsObject = new JSONObject(param);
                // amount is read as a double and narrowed to float, e.g. 12.5 becomes 12.5f; a
                // non-numeric amount throws JSONException and no payment screen opens.
                float amount=(float) jsObject.getDouble("amount");
                String orderid=jsObject.getString("orderId");
                // Logs the order id under the tag MAC at verbose level.
                Log.v("MAC","orderid"+orderid);
                PayActivity.actionStart(context,amount,orderid,2);
            }
            if(target.equals(WebViewJump.COMMITCONSULTATION)){
                ActivityQuestion.actionStart(context);
            }
            if(target.equals(WebViewJump.SAFECOUNTRY)){
                // The message's href is opened in a closable WebView.
                CloseWebViewActivity.actionStart(context,0,href,"2","0",false);
            }
            if(target.equals(WebViewJump.SHOWARTICLE)){
                CloseWebViewActivity.actionStart(context,0,href,"2","0",false);
            }
            if(target.equals(WebViewJump.MORENEWS)){
                if(param==null || param.equals(""))
                    return;
                JSONObject jsObject;
                jsObject = new JSONObject(param);
                String city=jsObject.getString("city");
                String country=jsObject.getString("country");
                String geo=jsObject.getString("geo");
                String topname=jsObject.getString("city");
                locationMessageBean=new LocationMessageBean();
                locationMessageBean.setUrl(HttpBaseUrl.embassyUrl());
                locationMessageBean.setCountry(country);
                locationMessageBean.setCity(city);
                locationMessageBean.setGeo(geo);
                locationMessageBean.setAdress("");
                // This second setUrl replaces the embassy URL set above, so the news screen
                // receives the safe-news URL.
                locationMessageBean.setUrl(HttpBaseUrl.safeNews());
                locationMessageBean.setTopname(topname);
                SafeNewsActivity.actionStart(context,locationMessageBean);
            }
            if(target.equals(WebViewJump.MORESAFE)){
                if(param==null || param.equals(""))
                    return;
                JSONObject jsObject;
                jsObject = new JSONObject(param);
                String city=jsObject.getString("city");
                String country=jsObject.getString("country");
                String geo=jsObject.getString("geo");
                jsObject.getString("city");
                // Values are passed directly rather than through a bean, with an empty string as
                // the last argument.
                SafeGuideActivity.actionStart(context, HttpBaseUrl.safeGuide(), country, city, geo,"");
            }
        } catch (JSONException e) {
            // Parse failures only print a stack trace; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * H5跳转二级网页
     */
    public void actionWebView(Context context, String data) {
        try {
            if(data==null || data.equals(""))
                return;
            JSONObject jsonObject;
            jsonObject = new JSONObject(data);
            String target=jsonObject.getString("target");
            String href=jsonObject.getString("href");
            // The param value is discarded, but the key must still exist or getString throws and
            // no page opens.
            jsonObject.getString("param");
            if(target.equals(WebViewJump.SAFETYCOUNTRY)){
                CloseWebViewActivity.actionStart(context,0,href,"2","0",false);
            }
            if(target.equals(WebViewJump.SHOWARTICLEDETAIL)){
                CloseWebViewActivity.actionStart(context,0,href,"2","0",false);
            }
            if(target.equals(WebViewJump.CONSULTAIONDETAIL)){
                CloseWebViewActivity.actionStart(context,0,href,"2","0",false);
            }
            if(target.equals(WebViewJump.JUMPSECONDVIEW)){
                // Only this target uses the second WebView activity.
                CloseWebViewSecondActivity.actionStart(context,0,href,"2","1",false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
