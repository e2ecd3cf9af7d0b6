/*
 * Lets the user photograph one document and submit it. The type extra selects the passport or bank
 * card layout, and any tap on the picture area checks camera and storage permission, then opens a
 * cropped 4:3 capture. The returned path is previewed and kept in path, and submit uploads that
 * single file with the category from cate. A non-empty upload result opens the confirm page with
 * the same category and the local path.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * Photographs a passport (type "1") or bank card (type "2") and uploads it for recognition (cate
 * "2"/"3"); the result opens ActivityConfirmPage with type "2"/"3". Sibling of ActivityIdCardAdd.
 */
public class ActivityPassportAdd extends BaseActivity implements CardBagInterface.VerCardView {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.title_top)
    TextView titleTop;
    @BindView(R.id.img_pic_other)
    ImageView imgPicOther;
    @BindView(R.id.btn_img_otherside)
    ImageView btnImgOtherside;
    @BindView(R.id.btn_img_carem)
    ImageView btnImgCarem;
    @BindView(R.id.carem_otherside_tx)
    TextView caremOthersideTx;
    @BindView(R.id.other_layout_one)
    RelativeLayout otherLayoutOne;
    @BindView(R.id.passport_layout)
    RelativeLayout passportLayout;
    @BindView(R.id.img_pic_bank)
    ImageView imgPicBank;
    @BindView(R.id.btn_img_bankside)
    ImageView btnImgBankside;
    @BindView(R.id.btn_img_bank)
    ImageView btnImgBank;
    @BindView(R.id.carem_bankside_tx)
    TextView caremBanksideTx;
    @BindView(R.id.bank_layout_one)
    RelativeLayout bankLayoutOne;
    @BindView(R.id.bank_layout)
    RelativeLayout bankLayout;

    /**
     * Request code shared by photographAction's forResult and the check in onActivityResult.
     */
    public final static int CHOOSE_ONE = 188;
    private CardBagInterface.VerCardPresenter presenter;
    /**
     * obtainData replaces this default with the launch extra, so a launch without "type" leaves
     * null and fillWidget's type.equals throws; actionStart always supplies one.
     */
    private String type = "1";
    /**
     * Empty means no photo yet; submit refuses to upload while it stays empty.
     */
    private String path = "";

    public static void actionStart(Context mContext, String type) {
        Intent intent = new Intent(mContext, ActivityPassportAdd.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_passport_add;
    }

    @Override
    protected void obtainData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter field is assigned only in setPresenter, so submission depends on this
        // construction calling it.
        new VerImagePresenter(Injection.provideTasksRepository(getApplicationContext()), this);
    }

    @Override
    protected void fillWidget() {
        // Any type other than "1" shows the bank card layout, matching cate, which maps every
        // non-passport type to "3".
        boolean passport = type.equals("1");
        titleTop.setText(passport ? "添加护照" : "添加银行卡");
        ibRegist.setText("提交");
        ibRegist.setTextColor(getResources().getColor(R.color.select_color_text));
        ibRegist.setVisibility(View.VISIBLE);
        passportLayout.setVisibility(passport ? View.VISIBLE : View.GONE);
        bankLayout.setVisibility(passport ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshView() {
    }

    /**
     * The upload category and the confirm page type: "2" passport, "3" bank card.
     */
    private String cate() {
        return type.equals("1") ? "2" : "3";
    }

    @OnClick({R.id.ibBack, R.id.ibRegist, R.id.img_pic_other, R.id.btn_img_otherside, R.id.btn_img_carem, R.id.carem_otherside_tx,
            R.id.other_layout_one, R.id.img_pic_bank, R.id.btn_img_bankside, R.id.btn_img_bank, R.id.carem_bankside_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRegist:
                if (path.equals("")) {
                    ToastUtils.showShort("请选择图片");
                    return;
                }
                List<PostFormBuilder.FileInput> files = new ArrayList<>();
                // The upload carries one part under file[], named by the word file followed by the
                // full local path.
                files.add(new PostFormBuilder.FileInput("file[]", "file" + path, new File(path)));
                presenter.verImageAdd(SharedPreferenceInstance.getInstance().getToken(), cate(), files);
                break;
            // Every remaining id in the OnClick list (the preview images, camera buttons, captions
            // and placeholder layouts of both cards) starts a capture.
            default:
                // Both storage and camera must be granted; if either is missing, both are
                // requested under code 2 and the listener continues.
                if (!PermissionEm.isCanUseStorage(this) || !PermissionEm.isCanUseCamera(this)) {
                    AndPermission.with(this).requestCode(2).permission(Permission.STORAGE, Permission.CAMERA).callback(permissionListener).start();
                } else {
                    photographAction();
                }
                break;
        }
    }

    /**
     * The listener ignores the request code: any grant starts the camera, and any denial shows the
     * storage permission message.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            photographAction();
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            ToastUtils.showShort(getResources().getString(R.string.storage_permission));
        }
    };

    /**
     * One camera shot, cropped at 4:3 and compressed; the result returns under CHOOSE_ONE.
     */
    private void photographAction() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .selectionMode(1)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(4, 3)
                .forResult(CHOOSE_ONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != CHOOSE_ONE) {
            return;
        }
        // Keeps the last media's path, preferring the compressed path, then the cropped one, then
        // the original.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        }
        // A null or empty path resets to "" so submit still sees no photo. Otherwise the preview
        // goes to the passport or bank image view by type, and that card's placeholder layout is
        // hidden.
        if (path != null && !path.equals("")) {
            ImageView image = type.equals("1") ? imgPicOther : imgPicBank;
            image.setVisibility(View.VISIBLE);
            (type.equals("1") ? otherLayoutOne : bankLayoutOne).setVisibility(View.GONE);
            // Glide loads the local file center-cropped, with a placeholder colour shown while
            // decoding.
            Glide.with(this).load(path).apply(new RequestOptions().centerCrop().placeholder(R.color.color_f6)).into(image);
        } else {
            path = "";
        }
    }

    @Override
    public void setPresenter(CardBagInterface.VerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void cardImageAddFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void cardImageAddSuccess(String result) {
        // An empty or null result is ignored: no toast and no navigation.
        if (result != null && !result.equals("")) {
            // The confirm page receives the server result, the same category as the upload, the
            // local photo path and an empty last argument.
            ActivityConfirmPage.actionStart(this, result, cate(), path, "");
        }
    }
}
