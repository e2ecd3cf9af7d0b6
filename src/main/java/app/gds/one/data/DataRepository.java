/*
 * Implements DataSource as a pass-through over another DataSource. Each method forwards its
 * arguments and the caller's DataCallback unchanged, in the same order, to the remote source given
 * at construction. Apart from the static instance, it keeps no cache or state of its own beyond
 * that one reference. Results, errors and their timing therefore come only from the remote source
 * through the callback. Because it is itself a DataSource, callers can hold the shared instance
 * wherever a DataSource is expected.
 */
package app.gds.one.data;

import app.gds.one.utils.okhttp.post.PostFormBuilder;

import java.io.File;
import java.util.List;

public class DataRepository implements DataSource  {

    /**
     * The one shared repository. It stays null until the first getInstance call, and nothing here
     * resets it.
     */
    private static DataRepository INSTANCE = null;

    /**
     * Target of every forwarded call. It is set once in the constructor, so all calls on an
     * instance reach the same remote source.
     */
    private final DataSource mRemoteDataSource;


    // Prevent direct instantiation.
    private DataRepository(DataSource remoteDataSource) {
        // The reference is stored without a null check. A null source would only fail, with a
        // NullPointerException, on the first forwarded call.
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Creates the repository on the first call and returns it on every later call. Only the first
     * call's remoteDataSource is kept. For example, getInstance(a) followed by getInstance(b)
     * returns the repository wired to a both times, and b is discarded.
     */
    public static DataRepository getInstance(DataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new DataRepository(remoteDataSource);
        }
        return INSTANCE;
    }

    /**
     * Issues the remote initappMsg request with the given callback.
     */
    @Override
    public void initappMsg( final DataSource.DataCallback callback) {
        // The callback is handed on untouched, so the remote source, not this class, reports
        // success or failure.
        mRemoteDataSource.initappMsg(callback);
    }


    /**
     * 获取国家验证码列表
     */
    @Override
    public void getCountry(DataCallback callback) {
        // Takes only the callback. Whatever the request contains is fixed by the remote source.
        mRemoteDataSource.getCountry(callback);
    }

    /**
     * 用户检查号码是否已注册
     */
    @Override
    public void checkPhone(String phone, String areaCode, DataCallback callback) {
        // phone comes before areaCode here and in the delegate. Both are Strings, so swapping them
        // would still compile and send the wrong values.
        mRemoteDataSource.checkPhone(phone, areaCode, callback);
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void sendCode( int useType,String phone,
                          DataCallback callback) {
        // useType is the leading argument, the same position it holds in userRegist, setPassword,
        // codeLogin and userLogin.
        mRemoteDataSource.sendCode(   useType,phone,  callback);
    }

    /**
     * 用户注册
     */
    @Override
    public void userRegist(int useType, String phone, String coCodee, DataCallback callback) {
        // Forwarded as useType, phone, coCodee. Nothing is validated here, so an empty or null
        // code reaches the remote source as given.
        mRemoteDataSource.userRegist(useType,phone,coCodee,callback);
    }



    /**
     * 设置密码
     */
    @Override
    public void setPassword(int useType ,String phone, String  code, String pwd, DataCallback callback) {
        // code and pwd are adjacent Strings, so their order must keep matching the DataSource
        // declaration.
        mRemoteDataSource.setPassword(useType,phone,code,pwd,callback);
    }

    /**
     * 验证码登录
     */
    @Override
    public void codeLogin(int useType, String phone, String pwd, DataCallback callback) {
        // Has the same four-argument shape as userLogin. The two differ only in which remote
        // operation they invoke.
        mRemoteDataSource.codeLogin(   useType,phone, pwd, callback);
    }

    /**
     * 用户登陆
     */
    @Override
    public void userLogin(int useType, String username, String password, DataCallback callback) {
        mRemoteDataSource.userLogin(useType,username,password,callback);
    }

    /**
     * 微信登陆
     */
    @Override
    public void wechatLogin(String unionId, int type, DataCallback callback) {
        // Unlike the phone-based logins, the int type comes after the identifier instead of first.
        mRemoteDataSource.wechatLogin(unionId,type,callback);
    }

    /**
     * facebook登陆
     */
    @Override
    public void facebookLogin(String token, int type, DataCallback callback) {
        // Has the same (String, int, callback) shape as wechatLogin. Only the remote method called
        // differs.
        mRemoteDataSource.facebookLogin(token,type,callback);
    }

    /**
     * 用户修改密码
     */
    @Override
    public void userUpdataPwd(String oldPwd, String newPwd, String userId, DataCallback callback) {
        // oldPwd comes before newPwd. Both are Strings, so a swap would compile silently.
        mRemoteDataSource.userUpdataPwd(oldPwd,newPwd,userId,callback);
    }

    /**
     * 更换手机号码
     */
    @Override
    public void userUpdataPhone(String title, String areaCode, String codee, int type, DataCallback callback) {
        // Three Strings come first, and the int type is the last value before the callback.
        mRemoteDataSource.userUpdataPhone(title,areaCode,codee,type, callback);
    }

    /**
     * 更换手机号码确认
     */
    @Override
    public void userUpPhoneCheck(String title, String areaCode, DataCallback callback) {
        mRemoteDataSource.userUpPhoneCheck(title,areaCode,callback);
    }

    /**
     * 实名验证
     */
    @Override
    public void userCertification(String title, String areaCode, String codee, String type, DataCallback callback) {
        // Here type is a String, unlike the int type in userUpdataPhone. It is forwarded as given,
        // without parsing.
        mRemoteDataSource.userCertification(title, areaCode,codee, type,callback);
    }

    /**
     * 获取实名认证信息
     */
    @Override
    public void getUserCertification(String title, DataCallback callback) {
        mRemoteDataSource.getUserCertification(title,callback);
    }

    /**
     * 获取行业列表
     */
    @Override
    public void getIndustry(DataCallback callback) {
        mRemoteDataSource.getIndustry(callback);
    }

    /**
     * 添加地址
     */
    @Override
    public void addAdress(String uid, String name, String title, String areaCode, String title1, String address, String code, String type, String type1, DataCallback callback) {
        // Nine String fields are forwarded by position with no checks. The order is what must stay
        // in sync with DataSource.
        mRemoteDataSource.addAdress(uid, name, title, areaCode, title1, address, code, type, type1, callback);
    }

    /**
     * 编辑地址
     */
    @Override
    public void editAdress(String uid, String id, String name, String title, String areaCode, String title1, String address, String code, String type, String type1, DataCallback callback) {
        // Takes the same fields as addAdress, with an extra id inserted second, right after uid.
        // Every later argument sits one position further along than in addAdress.
        mRemoteDataSource.editAdress(uid, id,name, title, areaCode,title1,address,code,type, type1, callback);
    }

    /**
     * 地址列表
     */
    @Override
    public void adressList(String title, int num, DataCallback callback) {
        // num is an int passed unchanged. Any meaning or bounds for it are left to the remote
        // source.
        mRemoteDataSource.adressList(title,num,callback);
    }

    /**
     * 删除地址
     */
    @Override
    public void deleteAdress(String title, String areaCode, DataCallback callback) {
        mRemoteDataSource.deleteAdress(title,areaCode,callback);
    }

    /**
     * 添加紧急联系人
     */
    @Override
    public void addConnectUser(String title, String areaCode, String codee, DataCallback callback) {
        mRemoteDataSource.addConnectUser(title, areaCode, codee,callback);
    }

    /**
     * 删除紧急联系人
     */
    @Override
    public void deleteConnectUser(String title, String areaCode, DataCallback callback) {
        mRemoteDataSource.deleteConnectUser(title, areaCode,callback);
    }

    /**
     * 紧急联系人列表
     */
    @Override
    public void connectUserList(String title, DataCallback callback) {
        mRemoteDataSource.connectUserList(title,callback);
    }

    /**
     * 紧急联系人修改
     */
    @Override
    public void updateconnectUser(String title, String areaCode, String codee, DataCallback callback) {
        // Has the same three-String shape as addConnectUser. Only the remote operation differs.
        mRemoteDataSource.updateconnectUser(title, areaCode,codee,callback);
    }

    /**
     * 紧急分享列表
     */
    @Override
    public void shareUserList(String title, DataCallback callback) {
        mRemoteDataSource.shareUserList(title,callback);
    }

    /**
     * 分享对象
     */
    @Override
    public void branchUserList(String title, String areaCode, DataCallback callback) {
        mRemoteDataSource.branchUserList(title,areaCode,callback);
    }

    /**
     * 完善用户资料
     */
    @Override
    public void upPersonal(String title, String areaCode, String codee, String type, String customName, String cardNo, String imgUl, String fee, String mport, DataCallback callback) {
        // Nine Strings are forwarded by position. None of them is trimmed, defaulted or
        // null-checked here.
        mRemoteDataSource.upPersonal(title, areaCode,codee,type, customName,cardNo, imgUl,fee, mport,callback);
    }

    /**
     * 获取用户资料
     */
    @Override
    public void getPersonal(String title, DataCallback callback) {
        mRemoteDataSource.getPersonal(title,callback);
    }

    /**
     * 图片上传
     */
    @Override
    public void upLoadImage(File codee, String title, DataCallback callback) {
        // The File object itself is passed on. It is neither opened nor checked here.
        mRemoteDataSource.upLoadImage(codee, title,callback);
    }

    /**
     * Six Strings are forwarded in order. The first four have the same names and order as
     * punchCardList's parameters.
     */
    @Override
    public void addPunchCard(String title, String areaCode, String codee, String type, String customName, String cardNo, DataCallback callback) {
        mRemoteDataSource.addPunchCard(title, areaCode, codee, type, customName, cardNo, callback);
    }

    /**
     * 打卡记录
     */
    @Override
    public void punchCardList(String title, String areaCode, String codee, String type, DataCallback callback) {
        mRemoteDataSource.punchCardList( title,  areaCode,codee,type,callback);
    }

    /**
     * Two Strings are followed by an int tab, all passed unchanged.
     */
    @Override
    public void punchCardNewList(String title, String uesr, int tab, DataCallback callback) {
        mRemoteDataSource.punchCardNewList(title, uesr, tab, callback);
    }

    /**
     * Here tab is a String and tab1 an int. The names do not reveal the types, so check the
     * signature when calling.
     */
    @Override
    public void punchCardMap(String title, String uesr, String tab, int tab1,DataCallback callback) {
        mRemoteDataSource.punchCardMap( title,  uesr,  tab,  tab1,callback);
    }

    /**
     * Takes only the callback, like initappMsg, getCountry, getIndustry, safeCityList, litAssList
     * and getAdsList.
     */
    @Override
    public void catalogMsg(DataCallback callback) {
        mRemoteDataSource.catalogMsg(callback);
    }

    /**
     * Three Strings are followed by four ints. The adjacent ints tab1 to tab4 can be swapped
     * without a compile error, so keep the order exact.
     */
    @Override
    public void getNearbyLoactionList(String title, String uesr, String tab, int tab1, int tab2, int tab3, int tab4,DataCallback callback) {
        mRemoteDataSource.getNearbyLoactionList( title,  uesr,  tab,  tab1, tab2,  tab3,  tab4,callback);
    }

    @Override
    public void getNearbyLoactionDetail(String title, DataCallback callback) {
        mRemoteDataSource.getNearbyLoactionDetail(title,callback);
    }

    @Override
    public void getCertityMsg(String title, DataCallback callback) {
        mRemoteDataSource.getCertityMsg(title,callback);
    }

    @Override
    public void getReservation(String title, DataCallback callback) {
        mRemoteDataSource.getReservation(title,callback);
    }

    /**
     * Takes one String plus the callback, the same shape as getNearbyLoactionDetail, getCertityMsg
     * and getReservation.
     */
    @Override
    public void getBodyGuadConfig(String title, DataCallback callback) {
        mRemoteDataSource.getBodyGuadConfig(title,callback);
    }

    /**
     * Fourteen Strings, including image, image1 and image2, are forwarded by position.
     * upDataBodyGuadAction has the identical signature, so only the method called tells the two
     * apart.
     */
    @Override
    public void commidBodyGuadAction(String title, String uesr, String tab, String tab1, String tab2, String tab3, String tab4, String tab5, String tab6, String image, String image1, String image2, String title1, String userl, DataCallback callback) {
        mRemoteDataSource.commidBodyGuadAction( title,  uesr,  tab,  tab1,  tab2,  tab3,  tab4,  tab5,  tab6,  image,  image1,  image2,  title1,  userl,callback);
    }

    @Override
    public void upDataBodyGuadAction(String title, String uesr, String tab, String tab1, String tab2, String tab3, String tab4, String tab5, String tab6, String image, String image1, String image2, String title1, String userl, DataCallback callback) {
        // Takes the same fourteen arguments in the same order as commidBodyGuadAction, but routes
        // them to the remote update method.
        mRemoteDataSource.upDataBodyGuadAction( title,  uesr,  tab,  tab1,  tab2,  tab3,  tab4,  tab5,  tab6,  image,  image1,  image2,  title1,  userl,callback);
    }

    /**
     * Two ints follow title, and both are forwarded without range checks.
     */
    @Override
    public void getOrderList(String title, int tab, int tab2, DataCallback callback) {
        mRemoteDataSource.getOrderList(title, tab, tab2, callback);
    }

    @Override
    public void getOrderDetails(String title, String tab, DataCallback callback) {
        mRemoteDataSource.getOrderDetails(title,tab,callback);
    }

    @Override
    public void cannelOrders(String title, String tab, String tab1, DataCallback callback) {
        mRemoteDataSource.cannelOrders(title,tab,tab1,callback);
    }

    @Override
    public void getLocationCity(String title, String tab, String tab1, String tab2, String tab3, DataCallback callback) {
        mRemoteDataSource.getLocationCity(title,  tab,  tab1,  tab2,  tab3,callback);
    }

    @Override
    public void getMorEmbassyList(String title, String tab, String tab1, String tab2, String tab3, String tab4, DataCallback callback) {
        // Has the same six-String shape as safetyGuideList.
        mRemoteDataSource.getMorEmbassyList(  title,   tab,   tab1,   tab2,   tab3,   tab4,callback);
    }

    @Override
    public void safetyGuideList(String title, String tab, String tab1, String tab2, String tab3, String tab4, DataCallback callback) {
        mRemoteDataSource.safetyGuideList(  title,   tab,   tab1,   tab2,   tab3,   tab4,callback);
    }

    @Override
    public void safetyNewsList(String title, String tab, String tab1, String tab2, String tab3, String tab4, int tab5,DataCallback callback) {
        // Takes safetyGuideList's six Strings plus a trailing int tab5.
        mRemoteDataSource.safetyNewsList(  title,   tab,   tab1,   tab2,   tab3,   tab4,   tab5,callback);
    }

    @Override
    public void getSeverList(String title, DataCallback callback) {
        mRemoteDataSource.getSeverList( title, callback);
    }

    @Override
    public void aliPay(String title, String tab, DataCallback callback) {
        mRemoteDataSource.aliPay(title,   tab,  callback);
    }

    @Override
    public void wxPay(String title, String tab, DataCallback callback) {
        // Takes the same (title, tab) arguments as aliPay. The method called is the only thing
        // that selects the remote operation.
        mRemoteDataSource.wxPay(title,   tab,  callback);
    }

    @Override
    public void safeCityList(DataCallback callback) {
        mRemoteDataSource.safeCityList(  callback);
    }

    @Override
    public void litAssList(DataCallback callback) {
        mRemoteDataSource.litAssList(  callback);
    }


    @Override
    public void commitHT(String title,  String tab, DataCallback callback) {
        mRemoteDataSource.commitHT(title,   tab,  callback);
    }

    @Override
    public void querstAction(String title, String tab, String tab1, DataCallback callback) {
        mRemoteDataSource.querstAction(title,   tab,tab1,  callback);
    }



    @Override
    public void subMintMessage(String title,String tab,  PostFormBuilder.FileInput file1,    List<PostFormBuilder.FileInput> file2,   String tab2,  String tab3,  String tab4,  String tab5, DataCallback callback) {
        // file1 is a single FileInput and file2 a list of them. Both references are passed as they
        // are, so a null or empty list reaches the remote source unchanged. The four Strings come
        // after the list.
        mRemoteDataSource.subMintMessage(title,  tab,  file1,  file2,  tab2,  tab3,  tab4,  tab5,  callback);
    }

    @Override
    public void getCShareList( String title,  String tab,  String tab1,  int tab2 , DataCallback callback) {
        mRemoteDataSource.getCShareList(title,tab,tab1,tab2,callback);
    }

    @Override
    public void feedBack( String title,  String tab, DataCallback callback) {
        mRemoteDataSource.feedBack(title,tab,callback);
    }

    @Override
    public void getMessageList( String title, int tab, DataCallback callback) {
        // Has the same (String, int) shape as getPackageList below.
        mRemoteDataSource.getMessageList(title,tab,callback);
    }

    @Override
    public void getPackageList( String title, int tab, DataCallback callback) {
        mRemoteDataSource.getPackageList(title,tab,callback);
    }

    @Override
    public void cardImageAddAction( String title,  String tab,  List<PostFormBuilder.FileInput> file, String tab2,String tab3,String tab4,String tab5,String tab6,String tab7,String tab8,String tab9, DataCallback callback) {
        // The file list is the third argument, between tab and the eight Strings tab2 to tab9.
        mRemoteDataSource.cardImageAddAction(title,tab,file,tab2,tab3,  tab4,  tab5, tab6, tab7, tab8,  tab9,  callback);
    }

    @Override
    public void cardDeleteAction(String title,  String tab, DataCallback callback) {
        mRemoteDataSource.cardDeleteAction(title,tab,callback);
    }

    @Override
    public void cardDetails(String title,  String tab, String tab2, DataCallback callback) {
        mRemoteDataSource.cardDetails(title,tab,tab2,callback);
    }

    @Override
    public void verCardImage(String title,  String tab, List<PostFormBuilder.FileInput> image,DataCallback callback) {
        // Unlike cardImageAddAction, the image list is the last argument before the callback.
        mRemoteDataSource.verCardImage(title,tab,image,callback);
    }

    @Override
    public void cardUpdataView(String title, String tab, String tab2, String tab3, String tab4, String tab5, String tab6, String tab7, String tab8, String tab9, String tab10, String tab11, String tab12, String tab13, String tab14, String tab15, String tab16, List<PostFormBuilder.FileInput> file,DataCallback callback) {
        // Seventeen Strings (title, tab, then tab2 to tab16) come before the file list. With so
        // many positions of the same type, this call must mirror the DataSource declaration
        // exactly.
        mRemoteDataSource.cardUpdataView(title,   tab,   tab2,   tab3,   tab4,   tab5,   tab6,   tab7,   tab8,   tab9,   tab10,tab11,   tab12,   tab13, tab14, tab15, tab16, file,  callback);
    }

    @Override
    public void getUserSig(String title,DataCallback callback) {
        mRemoteDataSource.getUserSig(title,callback);
    }

    @Override
    public void getAdsList(DataCallback callback) {
        // Like every method here, it adds nothing to the request and leaves every result to the
        // callback.
        mRemoteDataSource.getAdsList(callback);
    }
}
