/*
 * Declares the app's backend operations as callback-style calls, judged only from their signatures
 * since no behaviour is defined here. Every method returns void and takes a DataCallback as its
 * last parameter, so a result can only come back later through that callback, never as a return
 * value. Most methods take a session token string first. Some take none, such as getCountry,
 * initappMsg, sendCode, userLogin, getNearbyLoactionList and getAdsList. File data is passed
 * either as a java.io.File, in upLoadImage, or as PostFormBuilder.FileInput entries from the
 * project's okhttp form builder.
 */
package app.gds.one.data;

import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.io.File;
import java.util.List;

/**
 * The interface fixes only parameter shapes; how and on which thread a call runs is left to the
 * implementation. Counters such as per, num, pageType, pIndex, pageIndex and orderIndex are plain
 * ints. Most other values are Strings, including ids, prices and dates in the booking methods, so
 * any number or date formatting is up to the caller. commidBodyGuadAction and upDataBodyGuadAction
 * take the same fourteen String parameters in the same order, from token to provider_id, before
 * the callback.
 */
public  interface DataSource {

    // 获取国家
    public void getCountry(DataCallback dataCallback);

    // 获取行业
    public void getIndustry(DataCallback dataCallback);

    // appinit   *须首次获取数据*
    public void initappMsg(DataCallback dataCallback);

    // catalog
    public void catalogMsg(DataCallback dataCallback);

    // 获取Bodyguad_config
    public void getBodyGuadConfig(String token, DataCallback dataCallback);

    // 获取当前城市
    public void getLocationCity(String token,
                                String org,
                                String language,
                                String type,
                                String geo,
                                DataCallback dataCallback);

    // 获取短信验证码
    public void sendCode(int isRegister,
                         String phone,
                         DataCallback dataCallback);

    // 检测已注册用户
    public void checkPhone(String old_phone,
                           String code,
                           DataCallback dataCallback);

    // 用户注册
    public void userRegist(int registerType,
                           String phone,
                           String code,
                           DataCallback dataCallback);

    // 用户登录
    public void userLogin(int loginType,
                          String phone,
                          String password,
                          DataCallback dataCallback);

    // 验证码登录
    public void codeLogin(int loginType,
                          String phone,
                          String code,
                          DataCallback dataCallback);

    // 重置密码
    public void setPassword(int setType,
                            String phone,
                            String code,
                            String password,
                            DataCallback dataCallback);

    // wechat_login
    public void wechatLogin(String token,
                            int wechatType,
                            DataCallback dataCallback);

    // facebook_login
    public void facebookLogin(String token,
                              int wechatType,
                              DataCallback dataCallback);

    // 上传图片
    public void upLoadImage(File file,
                            String token,
                            DataCallback dataCallback);

    // 查看个人信息
    public void getPersonal(String token,
                            DataCallback dataCallback);

    // 修改个人信息
    public void upPersonal(String token,
                           String head_img,
                           String name,
                           String sex,
                           String country,
                           String province,
                           String city,
                           String area,
                           String address,
                           DataCallback dataCallback);

    // user_cards 获取页面
    public void getPackageList(String token,
                               int per,
                               DataCallback dataCallback);

    // card Details
    public void cardDetails(String token,
                            String card_id,
                            String region,
                            DataCallback dataCallback);

    // user_cards 获取  has subscription
    public void getReservation(String token,
                               DataCallback dataCallback);

    // 获取用户签名
    public void getUserSig(String token,

                           DataCallback dataCallback);

    // 验证证件图片
    public void verCardImage(String token,
                             String user_card_id,
                             List<PostFormBuilder.FileInput> files,
                             DataCallback dataCallback);

    // 定位
    public void getNearbyLoactionList(
            String country,
            String city,
            String geo,
            int pageType,
            int category,
            int radius,
            int per,
            DataCallback dataCallback);

    // 打卡 签到列表
    public void punchCardList(String token,
                              String country,
                              String city,
                              String geo,
                              DataCallback dataCallback);

    // 打卡地图
    public void punchCardMap(String token,
                             String country,
                             String city,
                             int pageType,
                             DataCallback dataCallback);

    // 24打卡 列表
    public void punchCardNewList(String token,
                                 String country,
                                 int pageType,
                                 DataCallback dataCallback);


    // 24 打卡用户
    public void addPunchCard(String token,
                             String map,
                             String geo,
                             String country,
                             String city,
                             String address,
                             DataCallback dataCallback);

    // 安全城市和安全信息文件接口
    public void safeCityList(DataCallback dataCallback);
    // 领区img         mor
    public void litAssList(DataCallback dataCallback);

    // 安全新闻列表
    public void safetyNewsList(String token,
                               String country,
                               String city,
                               String geo,
                               String region,
                               String keyword,
                               int  num,
                               DataCallback dataCallback);
    // 安全指引列表
    public void safetyGuideList(String token,
                               String country,
                               String city,
                               String geo,
                               String region,
                               String keyword,
                               DataCallback dataCallback);

    // 使领馆列表
    public void getMorEmbassyList(String token,
                               String country,
                               String city,
                               String geo,
                               String keyword,
                               String type,
                               DataCallback dataCallback);


    // 添加通讯录
    public void addAdress(String token,
                          String en_name,
                          String cn_name,
                          String phone,
                          String country,
                          String province,
                          String city,
                          String area,
                          String address,
                          DataCallback dataCallback);

    // 通讯录列表
    public void adressList(String token,
                           int pIndex,
                           DataCallback dataCallback);

    // 广告列表
    public void getAdsList(DataCallback dataCallback);

    // 反馈
    public void feedBack(String token,
                         String msg,
                         DataCallback dataCallback);



    // 申请卡
    public void commitHT(String token,
                         String type,
                         DataCallback dataCallback);

    // 其他申请
    public void querstAction(String token,
                         String body,
                         String  querstType,
                         DataCallback dataCallback);

    // 亲友申请
    public void addConnectUser(String token,
                               String name,
                               String phone,
                               DataCallback dataCallback);

    // connectUser_list
    public void connectUserList(String token,
                                DataCallback dataCallback);

    // 分享用户列表
    public void shareUserList(String token,
                              DataCallback dataCallback);

    // 分支用户列表
    public void branchUserList(String token,
                               String branch_id,
                               DataCallback dataCallback);

    // delete  shareUser
    public void deleteConnectUser(String token,
                                  String id,
                                  DataCallback dataCallback);

    // 修改添加用户信息
    public void updateconnectUser(
            String token,
            String id,
            String name,
            DataCallback dataCallback);
    // 用户实名认证
    public void userCertification(String token,
                                  String identity_type,
                                  String identity_number,
                                  String action,
                                  DataCallback dataCallback);
    // 获取认证状态
    public void getUserCertification(String token,
                                 DataCallback dataCallback);
    // 具体认证信息
    public void getCertityMsg(String token,
                              DataCallback dataCallback);

    // user_chat_has_subscription
    public void getMessageList(String token,
                               int pageIndex,
                               DataCallback dataCallback);


    // 提交消息
    public void subMintMessage( String token,
                                String content,
                                PostFormBuilder.FileInput audio_file,
                                List<PostFormBuilder.FileInput> files,
                                String audio_type,
                                String audio_length,
                                String concact_mobile,
                                String concect,
                                DataCallback dataCallback);

    // 删除通讯录用户
    public void deleteAdress(String token,
                                String id,
                                DataCallback dataCallback);

    // 编辑通讯录用户
    public void editAdress(String token,
                             String id,
                             String en_name,
                             String cn_name,
                             String phone,
                             String country,
                             String province,
                             String city,
                             String area,
                             String address,
                             DataCallback dataCallback);
    // 修改手机号
    public void userUpdataPhone(String token,
                                String phone,
                                String code,
                                int push_type,
                                DataCallback dataCallback);

    // 修改手机号校验
    public void userUpPhoneCheck(String token,
                                String code,
                                DataCallback dataCallback);

    // 修改密码
    public void userUpdataPwd(String token,
                                 String old_pwd,
                                 String new_pwd,
                                 DataCallback dataCallback);

    // 定位获取
    public void getNearbyLoactionDetail(String token,

                                          DataCallback dataCallback);

    // mybodyguad
    public void getOrderList(  String token,
                               int type,
                               int orderIndex,
                                DataCallback dataCallback);
    // 获取订单详情
    public void getOrderDetails(  String token,
                              String own_booking_id,
                                   DataCallback dataCallback);

    //execute 取消订单
    public void cannelOrders(  String token,
                                  String own_booking_id,
                                 String note,
                               DataCallback dataCallback);

    //execute 生成订单
    public void commidBodyGuadAction(  String token,
                                String service_id,
                                String extra,
                                String mobile,
                                String start_day,
                                String end_day,
                                String country,
                                String province,
                                String city,
                                String area,
                                String address,
                                String name,
                                String origin_price,
                                String  provider_id,
                                DataCallback dataCallback);

    //execute 更新订单
    public void upDataBodyGuadAction(  String token,
                                       String service_id,
                                       String extra,
                                       String mobile,
                                       String start_day,
                                       String end_day,
                                       String country,
                                       String province,
                                       String city,
                                       String area,
                                       String address,
                                       String name,
                                       String origin_price,
                                       String  provider_id,
                                          DataCallback dataCallback);

    //支付宝支付
    public void aliPay(  String token,
                             String own_booking_id,
                                DataCallback dataCallback);

    //微信支付
    public void wxPay(  String token,
                         String own_booking_id,
                                DataCallback dataCallback);
    //上传证件照片信息
    public void cardImageAddAction(  String tokens,
                        String card_id,
                        List<PostFormBuilder.FileInput> files,
                        String image_type,
                        String country,
                        String city,
                        String region,
                        String body,
                        String type,
                        String front,
                        String reverse,
                        DataCallback dataCallback);


    //上传更新证件信息
    public void cardUpdataView( String token,
                                String card_id,
                                String image_type,
                                String card_name,
                                String father_name,
                                String mother_name,
                                String born_date,
                                String family_address,
                                String native_address,
                                String number_id,
                                String sex,
                                String region,
                                String nationality,
                                String date_effective,
                                String date_end,
                                String visa_type,
                                String visa_region,
                                final List<PostFormBuilder.FileInput> FileInputs,
                                DataCallback dataCallback);

    //删除已上传证件信息
    public void cardDeleteAction( String token,
                                String card_id,
                                DataCallback dataCallback);


    /**
     * Takes only the session token besides the callback. What the loaded Object holds is not fixed
     * by this signature, so a caller must know the implementation's payload type in order to cast
     * it.
     */
    public void getSeverList( String token,
                                  DataCallback dataCallback);


    /**
     * Location is given only as country and city strings, with no geo string, and num is an int
     * count. Unlike several other list methods here, it takes no keyword, region or paging index.
     */
    public void   getCShareList(  String token,
                                         String country,
                                         String city,
                                         int num,
                                         DataCallback dataCallback);

    /**
     * This single listener type is shared by every method above and has two outcomes: a loaded
     * value, or a code plus a message. A nested interface is implicitly static, so an
     * implementation, for example an anonymous class inside an Activity, needs no DataSource
     * instance.
     */
    public interface DataCallback {

        /**
         * The result arrives as a bare Object whose runtime type depends on which operation was
         * called. The listener has to cast it, and a wrong cast only shows up at runtime as a
         * ClassCastException.
         */
        void onDataLoaded(Object o);

        /**
         * code is a boxed Integer and so may be null. Unboxing it into an int, for example in a
         * switch or an == comparison with an int literal, would then throw a NullPointerException.
         * msg is the text that goes with that code.
         */
        void onDataNotAvailable(Integer code,String msg);
    }
}
