/*
 * Builds the full request URL for each server endpoint by joining a fixed path onto one of two
 * base strings. Both bases are read from system properties once, when the class loads, and fall
 * back to built-in defaults when a property is absent. Every method is a static, argument-free
 * concatenation that builds a new string on each call, so callers add their own query parameters
 * or request bodies. All paths except the one from safeCityListJson are joined onto host.
 */
package app.gds.one.factory;

public class HttpBaseUrl {

    /**
     * Read once at class initialisation, so setting gds.host later changes nothing. Every path
     * begins with a slash, so a base value that ends in one produces a doubled slash.
     */
    public static final String host = System.getProperty("gds.host", "https://api.travelguard.example");
    /**
     * A separate base used only by safeCityListJson, which fetches a static file rather than an
     * API route. The gds.hostjson property overrides it, and like host it is read once.
     */
    public static final String hostjson = System.getProperty("gds.hostjson", "http://api.file.travelguard.example");



    /**
     * 初始化
     */
    public static String appInit() {

        // With host set to H, the result is H/v1/app/init. The joined string gets no encoding and
        // no slash normalisation.
        return host + "/v1/app/init";
    }

    /**
     * 初始化,获取所有国家
     */
    public static String getCountryUrl() {

        return host + "/v1/country";
    }

    /**
     * 验证手机号
     */
    public static String checkPhone() {

        // The account endpoints from here through userUpPhoneCheck all sit under /v1/user, except
        // sendCode, which uses /v1/sms.
        return host + "/v1/user/check";
    }
    /**
     * 发送验证码
     */
    public static String sendCode() {

        return host + "/v1/sms";
    }
    /**
     * 注册
     */
    public static String userRegist() {

        return host + "/v1/user/register";
    }
    /**
     * 设置密码
     */
    public static String setUserPassword() {

        return host + "/v1/user/password";
    }
    /**
     * 快速登陆
     */
    public static String codeLogin() {

        return host + "/v1/user/quicklogin";
    }
    /**
     * 密码登陆
     */
    public static String userLogin() {

        return host + "/v1/user/login";
    }
    /**
     * 微信登陆
     */
    public static String wechatLogin() {

        return host + "/v1/user/wxlogin";
    }
    /**
     * facebook登陆
     */
    public static String facebookLogin() {

        return host + "/v1/user/facebook";
    }
    /**
     * 修改密码
     */
    public static String userUpDataPwd() {

        return host + "/v1/user/update/password";
    }
    /**
     * 更换手机登录
     */
    public static String userUpDataPhone() {

        return host + "/v1/user/phone/change";
    }

    /**
     * This path differs from checkPhone's only in its last segment, checknew against check.
     */
    public static String userUpPhoneCheck() {

        return host + "/v1/user/checknew";
    }
    /**
     * 获取贸易行业
     */
    public static String getIndustry() {

        return host + "/v1/industry";
    }
    /**
     * 获取是否认证
     */
    public static String getCertifionUser() {

        return host + "/v1/user/certification";
    }
    /**
     * 商户商务认证
     */
    public static String certifionUser() {

        return host + "/v1/user/certification/add";
    }
    /**
     * 商户地址添加
     */
    public static String getAddCAddress() {

        return host + "/v1/user/address/add";
    }
    /**
     * 获取地址列表编辑
     */
    public static String editCAddress() {

        return host + "/v1/user/address/edit";
    }
    /**
     * 获取地址列表
     */
    public static String editCAddresslist() {

        // The bare /v1/user/address path serves the list, and add, edit and delete are sub-paths
        // of it.
        return host + "/v1/user/address";
    }
    /**
     * 商户地址删除
     */
    public static String deleteCAddresslist() {

        return host + "/v1/user/address/delete";
    }
    /**
     * 获取通讯录列表
     */
    public static String getContactUserList() {

        // All contact paths hang off /v1/user/contact: the bare path for the list, and add, batch,
        // remove, update and friend below it.
        return host + "/v1/user/contact";
    }
    /**
     * 添加联系人
     */
    public static String addContactUser() {

        return host + "/v1/user/contact/add";
    }

    /**
     * 批量添加联系人
     */
    public static String addContactUserList() {

        return host + "/v1/user/contact/batch";
    }
    /**
     * 删除联系人
     */
    public static String deleteContactUser() {

        return host + "/v1/user/contact/remove";
    }
    /**
     * 编辑联系人
     */
    public static String updateContactUser() {

        return host + "/v1/user/contact/update";
    }
    /**
     * 分享至亲好友
     */
    public static String shareContactUsers() {

        return host + "/v1/user/contact/friend";
    }
    /**
     * 更新个人信息
     */
    public static String updatePersonal() {

        return host + "/v1/user/profile/update";
    }
    /**
     * 获取个人信息
     */
    public static String personalMessage() {

        return host + "/v1/user/profile";
    }
    /**
     * 上传图片
     */
    public static String upLoadImage() {

        return host + "/v1/user/upload";
    }
    /**
     * 打卡提交
     */
    public static String addPunchCard() {

        // The three sign-in paths share /v1/location. signinmap is a single segment, not a
        // sub-path of signin.
        return host + "/v1/location/signin/add";
    }
    /**
     * 签到明细列表
     */
    public static String punchCardList() {

        return host + "/v1/location/signin";
    }
    /**
     * 签到轨迹
     */
    public static String punchMapList() {

        return host + "/v1/location/signinmap";
    }
    /**
     * 首页菜单列表
     */
    public static String catalog() {

        return host + "/v1/catalog";
    }
    /**
     * 附近列表
     */
    public static String nearbyLoactionList() {

        // nearbyLoactionDetail and certifyData add /detail and /certify to this
        // /v1/discover/location path.
        return host + "/v1/discover/location";
    }
    /**
     * 获取地址详情
     */
    public static String nearbyLoactionDetail() {

        return host + "/v1/discover/location/detail";
    }
    /**
     * 获取认证信息
     */
    public static String certifyData() {

        return host + "/v1/discover/location/certify";
    }
    /**
     * 服务目录
     */
    public static String getReservation() {

        // Returns the same string as getSeverMsg. litAssList uses the v2 form of this catalog
        // path.
        return host + "/v1/service/catalog";
    }
    /**
     * 获取服务标签
     */
    public static String getBodyGuadConfig() {

        return host + "/v1/bodyguard/config";
    }
    /**
     * 下单
     */
    public static String commidBodyGuadAction() {

        // Placing, viewing, editing and cancelling orders all go under /v1/bodyguard, but the
        // order list comes from /v2/user/orders.
        return host + "/v1/bodyguard/order";
    }
    /**
     * 获取订单列表
     */
    public static String getOrderList() {

        // One of only two v2 routes here, the other being litAssList. Every other path uses v1.
        return host + "/v2/user/orders";
    }
    /**
     *获取订单详情
     */
    public static String getOrderDetails() {

        return host + "/v1/bodyguard/order/detail";
    }
    /**
     *更新订单
     */
    public static String upDataOrders() {

        return host + "/v1/bodyguard/editorder";
    }
    /**
     *取消订单
     */
    public static String cannelOrders() {

        return host + "/v1/bodyguard/cancelorder";
    }
    /**
     *获取城市列表
     */
    public static String getLocationCity() {

        return host + "/v1/location/city";
    }
    /**
     *获取服务列表
     */
    public static String getSeverMsg() {

        return host + "/v1/service/catalog";
    }
    /**
     *微信支付
     */
    public static String wxPay() {

        // Both payment paths end in /app, one under /v1/pay/wechat and the other under
        // /v1/pay/alipay.
        return host + "/v1/pay/wechat/app";
    }
    /**
     *支付宝支付
     */
    public static String aliPay() {

        return host + "/v1/pay/alipay/app";
    }

    /**
     *安全区域-获取安全区域列表
     */
    public static String safeCityList() {

        // This route is on the API host, while safeCityListJson below reads safety.json from
        // hostjson.
        return host + "/v1/location/safety";
    }

    /**
     *安全区域-获取安全区域列表(json)
     */
    public static String safeCityListJson() {

        // The only method built on hostjson. With hostjson set to J, the result is J/safety.json.
        return hostjson + "/safety.json";
    }
    /**
     *获取二级服务目录
     */
    public static String litAssList() {

        return host + "/v2/service/catalog";
    }
    /**
     *话题提交
     */
    public static String commitHT() {

        return host + "/v1/topic/commit";
    }
    /**
     *提交咨询
     */
    public static String myQuerst() {

        // myQuerst, embassyUrl, safeGuide, safeNews and both share methods all sit under
        // /v1/location.
        return host + "/v1/location/counsel/add";
    }
    /**
     *大使馆
     */

    public static String embassyUrl() {

        return host + "/v1/location/embassy";
    }
    /**
     *安全指南
     */

    public static String safeGuide() {

        return host + "/v1/location/guide";
    }
    /**
     *安全新闻
     */

    public static String safeNews() {

        return host + "/v1/location/news";
    }
    /**
     *安全区域-提交分享消息
     */

    public static String submitCKMsg() {

        return host + "/v1/location/share/add";
    }
    /**
     *安全区域-获取分享消息列表
     */

    public static String getShareList() {

        return host + "/v1/location/share/list";
    }
    /**
     *意见反馈
     */

    public static String feedback() {

        return host + "/v1/feedback";
    }
    /**
     *平台消息列表
     */

    public static String messageList() {

        return host + "/v1/message/list";
    }
    /**
     *推送令牌
     */

    public static String putDeviceId() {

        // Shares the /v1/app prefix with appInit and getNewVersion.
        return host + "/v1/app/device";
    }
    /**
     *卡包首页
     */

    public static String cardBagList() {

        // The card packet routes add add, update, detail, remove and ocr to /v1/user/packet.
        return host + "/v1/user/packet";
    }
    /**
     *卡包上传图片
     */

    public static String cardImageAdd() {

        return host + "/v1/user/packet/add";
    }
    /**
     *卡包修改信息
     */

    public static String cardMsgUpdate() {

        return host + "/v1/user/packet/update";
    }
    /**
     *查看详情
     */

    public static String cardMsgDetails() {

        return host + "/v1/user/packet/detail";
    }
    /**
     *删除图片
     */

    public static String cardMsgDelete() {

        return host + "/v1/user/packet/remove";
    }
    /**
     *图片识别接口
     */

    public static String verImage() {

        return host + "/v1/user/packet/ocr";
    }
    /**
     *获取聊天UserSig
     */

    public static String getUsersig() {

        // Like the account routes, this path sits under /v1/user.
        return host + "/v1/user/chat/usersig";
    }
    /**
     *获取广告列表
     */

    public static String getAdHomeList() {

        return host + "/v1/ads/list";
    }
    /**
     *获取版本升级
     */

    public static String getNewVersion() {

        return host + "/v1/app/version";
    }

}
