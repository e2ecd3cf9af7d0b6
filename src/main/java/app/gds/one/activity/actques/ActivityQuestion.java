/*
 * Collects a title and a question body and, when both are non-empty, posts them with the stored
 * token through the repository's querstAction. A loading popup covers the request; success toasts
 * the returned object and closes, and failure toasts the message and leaves the form filled.
 */
package app.gds.one.activity.actques;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.data.DataSource;
import app.gds.one.instance.SharedPreferenceInstance;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

/**
 * Asks the city consultation a question (title and text) through DataSource.querstAction.
 */
public class ActivityQuestion extends BaseActivity {
    private EditText etTitle;
    private EditText etContent;

    /**
     * Launcher with no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ActivityQuestion.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.ibRegist).setOnClickListener(v -> submit());
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String summary = etContent.getText().toString().trim();
        // Either field being blank after trimming stops submission with one combined prompt.
        if (title.equals("") || summary.equals("")) {
            ToastUtils.showShort("请输入标题和内容");
            return;
        }
        displayLoadingPopup();
        // Unlike userUpdataPwd, querstAction takes the token first, then the title and the text.
        Injection.provideTasksRepository(getApplicationContext()).querstAction(SharedPreferenceInstance.getInstance().getToken(),
                title, summary, new DataSource.DataCallback() {
                    @Override
                    public void onDataLoaded(Object o) {
                        hideLoadingPopup();
                        // The success payload is shown as text via String.valueOf, so a null
                        // payload would display as "null".
                        ToastUtils.showShort(String.valueOf(o));
                        finish();
                    }

                    @Override
                    public void onDataNotAvailable(Integer code, String msg) {
                        // Hiding the popup before the toast in both callbacks keeps it from
                        // staying on screen after any outcome.
                        hideLoadingPopup();
                        ToastUtils.showShort(msg);
                    }
                });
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
}
