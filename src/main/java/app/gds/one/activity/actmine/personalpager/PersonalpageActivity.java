/*
 * Shows the signed-in user's profile page and lets the user replace the avatar. fillWidget first
 * shows the avatar and nickname saved in SharedPreferenceInstance, then loadData asks the
 * presenter for the full profile with the stored token, and userSuccess fills industry,
 * profession, signature and verification state. Tapping the avatar opens a dialog whose callbacks
 * check camera or storage permission through AndPermission before launching the camera (request
 * 10) or the image picker (request 11). onActivityResult decodes the chosen image, scales it to
 * the avatar view, compresses it and passes it to presenter.upLoadFace, and upLoadSuccess saves
 * and shows the returned URL. The edit screen (13) and the verification screen (14) report back
 * through the same onActivityResult.
 */
package app.gds.one.activity.actmine.personalpager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.UserProPresenter;
import app.gds.one.activity.UserProfileInterface;
import app.gds.one.activity.actmine.personalpager.editedmaterial.EditedMaterialActivity;
import app.gds.one.activity.credit.CreditActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.dialogview.HeaderSelectDialogFragment;
import app.gds.one.entity.UserProfileBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.CircleImageView;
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
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.io.File;
import java.util.List;

public class PersonalpageActivity extends BaseActivity implements UserProfileInterface.View, HeaderSelectDialogFragment.OperateCallback {
    @BindView(R.id.icon_user)
    CircleImageView iconUser;
    @BindView(R.id.username)
    TextView tvusername;
    @BindView(R.id.hangye)
    TextView hangye;
    @BindView(R.id.jobe)
    TextView jobe;
    @BindView(R.id.zhiye)
    TextView zhiye;
    @BindView(R.id.gexinsigin)
    TextView gexinsigin;
    @BindView(R.id.sigintypes)
    TextView sigintypes;
    @BindView(R.id.personal_back_icon)
    ImageButton personal_back_icon;
    @BindView(R.id.personal_data)
    TextView personal_data;
    /**
     * Camera output file, prepared once in initViews; takePhotoReturn decodes the captured photo
     * from this same file.
     */
    private File imageFile;
    private Uri imageUri;
    private String filename = "header.jpg";
    private String url;
    /**
     * Verification state from the server or from CreditActivity's result; -1 until known. setType
     * maps 0, 1 and 2 to labels, and a value of 1 stops setOnClick from opening CreditActivity.
     */
    private int type = -1;
    /**
     * Filled only through setPresenter; loadData and both upload paths call it directly, so it
     * must be set before they run.
     */
    private UserProfileInterface.Presenter presenter;
    private HeaderSelectDialogFragment headerSelectDialogFragment;
    private UserProfileBean.ProfileBean profileBean;
    private final int REQUERST_CODE = 141;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_personalpage;
    }

    @Override
    protected void obtainData() {
    }

    /**
     * An empty token shows a toast and sends no profile request, so the page keeps only the cached
     * avatar and nickname.
     */
    @Override
    protected void loadData() {
        String token = SharedPreferenceInstance.getInstance().getToken();
        if (token.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        presenter.getUserProfile(token);
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Shows cached values before the server replies. DiskCacheStrategy.NONE keeps Glide from
     * writing the avatar to disk, so a new picture at the same URL is fetched again.
     */
    @Override
    protected void fillWidget() {
        String avatars = SharedPreferenceInstance.getInstance().getAvatar();
        String nickname = SharedPreferenceInstance.getInstance().getNickName();
        if (avatars != null && !avatars.equals("")) {
            Glide.with(this)
                    .load(avatars)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.cover)
                            .error(R.mipmap.cover)
                            .fallback(R.mipmap.cover)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(iconUser);
        } else {
            // With a null or empty saved avatar, the cover drawable itself is loaded, not only
            // used as a placeholder.
            Glide.with(this)
                    .load(R.mipmap.cover)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.cover)
                            .error(R.mipmap.cover)
                            .fallback(R.mipmap.cover)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(iconUser);
        }

        // An empty nickname leaves whatever text the layout already shows.
        if (nickname != null && !nickname.equals("")) {
            tvusername.setText(nickname);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Builds the presenter with this activity as its view; the presenter field itself is
        // assigned only when setPresenter is called.
        new UserProPresenter(Injection.provideTasksRepository(getApplicationContext()), this);

        // This is the camera output target; the album path keeps its picked file apart.
        imageFile = WonderfulFileUtils.getCacheSaveFile(this, filename);
    }

    /**
     * One handler for four views, wired up in PersonalpageActivity_ViewBinding; the switch picks
     * the action by view id.
     */
    @OnClick({R.id.personal_data, R.id.personal_back_icon, R.id.real_name, R.id.icon_user})
    public void setOnClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.personal_back_icon:
                finish();
                break;
            case R.id.personal_data:
                intent.setClass(PersonalpageActivity.this, EditedMaterialActivity.class);
                Bundle bundle = new Bundle();
                // profileBean is still null if the profile has not loaded yet, and in that case
                // the edit screen receives a null "userinfo" extra.
                bundle.putSerializable("userinfo", profileBean);
                intent.putExtras(bundle);
                // The result comes back to case 13 of onActivityResult.
                startActivityForResult(intent, 13);
                break;
            case R.id.icon_user:
                showHeaderSelectDialog();
                break;
            case R.id.real_name:
                // State 1 means the verification is under review, so a toast is shown and the
                // screen is not opened.
                if (type == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.name_sign_loaging));
                    return;
                }
                intent = new Intent(PersonalpageActivity.this, CreditActivity.class);
                // Passes the current state, which is -1 while it is still unknown.
                intent.putExtra("type", type);
                startActivityForResult(intent, 14);
                break;
            default:
                break;
        }

    }

    @Override
    public void setPresenter(UserProfileInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void userFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * A null response changes nothing. A missing authentication part leaves type and its label as
     * they were.
     */
    @Override
    public void userSuccess(UserProfileBean list) {
        if (list != null) {
            profileBean = list.getProfile();
            updateUserMag(profileBean);
            UserProfileBean.AuthenticationBean bean = list.getAuthentication();
            if (bean != null) {
                type = bean.getState();
                setType(type);
            }
        }
    }

    @Override
    public void upLoadFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Saving the URL lets fillWidget and case 13 of onActivityResult show the new avatar later.
     */
    @Override
    public void upLoadSuccess(String url) {
        SharedPreferenceInstance.getInstance().saveAvatar(url);

        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.cover)
                        .error(R.mipmap.cover)
                        .fallback(R.mipmap.cover)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iconUser);
    }

    /**
     * Request codes: 10 camera, 11 album, 13 profile edit, 14 verification. All other codes are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        switch (requestCode) {
            case 10:
                takePhotoReturn(resultCode, datas);
                break;
            case 11:
                choseAlbumReturn(resultCode, datas);
                break;
            case 13:
                // Reloads the avatar from preferences, then reads the edited profile from the
                // returned Intent. A null Intent makes getSerializableExtra throw, and the catch
                // only prints the stack trace.
                try {
                    String avatars = SharedPreferenceInstance.getInstance().getAvatar();
                    if (avatars != null && !avatars.equals("")) {
                        RequestOptions options = new RequestOptions();
                        options.centerCrop()
                                .placeholder(R.mipmap.cover)
                                .error(R.mipmap.cover)
                                .fallback(R.mipmap.cover)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);

                        Glide.with(this)
                                .load(avatars)
                                .apply(options)
                                .into(iconUser);
                    } else {
                        RequestOptions options = new RequestOptions();
                        options.centerCrop()
                                .placeholder(R.mipmap.cover)
                                .error(R.mipmap.cover)
                                .fallback(R.mipmap.cover)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);

                        Glide.with(this)
                                .load(R.mipmap.cover)
                                .apply(options)
                                .into(iconUser);
                    }

                    profileBean = (UserProfileBean.ProfileBean) datas.getSerializableExtra("userinfo");
                    if (profileBean != null) {
                        updateUserMag(profileBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                // Without result data, type and the label keep their previous values.
                if (datas != null) {
                    // A missing extra gives -1, and setType sets no label for that value, so the
                    // old label stays.
                    type = datas.getIntExtra("type", -1);
                    setType(type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created on the first tap and the same instance is shown again on later taps.
     */
    private void showHeaderSelectDialog() {
        if (headerSelectDialogFragment == null) {
            headerSelectDialogFragment = HeaderSelectDialogFragment.getInstance();
        }
        headerSelectDialogFragment.show(getSupportFragmentManager(), "header_select");
    }

    @Override
    public void toTakePhoto() {
        // Request code 1 links this permission request to case 1 of permissionListener, which then
        // starts the camera.
        if (!PermissionEm.isCanUseCamera(this)) {
            checkPermission(1, Permission.CAMERA);
        } else {
            startCamera();
        }
    }

    @Override
    public void toChooseFromAlbum() {
        if (!PermissionEm.isCanUseStorage(this)) {
            // Request code 2 links this request to case 2 of permissionListener, which then opens
            // the picker.
            checkPermission(2, Permission.STORAGE);
        } else {
            chooseFromAlbum();
        }

    }

    /**
     * Continues the action that waited on the permission (1 camera, 2 album) once it is granted,
     * or shows the matching toast if it is denied. The codes must match those passed to
     * checkPermission.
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

    /*
   *检查权限
   * */
    private void checkPermission(int requestCode, String[] permiss) {
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permiss)
                .callback(permissionListener)
                .start();
    }

    private void startCamera() {
        // imageFile is null if no cache file could be prepared in initViews; then a toast and
        // nothing starts.
        if (imageFile == null) {
            ToastUtils.showShort(getResources().getString(R.string.unknown_error));
            return;
        }
        // EXTRA_OUTPUT makes the camera write the full photo into imageFile instead of returning a
        // thumbnail, and takePhotoReturn then reads it back from that path.
        imageUri = UriUtils.getUriForFile(imageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 10);
    }

    private void chooseFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 11);
    }

    /**
     * Cancelled picks are ignored. The returned content Uri is resolved to a real File with a
     * different helper depending on whether the API level is at least KitKat (19).
     */
    private void choseAlbumReturn(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        imageUri = data.getData();
        File picked;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            picked = UriUtils.getUriFromKitKat(this, imageUri);
        } else {
            picked = UriUtils.getUriBeforeKitKat(this, imageUri);
        }
        if (picked == null) {
            ToastUtils.showShort(getResources().getString(R.string.library_file_exception));
            return;
        }
        // Scales the decoded image to the avatar view's current width and height. Unlike the
        // camera path, this path does not set the bitmap on the view; the avatar changes only when
        // upLoadSuccess loads the uploaded URL.
        Bitmap bitmap = ImageBitmapSet.zoomBitmap(BitmapFactory.decodeFile(picked.getAbsolutePath()), iconUser.getWidth(), iconUser.getHeight());
        String token = SharedPreferenceInstance.getInstance().getToken();
        // The token is checked only after decoding, so an empty token still costs the decode but
        // stops before compression and upload.
        if (token.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        File avatars = GdsUtils.getInstance().compressImage(bitmap);
        presenter.upLoadFace(token, avatars);
    }

    /**
     * Decodes the photo from imageFile, scales it to the avatar view and shows it at once, before
     * the upload finishes; upLoadSuccess then replaces it with the server copy.
     */
    private void takePhotoReturn(int resultCode, Intent datas) {
        if (resultCode != RESULT_OK) {
            return;
        }
        Bitmap bitmap = ImageBitmapSet.zoomBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()), iconUser.getWidth(), iconUser.getHeight());
        String token = SharedPreferenceInstance.getInstance().getToken();
        if (token.equals("")) {
            ToastUtils.showShort(getResources().getString(R.string.updata_phone_error));
            return;
        }
        iconUser.setImageBitmap(bitmap);
        File avatars = GdsUtils.getInstance().compressImage(bitmap);
        presenter.upLoadFace(token, avatars);
    }

    /**
     * Server data fills the text fields, and zhiye is always cleared. A null profile hides the
     * detail fields instead.
     */
    private void updateUserMag(UserProfileBean.ProfileBean profileBean) {

        if (profileBean != null) {
            String nickname = profileBean.getNickname();
            if (nickname != null && !nickname.equals("")) {
                tvusername.setText(nickname);
            }
            hangye.setText(profileBean.getIndustry_name());
            jobe.setText(profileBean.getProfession());
            zhiye.setText("");
            gexinsigin.setText(profileBean.getSignature());

        } else {
            hangye.setVisibility(View.GONE);
            jobe.setVisibility(View.GONE);
            gexinsigin.setVisibility(View.GONE);
            hangye.setVisibility(View.GONE);
            zhiye.setVisibility(View.GONE);
        }
    }

    /**
     * Labels read "not verified", "under review" and "verified" for 0, 1 and 2. Any other value,
     * such as -1, leaves the current label unchanged.
     */
    private void setType(int type) {
        if (type == 0) {
            sigintypes.setText("未认证");
        }
        if (type == 1) {
            sigintypes.setText("审核中");
        }
        if (type == 2) {
            sigintypes.setText("已认证");
        }
    }

}
