/*
 * Shows a list of safety guide entries for a location given in the launch Intent. actionStart
 * packs a request URL and four location strings as extras, and obtainData reads them back.
 * initViews creates the presenter, which registers itself through setPresenter, and sets up a
 * vertical list. loadData sends the stored fields and the saved token through the presenter. On
 * success the entries fill a SafeGuidsAdapter and each tap opens that entry's target in a web
 * view; on failure the error message is shown as a short toast.
 */
package app.gds.one.activity.actsafe.safeguide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import app.gds.one.R;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.SafeGuidsAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.SafeGuidsBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import config.Injection;

public class SafeGuideActivity extends BaseActivity implements SafeGuideInterface.View {

    @BindView(R.id.news_back_icon)
    ImageButton newsBackIcon;
    private SafeGuideInterface.Presenter presenter;
    @BindView(R.id.medical_recycle)
    RecyclerView medicalRecycle;
    private SafeGuidsAdapter safeGuidsAdapter = null;
    /**
     * Keeps its empty default unless the Intent carries a non-empty URL.
     */
    String requersturl = "";
    private String country = "";
    private String city = "";
    private String geo = "";
    private String adress = "";


    public static void actionStart(Context context, String requersturl, String country, String city, String geo, String adress ){
        Intent intent = new Intent(context, SafeGuideActivity.class);
        // These extra keys must match the ones obtainData reads; note the URL key is "requerurl",
        // not the field name.
        intent.putExtra("requerurl", requersturl);
        intent.putExtra("country", country);
        intent.putExtra("city", city);
        intent.putExtra("geo", geo);
        intent.putExtra("adress", adress);
        context.startActivity(intent);
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_safeguid;
    }


    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
        String  token = SharedPreferenceInstance.getInstance().getToken();
        // There is no empty-URL check here, so the request is sent even when requersturl keeps its
        // empty default.
        presenter.safetyGuideList(requersturl,token,country,city,geo,adress);

    }

    @Override
    protected void obtainData() {
        try {
            String requerurl = getIntent().getStringExtra("requerurl");
            // getStringExtra returns null for a missing key, so these fields can become null and
            // are passed on to the request as null.
            country = getIntent().getStringExtra("country");
            city = getIntent().getStringExtra("city");
            geo = getIntent().getStringExtra("geo");
            adress = getIntent().getStringExtra("adress");
            // Only a non-null, non-empty URL replaces the default, so the URL field itself never
            // becomes null.
            if (requerurl!=null&&!requerurl.equals("")){
                requersturl = requerurl;
            }

        } catch (Resources.NotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new SafeGuidePresenter(Injection.provideTasksRepository(getApplicationContext()), this);
            newsBackIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        medicalRecycle.setLayoutManager(linearLayoutManager0);
    }

    @Override
    public void setPresenter(SafeGuideInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void safetyGuideFail(Integer errorcode, String errormsg) {
        ToastUtils.showShort(errormsg);
    }

    @Override
    public void safetyGuideSuccess(SafeGuidsBean data) {
        if (data != null){
            initAdapter(data);
        }
    }

    private void initAdapter(SafeGuidsBean data) {
        if (data!=null){
            // The adapter takes the reply's list directly, so each position matches one list
            // entry.
            safeGuidsAdapter = new SafeGuidsAdapter(R.layout.item_safguid,data.getList());
            safeGuidsAdapter.openLoadAnimation();
            medicalRecycle.setAdapter(safeGuidsAdapter);
            itemClick();
        }

    }

    public void itemClick(){
        safeGuidsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There are no header rows, so every position maps straight to a list entry and
                // every tap opens a page.
                SafeGuidsBean.ListBean listBean = (SafeGuidsBean.ListBean) adapter.getItem(position);
                CloseWebViewActivity.actionStart(SafeGuideActivity.this, 0,listBean.getTarget(),"0","2",false);
            }
        });
    }
}
