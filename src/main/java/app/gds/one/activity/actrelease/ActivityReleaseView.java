/*
 * Builds a post from a text field and camera shots. Each shot taken through the adapter's add
 * action comes back under request 188 and is appended to selectList. Submit turns that list into
 * multipart file inputs, splits off the first one, and calls the release presenter with the stored
 * token and location values; success toasts and closes.
 */
package app.gds.one.activity.actrelease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import app.gds.one.R;
import app.gds.one.adapter.GridImageAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import config.Injection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts a same-city share: a text and up to 9 photos, sent with the stored place.
 */
public class ActivityReleaseView extends BaseActivity implements ReleaseInterface.View {
    private ReleaseInterface.Presenter presenter;
    private EditText etContent;
    private GridImageAdapter adapter;
    /**
     * Photos taken so far, in capture order; the adapter is handed this list and refreshed after
     * each addition.
     */
    private final List<LocalMedia> selectList = new ArrayList<>();

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ActivityReleaseView.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter field is assigned only in setPresenter, so submit relies on this
        // construction having called it.
        new ReleasePresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        etContent = findViewById(R.id.et_content);
        RecyclerView recyclerView = findViewById(R.id.content_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each add tap opens the camera for a single compressed image; repeated taps accumulate
        // photos, and the adapter is told the limit of 9.
        adapter = new GridImageAdapter(this, () -> PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style).maxSelectNum(1).compress(true).forResult(188));
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.ibRegist).setOnClickListener(v -> submit());
    }

    private void submit() {
        String title = etContent.getText().toString().trim();
        if (title.equals("")) {
            ToastUtils.showShort("请输入分享内容");
            return;
        }
        List<PostFormBuilder.FileInput> files = new ArrayList<>();
        for (LocalMedia media : selectList) {
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            // Part names follow the running list size, so three photos become file0, file1 and
            // file2, all under the form field file[].
            files.add(new PostFormBuilder.FileInput("file[]", "file" + files.size(), new File(path)));
        }
        SharedPreferenceInstance sp = SharedPreferenceInstance.getInstance();
        // The first file goes as the single argument and the rest as the list: with three photos,
        // file0 is single and file1 and file2 form the list; with none, null and an empty list are
        // sent. The four stored values fill the contract's last four parameters positionally.
        presenter.submintMessage(sp.getToken(), title, files.isEmpty() ? null : files.remove(0), files,
                sp.getCountry(), sp.getCity(), sp.getGeo(), sp.getAdress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the 188 capture is added; cancelling leaves the list
        // unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void setPresenter(ReleaseInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submintMessageSuccess(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void submintMessageFail(Integer code, String msg) {
        ToastUtils.showShort(msg);
    }
}
