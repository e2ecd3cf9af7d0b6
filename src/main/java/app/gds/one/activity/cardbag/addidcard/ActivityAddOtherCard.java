/*
 * Collects a card type, holder name, card number, optional remark and camera photos, then submits
 * them as a multipart upload through the card-bag presenter. Photos are taken via
 * PictureSelector's camera with request code 188, appended to oldselectList in onActivityResult
 * and shown in the grid adapter, which shares that same list instance. Submitting checks the three
 * text fields and at least one photo, turns each photo into a form file part, and calls
 * cardImageAdd with the session token. On a non-empty success reply it broadcasts "addfinish" and
 * closes; on failure it only shows the server message.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.activity.cardbag.presenter.IdCardAddPresenter;
import app.gds.one.adapter.GridImageAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.PermissionEm;
import app.gds.one.utils.okhttp.post.PostFormBuilder;
import app.gds.one.utils.weight.FullyGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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
 * Acts as the IdCardView for the presenter, which reports the upload result through
 * cardImageAddFail or cardImageAddSuccess.
 */
public class ActivityAddOtherCard extends  BaseActivity implements CardBagInterface.IdCardView {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.passort_name_left)
    TextView passortNameLeft;
    @BindView(R.id.et_cardname)
    EditText etCardname;
    @BindView(R.id.passort_py_name_left)
    TextView passortPyNameLeft;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.passort_number_name_left)
    TextView passortNumberNameLeft;
    @BindView(R.id.et_cardid)
    EditText etCardid;
    @BindView(R.id.passort_time_name_left)
    TextView passortTimeNameLeft;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.et_remak)
    EditText etRemak;
    @BindView(R.id.passort_layouts)
    LinearLayout passortLayouts;
    @BindView(R.id.content_recycle)
    RecyclerView contentRecycle;
    @BindView(R.id.btn_connect_action)
    Button btnConnectAction;
    @BindView(R.id.layout_login_next)
    LinearLayout layoutLoginNext;
    /**
     * Holds only the most recent camera batch; photographAction passes it back to PictureSelector
     * as the preselected media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Accumulates every photo taken so far and is the exact list object the adapter displays, so
     * grid positions index straight into it.
     */
    private List<LocalMedia> oldselectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Limit handed to the grid adapter only; the picker itself is configured separately in
     * photographAction.
     */
    private int maxSelectNum = 2;
    /**
     * Rebuilt from scratch on each submit, so it always mirrors the current grid contents.
     */
    private      List<PostFormBuilder.FileInput> listfile=new ArrayList<>();
    /**
     * Stays null until setPresenter is called; nextAction dereferences it without a check.
     */
    private CardBagInterface.IdCardPresenter presenter;

    /**
     * Launches the screen with no extras; the form always starts empty.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityAddOtherCard.class);
        context.startActivity(intent);
    }

    @Override
    protected void fillWidget() {
        etRemak.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only lengths above 20 react: typing a 21st character shows the over-limit toast,
                // and each further edit shows it again, but the text itself is never trimmed.
                int etnumLength = s.toString().length();
                if (etnumLength > 0 && etnumLength <= 20) {


                } else if (etnumLength > 20) {
                    ToastUtils.showShort("超出字数限制");
                }
            }
        });
        initRecycler();
    }

    private void initRecycler() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        contentRecycle.setLayoutManager(manager);
        adapter = new GridImageAdapter(ActivityAddOtherCard.this, onAddPicClickListener);
        // The adapter receives the oldselectList instance itself, so later addAll calls on it
        // change what the adapter holds.
        adapter.setList(oldselectList);
        adapter.setSelectMax(maxSelectNum);
        contentRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Position is used as an index into oldselectList, which is valid only because the
                // adapter displays that same list.
                if (oldselectList.size() > 0) {
                    LocalMedia media = oldselectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ActivityAddOtherCard.this).themeStyle(R.style.picture_white_style).openExternalPreview(position, oldselectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ActivityAddOtherCard.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ActivityAddOtherCard.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The presenter is built with the repository and this view; the presenter field is filled
        // only when setPresenter is called with it.
        new IdCardAddPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_addother_cardlayout;
    }

    @Override
    protected void obtainData() {

    }

    @OnClick({R.id.ibBack, R.id.btn_connect_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.btn_connect_action:
                nextAction();
                break;
        }
    }

    /**
     * Validates in order card type, name, card number, then photos, stopping at the first failure
     * with a toast; the remark may be empty.
     */
    private void nextAction() {
        String cardname = etCardname.getText().toString().trim();
        if (cardname.equals("")) {
            ToastUtils.showShort("请填写正确的证件类型");
            return;
        }
        String username = etUsername.getText().toString().trim();
        if (username.equals("")) {
            ToastUtils.showShort("请填写正确的姓名");
            return;
        }
        String cardids = etCardid.getText().toString().trim();
        if (cardids.equals("")) {
            ToastUtils.showShort("请填写正确证件号");
            return;
        }
        String remark = etRemak.getText().toString().trim();
        // Guards against a submit before initRecycler has created the adapter.
        if(adapter==null){
            return;
        }
        List<LocalMedia> list = adapter.getList();
        if(list==null||list.size()==0){
            ToastUtils.showShort("请选择证件照片");
            return;
        }
        // Clearing first keeps a repeated tap after a failed upload from sending the same files
        // twice.
        listfile.clear();
        for (LocalMedia media: list) {

            String outPath = "";
            // Because the first branch failed, the second condition holds only when the photo is
            // neither cropped nor compressed; e.g. cut=true, compressed=true skips both and uses
            // the compressed path.
            if(media.isCut()&&!media.isCompressed()){
                // 裁剪过
                outPath = media.getCutPath();
            }else if(!media.isCompressed()&&(!media.isCut()||!media.isCompressed())){
                // 未压缩过,使用原图
                outPath = media.getPath();
            }else{
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                outPath = media.getCompressPath();
            }
            File file = new File(outPath);
           // Every photo goes under the same form field "file[]", with a part name built from the
           // media's number, e.g. getNum() 1 gives "file1".
           PostFormBuilder.FileInput data=   new PostFormBuilder.FileInput("file[]","file"+ media.getNum(), file);

            listfile.add(data);
        }
        // The name is sent in two argument slots, and several slots are filled with empty strings;
        // "4" is passed as a fixed value.
        presenter.cardImageAdd(SharedPreferenceInstance.getInstance().getToken(),"4",listfile,cardids,username,"",username,"",cardname,"",remark);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results fall through untouched, so the grid keeps its
        // previous photos.
        switch (resultCode) {
            case RESULT_OK:
                // 188 matches the forResult code set in photographAction.
                if (requestCode == 188) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectList = list;
                   // New results are appended rather than replacing the grid, so two camera
                   // sessions of one photo each leave two photos in oldselectList.
                   oldselectList.addAll(list);

                    for (LocalMedia media:oldselectList) {

                    }

                    // Resetting the same list and notifying forces the grid to redraw with the
                    // appended photos.
                    adapter.setList(oldselectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Either permission alone is enough to open the camera; only when both checks fail is
            // a runtime request made.
            if (PermissionEm.isCanUseStorage(ActivityAddOtherCard.this) || PermissionEm.isCanUseCamera(ActivityAddOtherCard.this)) {
                photographAction();
            } else {
                // Requests storage and camera together under request code 2.
                checkPermission(2,Permission.STORAGE,Permission.CAMERA);

            }
        }
    };
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // The camera opens on a grant only for request code 1.
            if (requestCode == 1) {
                photographAction();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Code 1 shows the camera-permission message, code 2 the storage one; other codes show
            // nothing.
            switch (requestCode) {
                case 1:
                    ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                    break;
                case 2:
                    ToastUtils.showShort(getResources().getString(R.string.storage_permission));
                    break;
            }
        }
    };
    /**
     * Restricts the camera to still images, so grid items normally take the image-preview branch.
     */
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * Builds an AndPermission request whose result comes back through permissionListener with the
     * given request code.
     */
    private void checkPermission(int requestCode, String[]... permissons) {
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permissons)
                .callback(permissionListener)
                .start();
    }

    /**
     * Opens the camera directly with cropping at 4:3 and compression enabled, so results usually
     * carry a cut path and possibly a compressed path that nextAction chooses between.
     */
    private void photographAction() {
        PictureSelector.create(ActivityAddOtherCard.this)
                .openCamera(chooseMode)
                .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(412, 232)// Glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(4, 3)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void setPresenter(CardBagInterface.IdCardPresenter presenter) {
        // Stores the presenter that nextAction later uses to upload.
        this.presenter=presenter;
    }

    @Override
    public void cardImageAddFail(Integer errcode, String msg) {
        // Only the message is shown; the error code is not used and the screen stays open so the
        // user can retry.
        ToastUtils.showShort(msg);
    }

    @Override
    public void cardImageAddSuccess(String succ) {
            // A null or empty reply is treated as no result: the screen stays open and nothing is
            // broadcast.
            if(succ==null||succ.equals("")){
                    return;
            }

        Intent intent=new Intent();
        // Sends a broadcast with action "addfinish" and extra code 0 to any registered receiver
        // before closing.
        intent.setAction("addfinish");
        intent.putExtra("code",0);
        sendBroadcast(intent);
            finish();
    }
}
