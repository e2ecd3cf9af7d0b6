/*
 * Lets a user edit a profile received through the intent. The avatar can come from the camera or
 * the album, gender from a dialog, birthday from a date picker and industry from IndustryActivity.
 * Values to be sent live in profileBean, sexstr, birdathy and ind, apart from the labels on
 * screen. An avatar goes through a permission check, then capture or pick, then onActivityResult
 * by request code, then decode, scale and compress, then presenter.upLoadFace. upLoadSuccess saves
 * and shows the returned URL. saveAction writes the fields into profileBean and calls
 * updataUserMsg. On success the bean goes back to the caller with result code 13 and the screen
 * closes.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.dialogview.HeaderSelectDialogFragment;
import app.gds.one.entity.IndustryBean;
import app.gds.one.entity.UserProfileBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.CircleImageView;
import app.gds.one.utils.DateTimeSystem;
import app.gds.one.utils.GdsUtils;
import app.gds.one.utils.ImageBitmapSet;
import app.gds.one.utils.PermissionEm;
import app.gds.one.utils.WonderfulFileUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.res.values.CircleDimen;
import com.utils.picker.library.pickeraction.DatePicker;
import com.utils.picker.library.util.ConvertUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.io.File;
import java.util.List;

public class EditedMaterialActivity extends BaseActivity implements EditMaterInterface.View, HeaderSelectDialogFragment.OperateCallback {

    private EditMaterInterface.Presenter presenter;
    @BindView(R.id.editing_cancel)
    TextView editingCancel;
    @BindView(R.id.editing_complete)
    TextView editingComplete;
    @BindView(R.id.editing_Head_portrait)
    CircleImageView editingHeadPortrait;
    @BindView(R.id.header_layout)
    LinearLayout headerlayout;
    @BindView(R.id.input_nickname)
    EditText inputNickname;
    @BindView(R.id.input_sex)
    TextView inputSex;
    @BindView(R.id.birdady)
    TextView birdady;
    @BindView(R.id.input_hangye)
    TextView inputHangye;
    @BindView(R.id.edited_jobe)
    EditText jobe;
    @BindView(R.id.edited_zhiye)
    EditText zhiye;
    @BindView(R.id.sigin_msg)
    EditText siginMsg;
    private String hangye = "";//行业

    static {
        // This is static and library-wide: once this class loads, every CircleDialog in the
        // process uses a radius of 20.
        CircleDimen.DIALOG_RADIUS = 20;
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_edited_material;
    }


    @Override
    protected void fillWidget() {
        // This reads profileBean, which only obtainData assigns, so obtainData must run first.
        // With no profile, ind keeps its empty default.
        if(profileBean!=null){
            if(profileBean.getIndustry()==null){
                ind = "";
            }else{
                ind = profileBean.getIndustry();
            }

        }
        String avatar = SharedPreferenceInstance.getInstance().getAvatar();
        // A null or empty avatar path falls back to the bundled cover image. Otherwise the saved
        // URL loads with the cover as placeholder, error and fallback image.
        if(avatar!=null&&!avatar.equals("")){
            // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so each load goes
            // back to its source.
            Glide.with(this)
                    .load(avatar)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.cover)
                            .error(R.mipmap.cover)
                            .fallback(R.mipmap.cover)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(editingHeadPortrait);

        }else{
            Glide.with(this)
                    .load(R.mipmap.cover)
                    .into(editingHeadPortrait);

        }

        setUserInfo();
    }

    @Override
    protected void obtainData() {
        try {
            // A missing extra leaves profileBean null. A wrongly typed one fails the cast, which
            // is caught and printed. In both cases setUserInfo and fillWidget skip prefilling.
            profileBean = (UserProfileBean.ProfileBean) getIntent().getSerializableExtra("userinfo");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstance) {
        // This is all the wiring needed: the presenter's constructor calls back into setPresenter,
        // and the new object is not stored here.
        new EditMAterPresenter(Injection.provideTasksRepository(getApplicationContext()), this);

        // This is the camera output target; the album path keeps its picked file apart.
        imageFile = WonderfulFileUtils.getCacheSaveFile(this,filename);
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void setPresenter(EditMaterInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updataUserFail(Integer code, String msg) {
        // This only shows the message; the screen stays open with the user's edits.
        ToastUtils.showShort(msg);
    }

    @Override
    public void updataUserSuccess(String result) {
        // profileBean already holds the edited values, because saveAction wrote them before
        // sending. So the stored nickname and the returned bean match what was submitted.
        SharedPreferenceInstance.getInstance().saveNickName(profileBean.getNickname());

        Intent obj = new Intent();
        Bundle bundle = new Bundle();
        Log.v("MAC","修改完成"+new Gson().toJson(profileBean).toString());

        // The caller receives result code 13 and the updated bean under the "userinfo" key, the
        // same key obtainData reads.
        bundle.putParcelable("userinfo",profileBean);
        obj.putExtras(bundle);
        setResult(13,obj);
        finish();
    }



    @Override
    public void upLoadFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void upLoadSuccess(String result) {
        // The returned string is used as the new avatar URL. It is saved first, so fillWidget
        // shows it on the next visit, and then it is loaded into the header view.
        SharedPreferenceInstance.getInstance().saveAvatar(result);

        Glide.with(this)
                .load(result)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.cover)
                        .error(R.mipmap.cover)
                        .fallback(R.mipmap.cover)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(editingHeadPortrait);
    }

    @OnClick({R.id.editing_cancel, R.id.editing_complete, R.id.header_layout, R.id.input_sex, R.id.birdady, R.id.input_hangye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editing_cancel:
                finish();
                break;
            case R.id.editing_complete:
                saveAction();
                break;
            case R.id.header_layout:
                showPhotoSelect();
                break;
            case R.id.input_sex:
                selectGlead();
                break;
            case R.id.birdady:
                onYearMonthDayPicker(birdady);
                break;
            case R.id.input_hangye:
                // Request code 0x0000000c (12) routes the industry picker's answer to the matching
                // branch of onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), IndustryActivity.class), 0x0000000c);
                break;
        }
    }

    private HeaderSelectDialogFragment headerSelectDialogFragment;
    private UserProfileBean.ProfileBean profileBean ;


    /**
     * Receives AndPermission outcomes by request code: 1 was used for the camera and 2 for
     * storage. A grant resumes the action that asked, and a denial shows the matching permission
     * message.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            switch (requestCode) {
                case 1:
                    startCamera();

                    break;
                case 2:
                    chooseFromAlbum();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 1:
                    ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                    break;
                case 2:
                    ToastUtils.showShort(getResources().getString(R.string.storage_permission));
                    break;
                default:

                    break;
            }


        }
    };
    /**
     * startCamera sets this to the camera output Uri, and choseAlbumReturn overwrites it with the
     * picked Uri.
     */
    private Uri imageUri;
    private File imageFile;
    private String filename = "header.jpg";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are 0x0000000a (10) for the camera, 0x0000000b (11) for the album and
        // 0x0000000c (12) for the industry picker. Other codes are ignored.
        switch (requestCode) {
            case 0x0000000a:
                takePhotoReturn(resultCode, data);
                break;
            case 0x0000000b:
                choseAlbumReturn(resultCode, data);
                break;
            case 0x0000000c:
                try {
                    // Any failure in this block, such as a null data Intent or unparsable JSON, is
                    // caught and printed, and the earlier industry values stay in place.
                    IndustryBean industryBean = IndustryBean.fromJson(data.getStringExtra("industry"));
                    hangye = industryBean.getName().equals("") ? "" : industryBean.getName();
                    // ind keeps the id as text (id 7 becomes "7") while the label shows the name;
                    // saveAction stores both on the profile.
                    ind=industryBean.getId()+"";
                    inputHangye.setText(industryBean.getName());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }

    }


    private void showHeaderSelectDialog() {
        // The fragment is created once and reused, so repeated calls show the same instance.
        if (headerSelectDialogFragment == null) {
            headerSelectDialogFragment = HeaderSelectDialogFragment.getInstance();
        }

        headerSelectDialogFragment.show(getSupportFragmentManager(), "header_select");
    }

    @Override
    public void toTakePhoto() {
        // When camera permission is missing, the request goes through AndPermission with code 1,
        // and permissionListener starts the camera once it is granted.
        if (!PermissionEm.isCanUseCamera(this)) {
            checkPermission(1, Permission.CAMERA);
        } else {
            startCamera();
        }


    }

    @Override
    public void toChooseFromAlbum() {
        // Same pattern for storage permission with code 2, ending in chooseFromAlbum.
        if (!PermissionEm.isCanUseStorage(this)) {
            checkPermission(2, Permission.STORAGE);
        } else {
            chooseFromAlbum();
        }
    }

    /**
     * The request is asynchronous; its outcome arrives in permissionListener, keyed by
     * requestCode.
     */
    private void checkPermission(int requestCode, String[] permissions) {
        AndPermission
                .with(this)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionListener)
                .start();
    }

    private void startCamera() {
        // imageFile is null if no cache file could be prepared in initViews.
        if (imageFile == null) {
            ToastUtils.showShort(getResources().getString(R.string.unknown_error));
            return;
        }
        imageUri = UriUtils.getUriForFile(imageFile);

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image into imageFile, which is why
        // takePhotoReturn decodes that file rather than reading the result Intent.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePhotoIntent, 0x0000000a);
    }

    private void chooseFromAlbum() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK);
        // Accepts any image MIME type; the result arrives under code 0x0000000b.
        pickPhotoIntent.setType("image/*");
        startActivityForResult(pickPhotoIntent, 0x0000000b);
    }

    private void choseAlbumReturn(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        imageUri = data.getData();

        File picked;
        // The picked Uri is resolved to a File by one UriUtils method from KitKat onward and by
        // another before it. A null result means no readable file was found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            picked = UriUtils.getUriFromKitKat(this, imageUri);
        } else {
            picked = UriUtils.getUriBeforeKitKat(this, imageUri);
        }

        if (picked == null) {
            ToastUtils.showShort(getResources().getString(R.string.library_file_exception));
            return;
        }

        // The picture is decoded, scaled to the avatar view's current size, and compressed into a
        // new file for upload. Unlike the camera path, the avatar view changes only when
        // upLoadSuccess loads the returned URL.
        Bitmap bitmap = BitmapFactory.decodeFile(picked.getAbsolutePath());
        bitmap = ImageBitmapSet.zoomBitmap(bitmap, editingHeadPortrait.getWidth(), editingHeadPortrait.getHeight());
        String tokens = SharedPreferenceInstance.getInstance().getToken();
        // Without a token nothing is uploaded, and a message is shown instead.
        if (tokens.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }

        File file = GdsUtils.getInstance().compressImage(bitmap);
        presenter.upLoadFace(tokens, file);
    }

    private void takePhotoReturn(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        // Same sequence as the album path: decode, scale, token check, compress and upload.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        bitmap = ImageBitmapSet.zoomBitmap(bitmap, editingHeadPortrait.getWidth(), editingHeadPortrait.getHeight());
        String tokens = SharedPreferenceInstance.getInstance().getToken();
        if (tokens.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        // The scaled bitmap is shown right away, before the upload finishes. upLoadSuccess later
        // replaces it with the image at the returned URL.
        editingHeadPortrait.setImageBitmap(bitmap);
        File file = GdsUtils.getInstance().compressImage(bitmap);
        presenter.upLoadFace(tokens, file);
    }

    /**
     * This holds the value mapped by getSexVel, not the label shown in inputSex; setUserInfo seeds
     * it with the loaded gender.
     */
    private String sexstr = "男";//性别
    /**
     * Industry id sent with the profile. fillWidget seeds it from the loaded profile, and the
     * industry picker replaces it.
     */
    private String ind = "";//行业
    /**
     * Seeded with the loaded birthday by setUserInfo; the date picker replaces it.
     */
    private String birdathy = "";//生日

    private void saveAction() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        // A null or an empty token stops the save with a message before any field is read.
        if(token==null||token.equals("")){
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        String nickName = inputNickname.getText().toString().trim();
        // The sex and birthday text are read only for logging. The request carries sexstr and
        // birdathy, which setUserInfo, selectGlead and the date picker keep up to date.
        String sex = inputSex.getText().toString().trim();
        String birthday = birdady.getText().toString().trim();
        String input_hangye = inputHangye.getText().toString().trim();
        String zhiyes = zhiye.getText().toString().trim();
        String signa = siginMsg.getText().toString().trim();

        // profileBean is updated before the request so updataUserSuccess can return it to the
        // caller. If the request fails, the bean still holds these edits.
        profileBean.setNickname(nickName);
        Log.v("MAC","==="+zhiyes);
        profileBean.setGender(sexstr);
        profileBean.setBirthday(birdathy);
        profileBean.setIndustry(ind);
        profileBean.setIndustry_name(input_hangye);
        profileBean.setProfession(zhiyes);
        profileBean.setSignature(signa);



        Log.v("MAC","nickname"+nickName+"sexstr"+sexstr+"sex"+sex+"birthdays"+birdathy+"===="+ind+"input_hangye"
        +input_hangye+"zhiyes"+zhiyes+"signa"+signa);


        // The presenter passes these values on to DataSource.upPersonal in the same order, so the
        // order here is exactly what the repository receives.
        presenter.updataUserMsg(
                nickName,
                sexstr,
                birdathy,
                ind,
                input_hangye,
                zhiyes, "", signa, token);
    }

    private void setUserInfo(){
        if(profileBean!=null){
            inputNickname.setText(profileBean.getNickname());
            // A non-null gender is shown as the label getSexVel returns for it and is kept raw in
            // sexstr. A null gender shows a fixed label and leaves sexstr at its default.
            if(profileBean.getGender()!=null){
                inputSex.setText(GdsUtils.getInstance().getSexVel(this, profileBean.getGender()!=null?profileBean.getGender():"0"));
                sexstr = profileBean.getGender();
            }else {
                inputSex.setText("未知");
            }

            birdady.setText(profileBean.getBirthday());
            // birdathy changes only for a non-null birthday, so a missing one leaves it empty.
            if (profileBean.getBirthday() != null) birdathy = profileBean.getBirthday();
            // An empty or missing industry name leaves the label as it was laid out.
            if(profileBean.getIndustry_name()!=null&&!profileBean.getIndustry_name().equals("")){
                inputHangye.setText(profileBean.getIndustry_name());
            }

            // jobe shows the profile's createtime; saveAction does not read it back.
            jobe.setText(profileBean.getCreatetime());
            zhiye.setText(profileBean.getProfession());
            siginMsg.setText(profileBean.getSignature());
        }
    }

    private void showPhotoSelect() {
        // Item positions follow this array: 0 takes a photo and 1 opens the album.
        String[] items={"拍照","从相册选择"};
        new CircleDialog.Builder()
                .configDialog(params -> {
                    params.backgroundColorPress = 0xff00ffff;
                    params.animStyle = R.style.bottomDialog;
                })
                .configTitle(params -> {
                    params.height = 16;
                })
                .configSubTitle(new ConfigSubTitle() {
                    @Override
                    public void onConfig(SubTitleParams params) {
                        // A height, padding and text size of 0 collapse the subtitle area, so the
                        // items sit right under the 16-high title strip.
                        params.height = 0;
                        params.padding = new int[]{0, 0, 0, 0};
                        params.textSize = 0;
                    }
                })
                .setItems(items, (parent, v, position, id) -> {
                    Log.v("MAC","=="+position+"===="+id);
                    // These branches repeat toTakePhoto and toChooseFromAlbum, so a denial here
                    // also ends in permissionListener's messages.
                    if(position==0){
                        if (!PermissionEm.isCanUseCamera(this)) {
                            checkPermission(1, Permission.CAMERA);
                        } else {
                            startCamera();
                        }
                    }else if(position==1){
                        if (!PermissionEm.isCanUseStorage(this)) {
                            checkPermission(2, Permission.STORAGE);
                        } else {
                            chooseFromAlbum();
                        }
                    }
                })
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
                })
                .show(getSupportFragmentManager());
    }

    private void selectGlead() {
        // The clicked position indexes this array, so its order decides what each row sends.
        String[] items= getResources().getStringArray(R.array.sex);
        new CircleDialog.Builder()
                .configDialog(params -> {
                    params.backgroundColorPress = 0xff00ffff;
                    params.animStyle = R.style.bottomDialog;
                })
                .setTitle("")
                .configTitle(params -> {
                    params.height = 16;

                })
                .configSubTitle(new ConfigSubTitle() {
                    @Override
                    public void onConfig(SubTitleParams params) {
                        params.height = 0;
                        params.padding = new int[]{0, 0, 0, 0};
                        params.textSize = 0;
                    }
                })
                .setItems(items, (parent, v, position, id) -> {
                    // getSexVel is called here with a label, while setUserInfo calls it with a
                    // stored gender to get the label to show.
                    sexstr = GdsUtils.getInstance().getSexVel(this, items[position]);
                    Log.v("MAC","性别选择："+sexstr);
                    inputSex.setText(items[position]);
                })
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
                })
                .show(getSupportFragmentManager());
    }


    public void onYearMonthDayPicker(View view) {//生日日期选择器
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        // Selectable dates run from 1900-01-01 to 2200-12-31, and the picker opens on today's date
        // from DateTimeSystem.
        picker.setRangeEnd(2200, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(DateTimeSystem.getInstance().getYears(), DateTimeSystem.getInstance().getMonth(), DateTimeSystem.getInstance().getDay());
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picker's strings are joined with dots: year "1990", month "5" and day "12"
                // give "1990.5.12". This is the value saveAction sends.
                birdathy = year + "." + month + "." + day;
                birdady.setText(birdathy);
            }
        });
        // While the wheels scroll, the title previews the date with dashes, combining the wheel
        // just moved with the other two current selections. Nothing is stored until a date is
        // picked.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }
}
