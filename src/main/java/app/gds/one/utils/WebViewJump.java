/*
 * Holds the "target" strings that H5 pages send; WebViewActionUtils compares against them to pick
 * a native action or a secondary page.
 */
package app.gds.one.utils;

public class WebViewJump {
    public static String SEARCHCOUNCRY="searchCountry";//搜索国家
    public static String PUNCHCARD="punchTimeCard";//打卡
    public static String COUNTEMBASSY="showCountryEmbassy";//使馆
    public static String PAYACTION="awakenPay";//支付
    public static String COMMITCONSULTATION="commitConsultation";//提交问题
    public static String SAFECOUNTRY="safetyCountry";//国家安全贴
    public static String SHOWARTICLE="showArticleDetail";//显示文章
    public static String MORENEWS="moreArticleNews";//更多新闻
    public static String MORESAFE="moreArticleGuide";//更多安全贴
    /**
     * Same string as SAFECOUNTRY, and SHOWARTICLEDETAIL below matches SHOWARTICLE; in each pair
     * one constant is checked in actionTarget and the other in actionWebView.
     */
    public static String SAFETYCOUNTRY="safetyCountry";//安全贴国家
    public static String SHOWARTICLEDETAIL="showArticleDetail";//显示文章
    public static String CONSULTAIONDETAIL="showConsultationDetail";//问题详情
    public static String JUMPSECONDVIEW="jumpWebview";//二级H5


}
