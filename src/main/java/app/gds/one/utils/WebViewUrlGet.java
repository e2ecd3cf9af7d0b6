/*
 * Reads WebView page URLs and a bodyguard time setting from configuration stored through
 * SharedPreferenceInstance. Each URL getter fetches the stored app config string again, parses it
 * with the shared Gson into InitConfigBean.WebConfBean, and returns one field. When nothing is
 * stored it returns an empty string. getTimeNum follows the same pattern with the body config and
 * InitConfigBean.BodyguardConfBean. Nothing is cached between calls, so a newly stored config
 * takes effect on the next call.
 */
package app.gds.one.utils;

import app.gds.one.entity.InitConfigBean;
import app.gds.one.instance.SharedPreferenceInstance;

import com.google.gson.Gson;

public class WebViewUrlGet {
    /**
     * Created lazily by getInstance; because the constructor is public, other instances with their
     * own Gson can also exist.
     */
    private static WebViewUrlGet INSTANCE;
    private Gson gson;
    public static WebViewUrlGet getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WebViewUrlGet();
        }
        return INSTANCE;
    }

    public WebViewUrlGet(){
      gson=new Gson();
    }

    /***
     * 关于咱们
     */
    public String getAboutUrl(){
        String url="";
        // A null or empty stored config returns "" without parsing.
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        // The whole stored string is parsed as WebConfBean on every call; Gson leaves a field null
        // when the JSON lacks it, so the returned URL can be null.
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        url=webConfBean.getAbout();
        return url;
    }

    /***
     * 出行指南
     */
    public String getGuideUrl(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        url=webConfBean.getGuide();
        return url;
    }

    /***
     * 保镖服务说明
     */
    public String getServiceURL(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        url=webConfBean.getService();
        return url;
    }

    /***
     * 保镖服条款
     */
    public String getClauseURL(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        url=webConfBean.getClause();
        return url;
    }

    /***
     * 定位授权URL
     */
    public String getLocationURL(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        url=webConfBean.getLocation();
        return url;
    }

    /***
     * 在线咨询
     */
    public String getCounselURL(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);

        url=webConfBean.getCounsel();
        return url;
    }

    /***
     * SOSURL
     */
    public String getSOSURL(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        url=webConfBean.getSos();
        return url;
    }

    /***
     * 客户服务
     */
    public String getCustomURL(){
        String url="";
        if(SharedPreferenceInstance.getInstance().getAppConfig()==null ||
                SharedPreferenceInstance.getInstance().getAppConfig().equals(""))
            return url;
        InitConfigBean.WebConfBean webConfBean=gson.fromJson(
                SharedPreferenceInstance.getInstance().getAppConfig().toString(),
                InitConfigBean.WebConfBean.class);
        // Same pattern as the other getters, returning the custom field.
        url=webConfBean.getCustom();
        return url;
    }

    /**
     * Returns the first bodyguard time value converted to days by dividing by 24, or 1 when no
     * value is available.
     */
    public int getTimeNum(){
        int value=1;
        if(SharedPreferenceInstance.getInstance().getBodyConfig()==null ||
                SharedPreferenceInstance.getInstance().getBodyConfig().equals(""))
            return 1;
        InitConfigBean.BodyguardConfBean body=gson.fromJson(
                SharedPreferenceInstance.getInstance().getBodyConfig().toString(),
                InitConfigBean.BodyguardConfBean.class);
        if(body.getTime()!=null){
            if(body.getTime().size()>0){
                if(body.getTime().get(0).getValue()!=null && !body.getTime().get(0).getValue().equals("")){
                    // Integer.valueOf throws NumberFormatException for non-numeric text, and
                    // nothing here catches it.
                    value=Integer.valueOf(body.getTime().get(0).getValue());
                    // Integer division truncates: 72 gives 3, 36 gives 1 and 12 gives 0.
                    value=value/24;
                }
            }
        }
        // Still 1 when the time list is null or empty, or when its first value is empty.
        return  value;
    }

}
