/*
 * Lets the user take two photos with the camera, shows each as a preview, and uploads both through
 * the presenter; the field comments call them the front and back of an identity card. A tap on any
 * widget of a slot records that slot in picsect. If storage or camera permission is missing, it
 * requests both first; otherwise it opens the camera picker with CHOOSE_ONE or CHOOSE_TWO.
 * onActivityResult stores the resulting file path in path or paths and swaps the slot's
 * placeholder layout for the loaded image. Submitting turns both paths into form file parts and
 * calls verImageAdd. On success it opens ActivityConfirmPage with the server result and both
 * paths.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.activity.cardbag.presenter.VerImagePresenter;
import app.gds.one.base.BaseActivity;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.PermissionEm;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityIdCardAdd extends BaseActivity implements CardBagInterface.VerCardView{
    /**
     * Assigned only in setPresenter; newAction dereferences it, so setPresenter must have run
     * before the submit button is tapped.
     */
    private CardBagInterface.VerCardPresenter presenter;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.img_pic_other)
    ImageView imgPicOther;    //身份证正面图片
    @BindView(R.id.img_pic_pr)
    ImageView imgPicPr;       //身份证反面图片
    @BindView(R.id.other_layout_one)
    RelativeLayout otherLayoutOne; //身份证layout
    @BindView(R.id.other_layout_two)
    RelativeLayout otherLayoutTwo; //身份证layout
    @BindView(R.id.btn_img_otherside)
    ImageView btnImgOtherside;    //身份证照相按钮
    @BindView(R.id.btn_img_carem)
    ImageView btnImgCarem;        //身份证照相按钮
    @BindView(R.id.btn_img_pr)
    ImageView btnImgPr;           //身份证照相按钮
    @BindView(R.id.btn_img_carem_pr)
    ImageView btnImgCaremPr;      //身份证照相按钮
    @BindView(R.id.carem_otherside_tx)
    TextView caremOthersideTx;
    @BindView(R.id.carem_pr_tx)
    TextView caremPrTx;

    /**
     * Holds the picker's latest result and is handed back to the picker through selectionMedia, so
     * the next capture starts with the previous selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Which slot is being filled: -1 none yet, 1 first photo, 2 second photo. The permission
     * callback reads it to resume the right capture after a grant.
     */
    private int picsect = -1;
    /**
     * Request codes passed to forResult and matched in onActivityResult to route the result to the
     * first or second slot.
     */
    public final static int CHOOSE_ONE = 188;
    public final static int CHOOSE_TWO = 189;
    /**
     * An empty string means no photo taken yet for that slot; newAction and the preview code both
     * test for null or empty.
     */
    String path = "";
    String paths= "";
    /**
     * Reused across submits; newAction clears it first so each request carries exactly the current
     * two parts.
     */
    private List<PostFormBuilder.FileInput> listfile = new ArrayList<>();
    /**
     * Limits the camera picker to still images.
     */
    private int chooseMode = PictureMimeType.ofImage();

    public static void actionStart(Context mContext) {
        // Starts the screen with no extras; all state here comes from the user's captures.
        Intent mIntent = new Intent(mContext, ActivityIdCardAdd.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void fillWidget() {
        // Turns the header's text view into a visible submit button; taps on it reach newAction
        // through onViewClicked.
        ibRegist.setText("提交");
        ibRegist.setTextColor(getResources().getColor(R.color.select_color_text));
        ibRegist.setVisibility(View.VISIBLE);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is built with the repository and this view, but this code does not keep
        // the instance; the presenter field is filled only through setPresenter.
        new VerImagePresenter(Injection.provideTasksRepository(getApplicationContext()),this);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_idcardadd;
    }

    @OnClick({R.id.ibBack,R.id.ibRegist,R.id.img_pic_pr,R.id.img_pic_other,R.id.btn_img_otherside,R.id.btn_img_pr,R.id.other_layout_one,R.id.other_layout_two,
            R.id.btn_img_carem,R.id.btn_img_carem_pr,R.id.carem_otherside_tx,R.id.carem_pr_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case  R.id.ibRegist:
                newAction();
                break;
            case R.id.img_pic_other:
            case R.id.other_layout_one:
            case R.id.btn_img_otherside:
            case R.id.btn_img_carem:
            case R.id.carem_otherside_tx:
                // picsect must be set before the permission check, because when permission is
                // missing the capture starts later from permissionListener.onSucceed, which
                // decides the slot from picsect.
                picsect = 1;
                if (!PermissionEm.isCanUseStorage(this)||!PermissionEm.isCanUseCamera(this)){
                    // Either missing permission triggers a request for both groups under code 2.
                    checkPermission(2,Permission.STORAGE,Permission.CAMERA);
                }else {
                    photographAction(CHOOSE_ONE);
                }
                break;
            case R.id.img_pic_pr:
            case R.id.other_layout_two:
            case R.id.btn_img_pr:
            case R.id.btn_img_carem_pr:
            case R.id.carem_pr_tx:
                picsect = 2;
                if (!PermissionEm.isCanUseStorage(this)||!PermissionEm.isCanUseCamera(this)){
                    checkPermission(2,Permission.STORAGE,Permission.CAMERA);
                }else {
                    photographAction(CHOOSE_TWO);
                }
                break;
        }
    }

    private void newAction() {
        // Without this clear, a second submit after a failed upload would send the earlier parts
        // again along with the new ones.
        listfile.clear();
        // Checks the slots in order. If the first path is empty, the toast for the first photo
        // shows and the method returns before the second slot is inspected, so nothing is sent.
        if (path != null && !path.equals("")){
            File files = new File(path);
            // Both parts use the form field name "file[]". The upload file name is "file" followed
            // by the whole local path.
            PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput("file[]","file"+path,files);
            listfile.add(fileInput);
        }else {
            ToastUtils.showShort("请选择第一张图片");
            return;
        }
        if (paths != null && !paths.equals("")){
            File filepr = new File(paths);
            PostFormBuilder.FileInput fileInputTwo = new PostFormBuilder.FileInput("file[]","file"+paths,filepr);
            listfile.add(fileInputTwo);
        }else {
            ToastUtils.showShort("请选择第二张图片");
            return;
        }
        // The same "1" is passed on to ActivityConfirmPage in cardImageAddSuccess.
        presenter.verImageAdd(SharedPreferenceInstance.getInstance().getToken(),"1",listfile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, leaves the paths and
        // previews unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {  //照片
                case CHOOSE_ONE:
                    selectList.clear();
                    // The list is replaced by the picker's result; the loop leaves path set from
                    // the last entry in that list.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (final LocalMedia media :selectList){
                        // Picks which file to use. Example: a photo that is cropped and compressed
                        // fails the first test and the second (not compressed is false), so it
                        // lands in the last branch and uses getCompressPath. A cropped,
                        // uncompressed photo uses getCutPath.
                        if ((media.isCut() && !media.isCompressed())) {
                            //裁剪不压缩
                            path = media.getCutPath();
                        }else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())){
                            //不压缩不裁剪，如果即不压缩又不裁剪，将得到是原图
                            path = media.getPath();
                        }else {
                            //压缩
                            path = media.getCompressPath();
                        }

                    }
                    // If the chosen getter returned null or empty, the placeholder layout stays
                    // visible and newAction will refuse to submit.
                    if (path != null && !path.equals("")){
                        imgPicOther.setVisibility(View.VISIBLE);
                        otherLayoutOne.setVisibility(View.GONE);
                        // centerCrop fills the preview, the colour placeholder shows while
                        // loading, and DiskCacheStrategy.ALL caches both the source and the
                        // transformed image.
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(this).load(path)
                                .apply(options)
                                .into(imgPicOther);
                    }
                    break;
                // Same steps as CHOOSE_ONE, but writes paths and fills the second preview and
                // placeholder.
                case CHOOSE_TWO:
                    selectList.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (final LocalMedia media :selectList){
                        if ((media.isCut() && !media.isCompressed())) {
                            //裁剪不压缩
                            paths = media.getCutPath();
                        }else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())){
                            //不压缩不裁剪，如果即不压缩又不裁剪，将得到是原图
                            paths = media.getPath();
                        }else {
                            //压缩
                            paths = media.getCompressPath();
                        }

                    }
                    if (paths != null && !paths.equals("")){
                        imgPicPr.setVisibility(View.VISIBLE);
                        otherLayoutTwo.setVisibility(View.GONE);
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(this).load(paths)
                                .apply(options)
                                .into(imgPicPr);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 进入图片选择
     *
     * @param requestCode
     */
    private void photographAction(int requestCode) {
        // Crops at a 4:3 ratio; selectMax and minSelectNum of 1 make the picker return exactly one
        // photo.
        int aspectRatioX = 4;
        int aspectRatioY = 3;
        int selectionMode = 1;
        boolean isCamera = true;
        boolean isGif = false;
        boolean openClickSound = true;
        boolean previewEggs = false;
        boolean enablePreview = false;
        boolean enPreviewVideo = false;
        boolean enablePreviewAudio = false;
        int compressW = 412;
        int compressH = 232;
        int selectMax = 1;
        int minSelectNum = 1;
        boolean circleDimmedLayers = false;
        boolean isFreeStyleCropEnabled = false;
        // openCamera goes straight to the camera instead of a gallery. The result comes back to
        // onActivityResult under requestCode.
        PictureSelector.create(this)
                .openCamera(chooseMode)
                .theme(R.style.picture_white_style)//风格样式
                .maxSelectNum(selectMax)
                .minSelectNum(minSelectNum)
                .selectionMode(selectionMode)
                .previewImage(enablePreview)
                .previewVideo(enPreviewVideo)
                .enablePreviewAudio(enablePreviewAudio) // 是否可播放音频
                .isCamera(isCamera)
                .enableCrop(true)
                .compress(true)
                .glideOverride(compressW, compressH) // int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .hideBottomControls(true)  // 隐藏uCrop工具栏
                .isGif(isGif)
                .freeStyleCropEnabled(isFreeStyleCropEnabled)
                .circleDimmedLayer(circleDimmedLayers)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(openClickSound)
                .selectionMedia(selectList)
                .previewEggs(previewEggs)
                .minimumCompressSize(1024)// 最小压缩大小
                .forResult(requestCode);
    }
    //生成文件路径
    private String getPath(){
        //储存路径
        String path  = Environment.getExternalStorageDirectory() + "/weidun/image/";
        // mkdirs returns false both when the directory already exists and when creation fails.
        // Both branches return the same string, so a caller cannot tell from the result whether
        // the directory exists.
        File file = new File(path);
        if (file.mkdirs()){
            return path;
        }else {
            return path;
        }
    }

    //获取访问权限
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Codes 1 and 2 both resume capture for the slot in picsect. With picsect still at -1
            // nothing opens.
            switch (requestCode) {
                case 2:
                    if(picsect ==1){
                        photographAction(CHOOSE_ONE);
                    }else if(picsect ==2){
                        photographAction(CHOOSE_TWO);
                    }
                    break;
                case 1:
                    if(picsect ==1){
                        photographAction(CHOOSE_ONE);
                    }else if(picsect ==2){
                        photographAction(CHOOSE_TWO);
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The message is chosen by request code, not by the list of denied permissions.
            switch (requestCode) {
                case 2:
                    ToastUtils.showShort(getResources().getString(R.string.storage_permission));
                    break;
                case 1:
                    ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                    break;
            }
        }
    };
    //动态权限
    private void checkPermission(int requestCode, String[]... permissions) {
        // Each argument is a permission group array. The outcome arrives at permissionListener
        // with the same requestCode.
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionListener)
                .start();
    }
    @Override
    public void setPresenter(CardBagInterface.VerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void cardImageAddFail(Integer code, String message) {
        // Shows the message from the failed upload as given; the selected photos stay so the user
        // can submit again.
        ToastUtils.showShort(message);
    }

    @Override
    public void cardImageAddSuccess(String result) {
        // A null or empty result is ignored and the user stays on this screen. Otherwise the
        // confirm page receives the result, "1" and both local paths.
        if (result != null && !result.equals("")){
            ActivityConfirmPage.actionStart(this,result,"1",path,paths);
        }
    }

    @Override
    protected void loadData() {

    }

}
