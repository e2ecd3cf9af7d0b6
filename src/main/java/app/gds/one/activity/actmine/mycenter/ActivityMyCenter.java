/*
 * Shows the user's personal center: avatar, nickname, signature, verification state, sign-in
 * counts, a phone-binding prompt and a three-column grid of shortcuts to other screens. initViews
 * builds the presenter (which reaches this class through setPresenter), reads the grid labels,
 * picks the camera file and registers a broadcast receiver. fillWidget draws the saved avatar and
 * name and builds the grid, and loadData picks between the cached profile JSON and a network
 * fetch. Profile data, cached or fetched, goes through initView, which also sets profileBean and
 * type for the click handlers. Avatar changes run from permission check to camera or gallery,
 * onActivityResult, and presenter.upLoadFace.
 */
package app.gds.one.activity.actmine.mycenter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.UserProPresenter;
import app.gds.one.activity.UserProfileInterface;
import app.gds.one.activity.actadress.ActivityAddressList;
import app.gds.one.activity.actlogin.phonecheck.LoginUserActivity;
import app.gds.one.activity.actmine.personalpager.editedmaterial.EditedMaterialActivity;
import app.gds.one.activity.actmine.service.CustomerServiceActivity;
import app.gds.one.activity.actmine.setup.SetUpActivity;
import app.gds.one.activity.actmine.trip.TripActivity;
import app.gds.one.activity.actmine.wallet.WalletActivity;
import app.gds.one.activity.actnews.NewsActivity;
import app.gds.one.activity.cardbag.ActivityCardBagList;
import app.gds.one.activity.cardlist.ActivityCardList;
import app.gds.one.activity.credit.CreditActivity;
import app.gds.one.adapter.MyCenterAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.cacheutils.CacheFunction;
import app.gds.one.dialogview.HeaderSelectDialogFragment;
import app.gds.one.entity.MyCenterBean;
import app.gds.one.entity.UserProfileBean;
import app.gds.one.factory.HttpBaseUrl;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.CircleImageView;
import app.gds.one.utils.GdsUtils;
import app.gds.one.utils.ImageBitmapSet;
import app.gds.one.utils.PermissionEm;
import app.gds.one.utils.WonderfulFileUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's profile view and as the callback target of HeaderSelectDialogFragment;
 * its toTakePhoto and toChooseFromAlbum are also called by the dialog built in showPhotoSelect.
 */
public class ActivityMyCenter extends BaseActivity implements UserProfileInterface.View,HeaderSelectDialogFragment.OperateCallback {
    @BindView(R.id.mycenter_recylerview)
    RecyclerView mycenterRecylerview;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.personal_back_icon)
    ImageButton personalBackIcon;
    @BindView(R.id.personal_data)
    ImageView personalData;
    @BindView(R.id.icon_user)
    CircleImageView iconUser;//头像
    @BindView(R.id.username)
    TextView tvusername; //姓名
    @BindView(R.id.safelayout_left)
    LinearLayout safeLayoutleft;
    @BindView(R.id.safelayout_right)
    LinearLayout safeLayoutright;
    @BindView(R.id.band_layout)
    RelativeLayout bandlayout; //绑定手机布局
    @BindView(R.id.go_bang)
    TextView gobang; //去绑定
    @BindView(R.id.ivbtn_cannel)
    ImageView ivbtnCannel; //取消按钮
    @BindView(R.id.safe_days)
    TextView tvsafeday; //安全天数
    @BindView(R.id.safe_city)
    TextView tvsafecity; //安全城市
    @BindView(R.id.safe_city_layout)
    LinearLayout safeCityLayout;
    @BindView(R.id.tv_hinit)
     TextView tvHinit;
    @BindView(R.id.zhiye)
    TextView zhiye; //认证状态
    @BindView(R.id.gexinsigin)
    TextView gexinsigin; //个性签名
    @BindView(R.id.rzh)
    ImageView rzh; //认证icon
    /**
     * Starts this screen with no extras; nothing here reads the launching intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityMyCenter.class);
        context.startActivity(intent);
    }

    /**
     * Filled in initViews from R.array.set_name; it may hold at most six entries, because
     * repressData reads imgs at the same index.
     */
    String names[] = null;
    int[] imgs = {R.drawable.icon_my_location, R.drawable.icon_card_rzimg, R.drawable.icon_my_write,
            R.drawable.icon_my_order, R.drawable.icon_my_help,
            R.drawable.icon_my_setting};
    MyCenterAdapter myCenterAdapter = null;
    List<MyCenterBean> listbean = new ArrayList<>();
    private UserProfileInterface.Presenter presenter;
    private HeaderSelectDialogFragment headerSelectDialogFragment;
    private UserProfileBean.ProfileBean profileBean;
    private File imageFile;
    private Uri imageUri;
    private String filename = "idCard.jpg";
    /**
     * Stays -1 until a profile or a verification result sets it; it is sent to CreditActivity as
     * the "type" extra, and the value 2 stops that screen from opening.
     */
    private int type = -1; //认证状态：0 未知 1 未认证 2 审核中 3 已认证
    private UserProfileBean userProfileBean ;
    private  BandSucessActivityReceive bandSucessActivityReceive;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_mycenter;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void refreshView() {

    }

    /**
     * With a network and an expired cache, a non-empty token always fetches. An empty token uses
     * cached JSON when there is some. An unexpired cache is rendered from JSON and never fetched.
     * Without a network only the cache is used.
     */
    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        if (NetworkUtils.isConnected()) {
            String result = CacheFunction.getInstance().getData(HttpBaseUrl.personalMessage());
            if (CacheFunction.getInstance().isExceedTime(HttpBaseUrl.personalMessage())) {//缓存过期
                if(token.equals("")){ //没有token时优先使用缓存数据
                if(result==null || result.equals("")){
                    presenter.getUserProfile(token);
                }else{
                    userProfileBean = new Gson().fromJson(result, UserProfileBean.class);
                    initView(userProfileBean);
                }
                }else {
                    presenter.getUserProfile(token);
                }
            } else {
                // An unexpired but empty cache leaves the views as fillWidget drew them, and no
                // fetch is made.
                if(result==null || result.equals("")){
                    return ;
                }
                userProfileBean = new Gson().fromJson(result, UserProfileBean.class);
                initView(userProfileBean);
            }
        } else { //没有网络
            String result = CacheFunction.getInstance().getData(HttpBaseUrl.personalMessage());
            if(result==null || result.equals("")){
                return ;
            }
            userProfileBean = new Gson().fromJson(result, UserProfileBean.class);
            initView(userProfileBean);
        }
    }

    @Override
    protected void fillWidget() {
        // Draws the avatar and nickname kept in preferences, so the header has content before any
        // profile arrives; Glide's disk cache is off for these loads.
        String iconUrl = SharedPreferenceInstance.getInstance().getAvatar();
        String name = SharedPreferenceInstance.getInstance().getNickName();
        if(iconUrl!=null && !iconUrl.equals("")){
            Glide.with(ActivityMyCenter.this).load(iconUrl).apply(new RequestOptions()
                    .centerCrop().placeholder(R.mipmap.cover).error(R.mipmap.cover)
                    .fallback(R.mipmap.cover).diskCacheStrategy(DiskCacheStrategy.NONE)).into(iconUser);
        }else{
            Glide.with(ActivityMyCenter.this).load(R.mipmap.cover).apply(new RequestOptions()
                    .centerCrop().placeholder(R.mipmap.cover).error(R.mipmap.cover)
                    .fallback(R.mipmap.cover).diskCacheStrategy(DiskCacheStrategy.NONE)).into(iconUser);
        }
        if(name!=null && !name.equals("")){
            tvusername.setText(name);
        }
        // initAdapter runs before repressData so that repressData finds a non-null adapter to
        // refresh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mycenterRecylerview.setLayoutManager(gridLayoutManager);
        initAdapter();
        repressData();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter field is set only through the setPresenter callback; later calls such as
        // getUserProfile and upLoadFace use that field.
        new UserProPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        names = getResources().getStringArray(R.array.set_name);
        // The camera writes its photo to this file, and takePhotoReturn reads it back; the same
        // name is used for every capture.
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, filename);
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        initBroadCastReceive();

    }

    private void initAdapter() {
        // The adapter is built on listbean, the same list that repressData clears and refills.
        myCenterAdapter = new MyCenterAdapter(this, R.layout.mycenter_item_view, listbean);
        mycenterRecylerview.setAdapter(myCenterAdapter);
        myCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A single Intent is prepared up front; cases 0 and 1 use the target's actionStart
                // and leave it unused.
                Intent intent = new Intent();
                // Positions follow the order of R.array.set_name and imgs.
                switch (position) {
                    case 0:
                        ActivityAddressList.actionStart(ActivityMyCenter.this);
                        break;
                    case 1:
                        ActivityCardBagList.actionStart(ActivityMyCenter.this);
                        break;
                    case 2:
                        intent.setClass(ActivityMyCenter.this, WalletActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(ActivityMyCenter.this, TripActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(ActivityMyCenter.this, CustomerServiceActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(ActivityMyCenter.this, SetUpActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Pairs names[i] with imgs[i], so i = 0 gives the first label with icon_my_location. It then
     * empties the adapter's data and adds listbean back before notifying.
     */
    private void repressData() {
        listbean.clear();
        MyCenterBean bean = null;
        for (int i = 0; i < names.length; i++) {
            bean = new MyCenterBean();
            bean.setImg(imgs[i]);
            bean.setNmae(names[i]);
            listbean.add(bean);
        }
        if (myCenterAdapter != null) {
            myCenterAdapter.setNewData(null);
            myCenterAdapter.addData(listbean);
            myCenterAdapter.notifyDataSetChanged();
        }
    }
    @OnClick({R.id.top_view, R.id.personal_back_icon, R.id.personal_data,
            R.id.icon_user, R.id.rzh, R.id.zhiye, R.id.safelayout_left,
            R.id.safelayout_right, R.id.go_bang,R.id.ivbtn_cannel})
    public void onViewClicked(View view) {
        // Requests 13 and 14 return through onActivityResult, which refreshes the avatar and
        // profile or the verification label.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.top_view:
                intent.setClass(this, EditedMaterialActivity.class);
                Bundle bundle = new Bundle();
                // profileBean stays null until a profile has been rendered or returned by the
                // editor, so "userinfo" can be null here.
                bundle.putSerializable("userinfo",profileBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,13);
                break;
            case R.id.personal_back_icon:
                finish();
                break;
            case R.id.personal_data:

                // A null or empty token shows a login toast instead of opening messages.
                if(SharedPreferenceInstance.getInstance().getToken()==null ||
                        SharedPreferenceInstance.getInstance().getToken().equals("")){
                    ToastUtils.showShort("请登录后操作");
                    return ;
                }
                NewsActivity.actionStart(this);
                break;
            case R.id.icon_user:
                showPhotoSelect();
                break;
            case R.id.rzh:
            case R.id.zhiye:
                // Under review (2) shows a toast and keeps the verification screen closed; any
                // other value, including -1, opens it.
                if(type==2){
                    ToastUtils.showShort(getResources().getString(R.string.name_sign_loaging));
                    return ;
                }
                intent= new Intent(this,CreditActivity.class);
                intent.putExtra("type",type);
                startActivityForResult(intent,14);
                break;
            case R.id.safelayout_left:
                // The left and right safety blocks open ActivityCardList with 0 and 1
                // respectively.
                ActivityCardList.actionStart(this,0);
                break;
            case R.id.safelayout_right:
                ActivityCardList.actionStart(this,1);
                break;
            case R.id.go_bang:
                LoginUserActivity.actionStart(this,true,true,true);
                break;
            case R.id.ivbtn_cannel:
                // Hides the prompt only in this instance; initView shows it again on the next
                // profile whose user has no phone.
                bandlayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showHeaderSelectDialog() {
        // The fragment is created once and reused for later shows under the tag "header_select".
        if (headerSelectDialogFragment == null) {
            headerSelectDialogFragment = HeaderSelectDialogFragment.getInstance();
        }
        headerSelectDialogFragment.show(getSupportFragmentManager(), "header_select");
    }

    private void showPhotoSelect(){
        // Item 0 takes a photo and item 1 opens the gallery; both check permissions before any
        // intent is sent.
        String[] items = new String[]{"拍照", "从相册选择"};
        new CircleDialog.Builder()
                .configDialog(params -> {
                    params.backgroundColorPress = Color.CYAN;
                    params.animStyle = R.style.bottomDialog;
                })
                .setTitle("选择头像")
                .configTitle(params -> params.height = 16)
                .configSubTitle(new ConfigSubTitle() {
                    @Override
                    public void onConfig(SubTitleParams params) {
                        // Height, padding and text size are zeroed so that only the title and
                        // items take space.
                        params.height = 0;
                        params.padding = new int[]{0,0,0,0};
                        params.textSize = 0;
                    }
                })
                .setItems(items, (parent, view, position, id) -> {
                    if(position==0){
                        toTakePhoto();
                    }else if(position==1){
                        toChooseFromAlbum();
                    }
                    }
                )
                .configItems(new ConfigItems() {
            @Override
            public void onConfig(ItemsParams params) {
                params.backgroundColorPress = getResources().getColor(R.color.btn_can_not_pass);
            }
        })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.backgroundColorPress = getResources().getColor(R.color.btn_can_not_pass);
                    }
                }).show(getSupportFragmentManager());
    }
    @Override
    public void setPresenter(UserProfileInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void userSuccess(UserProfileBean userBean) {
        if (userBean != null) {
            initView(userProfileBean = userBean);
        }
    }
    /**
     * Used by both the cache and network paths. Each section is optional: a missing authentication
     * block leaves type and the label as they were.
     */
    private void initView(UserProfileBean userBean){
        Log.v("MAC","数据："+new Gson().toJson(userBean).toString());
        profileBean = userBean.getProfile();
        updateUserMag(profileBean);
        UserProfileBean.AuthenticationBean authenticationBean = userBean.getAuthentication();
        if(authenticationBean!=null){
            type = authenticationBean.getState();
            setType(type);
        }
        UserProfileBean.SigninBean signinBean = userBean.getSignin();
        if(signinBean!=null){
            // City 3 and days 12 show as "3个" and "12天".
            tvsafecity.setText(signinBean.getCity()+"个");
            tvsafeday.setText(signinBean.getDays()+"天");
        }
        UserProfileBean.UserBean userBean1 = userBean.getUser();
        if(userBean1!=null){
            // The binding prompt shows only when isPhone is false; a missing user block leaves it
            // as it was.
            if(userBean1.isPhone()){
                bandlayout.setVisibility(View.GONE);
            }else{
                bandlayout.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * A null bean hides the signature, and an empty nickname keeps the name already shown.
     */
    private void updateUserMag(UserProfileBean.ProfileBean bean){
        if(bean!=null){
            String name = bean.getNickname();
            if(name!=null && !name.equals("")){
                tvusername.setText(name);
            }
            gexinsigin.setText(bean.getSignature());
        }else{
            gexinsigin.setVisibility(View.GONE);
        }
    }
    @Override
    public void userFail(Integer code, String error) {

    }

    @Override
    public void upLoadFail(Integer code, String error) {
        // The presenter's error text is shown as is.
        ToastUtils.showShort(error);
    }

    @Override
    public void upLoadSuccess(String reslt) {
        // Saving the URL lets fillWidget and result 13 show the new avatar later, besides this
        // load.
        SharedPreferenceInstance.getInstance().saveAvatar(reslt); //保存头像到本地
        Glide.with(this).load(reslt).apply(new RequestOptions()
                .centerCrop().placeholder(R.mipmap.cover).error(R.mipmap.cover)
                .fallback(R.mipmap.cover).diskCacheStrategy(DiskCacheStrategy.NONE)).into(iconUser);
    }

    /****************
     * 弹出的相册拍照
     **************************/
    private static final int REQUEST_CODE_ALTER_TAKE_PICTURE = 10; //拍照
    /**
     * Codes 10 and 11 are kept apart from 13 (profile edit) and 14 (verification), which share
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ALTER_CHOOSE_FROM_ALBUM = 11; //相册

    @Override
    public void toTakePhoto() {
        // Permission request code 1 stands for the camera and 2 for storage; permissionListener
        // maps them back to the matching action.
        if (!PermissionEm.isCanUseCamera(this)) {
            checkPermission(1, Permission.CAMERA);
        } else {
            startCamera();
        }
    }
    @Override
    public void toChooseFromAlbum() {
        if(!PermissionEm.isCanUseStorage(this)){
            checkPermission(2, Permission.STORAGE);
        }else{
            chooseFromAlbum();
        }
    }

    /**
     * On success each code resumes its action. On denial a toast names the missing permission, and
     * other codes are ignored.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case 1:
                    ActivityMyCenter.this.startCamera();
                    break;
                case 2:
                    ActivityMyCenter.this.chooseFromAlbum();
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 1:
                   ToastUtils.showShort( getResources().getString(R.string.camera_permission));
                    break;
                case 2:
                   ToastUtils.showShort(getResources().getString(R.string.storage_permission)) ;
                    break;
            }
        }
    };
    private void checkPermission(int requestCode, @NonNull String... permissions){
        // Runs through AndPermission, which reports back through permissionListener with the given
        // request code.
        AndPermission.with(this).requestCode(requestCode).permission(permissions).callback(permissionListener).start();
    }
    /**
     * 开启相机
     */
    private void startCamera(){
        // Without a cache file there is nowhere to write the photo, so an error toast ends the
        // attempt.
        if(imageFile==null){
            ToastUtils.showShort(getResources().getString(R.string.unknown_error));
            return;
        }
        imageUri = UriUtils.getUriForFile(imageFile);
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to imageFile, so takePhotoReturn
        // reads the file and ignores the returned intent.
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
        startActivityForResult(takePicture,REQUEST_CODE_ALTER_TAKE_PICTURE);
    }
    /**
     * 从相册选择
     *
     */
    private void chooseFromAlbum(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALTER_CHOOSE_FROM_ALBUM);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the photo cases check resultCode; 13 and 14 act on whatever data comes back.
        switch (requestCode) {
            case REQUEST_CODE_ALTER_TAKE_PICTURE:
                takePhotoReturn(resultCode,data);
                break;
            case REQUEST_CODE_ALTER_CHOOSE_FROM_ALBUM:
                choseAlbumReturn(resultCode,data);
                break;
            case 13:  //编辑资料返回
                // The catch also covers a null data, such as when the editor closes with no
                // result; the avatar reload above it has then already run.
                try{
                    String iconUrl = SharedPreferenceInstance.getInstance().getAvatar();
                    if(iconUrl!=null && !iconUrl.equals("")){
                        Glide.with(ActivityMyCenter.this).load(iconUrl).apply(new RequestOptions()
                                .centerCrop().placeholder(R.mipmap.cover).error(R.mipmap.cover)
                                .fallback(R.mipmap.cover).diskCacheStrategy(DiskCacheStrategy.NONE)).into(iconUser);
                    }else{
                        Glide.with(this).load(R.mipmap.cover).into(iconUser);
                    }
                    UserProfileBean.ProfileBean profileBean1 =(UserProfileBean.ProfileBean) data.getSerializableExtra("userinfo");
                    // profileBean is replaced even when the editor returned null, which changes
                    // what the next edit receives.
                    profileBean = profileBean1;
                    if(profileBean1!=null){
                        updateUserMag(profileBean);
                        // The cached JSON is rewritten with the edited profile so cache-based
                        // loads in loadData show the edits.
                        userProfileBean.setProfile(profileBean);
                        String json = new Gson().toJson(userProfileBean);
                        CacheFunction.getInstance().saveData(HttpBaseUrl.personalMessage(),json.toString());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case 14:  //认证状态
                if(data!=null){
                    // A missing extra gives -1, which setType ignores, but the cache is still
                    // dropped.
                    type = data.getIntExtra("type",-1);
                    setType(type);
                    // The cached profile holds the old state; dropping it makes the next open fetch it.
                    CacheFunction.getInstance().removeByKey(HttpBaseUrl.personalMessage());
                }
                break;
            default:
                break;
        }
    }
    /**
     * Resolves the gallery Uri to a file using the method for the running API level; a null file
     * shows a toast and stops.
     */
    private void choseAlbumReturn(int resultCode,Intent data){
        if(resultCode!=Activity.RESULT_OK){
            return;
        }
        imageUri = data.getData();
        //判断手机系统版本号
        File picked;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            //4.4及以上系统使用这个方法处理图片
            picked = UriUtils.getUriFromKitKat(this,imageUri);
        }else{
            //4.4以下系统使用这个方法处理图片
            picked = UriUtils.getUriBeforeKitKat(this,imageUri);
        }
        if(picked==null){
            ToastUtils.showShort( getResources().getString(R.string.library_file_exception));
            return;
        }
            // The image is scaled to the avatar view's current size before compression and upload.
            Bitmap bitmap = ImageBitmapSet.zoomBitmap(BitmapFactory.decodeFile(picked.getAbsolutePath()),
                    iconUser.getWidth(),
                    iconUser.getHeight());
            String token = SharedPreferenceInstance.getInstance().getToken();
            // An empty token stops before upload. Unlike the camera path, this path shows no local
            // preview, and the avatar changes only in upLoadSuccess.
            if(token.equals("")){
                ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
                return ;
            }
            File file = GdsUtils.getInstance().compressImage(bitmap);
            presenter.upLoadFace(token,file);
    }
    /**
     * Reads the photo the camera wrote to imageFile; a cancelled capture returns before any
     * decoding.
     */
    private void takePhotoReturn(int resultCode, Intent data){
        if(resultCode!=Activity.RESULT_OK){
            return;
        }
        Bitmap bitmap = ImageBitmapSet.zoomBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()),
                iconUser.getWidth(),
                iconUser.getHeight());
        String token = SharedPreferenceInstance.getInstance().getToken();
        if(token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return ;
        }
        // The scaled photo is shown at once, before the upload result arrives.
        iconUser.setImageBitmap(bitmap);
        File file = GdsUtils.getInstance().compressImage(bitmap);
        presenter.upLoadFace(token,file);
    }

    /**
     * 认证状态
     */
    private void setType(int i){
        if(i==0){
            zhiye.setText("未知");
        }
        if(i==1){
            zhiye.setText("未认证");
        }
        if(i==2){
            zhiye.setText("审核中");
        }
        if(i==3){
            zhiye.setText("已认证");
        }
    }

    /**
     * 设置广播接收者
     */
    private void initBroadCastReceive(){
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with action "bandphone" reach the receiver.
        intentFilter.addAction("bandphone");
        bandSucessActivityReceive = new BandSucessActivityReceive();
        registerReceiver(bandSucessActivityReceive,intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bandSucessActivityReceive!=null){
            unregisterReceiver(bandSucessActivityReceive);
        }
    }

    /**
     * Extra "code" 1 means binding finished: it hides the prompt and drops the cached profile so
     * the next load fetches it. Code 2 fetches the profile at once, and other codes do nothing.
     */
    class BandSucessActivityReceive extends BroadcastReceiver{
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void onReceive(Context context, Intent intent) {
            if(intent.getExtras().getInt("code")==1){
                if(bandlayout.getVisibility()==View.VISIBLE){
                    bandlayout.setVisibility(View.GONE);
                }
                CacheFunction.getInstance().removeByKey(HttpBaseUrl.personalMessage());
            }else if(intent.getExtras().getInt("code")==2){  //强制加载数据
                Log.v("MAC","打卡页面数据强制刷新");
                presenter.getUserProfile(SharedPreferenceInstance.getInstance().getToken());
            }
        }
    }
}
