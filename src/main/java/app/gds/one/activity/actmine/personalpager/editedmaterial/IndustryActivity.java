/*
 * Shows a list of industries fetched through a presenter and returns the one the user taps to the
 * calling activity. initViews creates the presenter and the adapter, and loadData then asks the
 * presenter for the list. The presenter answers through getIndustrySuccess or getIndustryFail. A
 * tap on an item puts that item's JSON under the "industry" extra, sets RESULT_OK and finishes.
 */
package app.gds.one.activity.actmine.personalpager.editedmaterial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.gds.one.R;
import app.gds.one.adapter.IndustryAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.IndustryBean;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

public class IndustryActivity extends BaseActivity implements IndustryInterface.View {

    @BindView(R.id.industry_back_icon)
    ImageView industry_back_icon;
    @BindView(R.id.industry_recycleview)
    RecyclerView recyclerView;
    /**
     * Assigned twice: once in initViews, and once through setPresenter, which the presenter's
     * constructor calls with itself.
     */
    private IndustryInterface.Presenter presenter;
    private IndustryAdapter industryAdapter;
    /**
     * Starts as an empty list for the adapter and is replaced by the loaded list in
     * getIndustrySuccess.
     */
    List<IndustryBean> li = new ArrayList<>();
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This must run before loadData, which calls the presenter without a null check.
        presenter = new IndustryPresenter(
                Injection.provideTasksRepository(
                        getApplicationContext()),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        industryAdapter = new IndustryAdapter(R.layout.industry_layout_text,li);
        recyclerView.setAdapter(industryAdapter);
        // Fires only for child views the adapter registered for clicks, not for a tap on the row
        // as a whole.
        industryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IndustryBean industryBean = (IndustryBean) adapter.getItem(position);
                Intent intent = new Intent();
                // The caller receives the item as a JSON string under the key "industry" and must
                // parse it back.
                intent.putExtra("industry",industryBean.toJson());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected void loadData() {
        presenter.getIndustryMsg();
    }

    @Override
    protected void fillWidget() {
    }


    /**
     * Leaving by the back icon sets no result, so the caller sees RESULT_CANCELED.
     */
    @OnClick({R.id.industry_back_icon})
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.industry_back_icon:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(IndustryInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getIndustryFail(Integer code, String errorMsg) {
        // Only the message is shown; the code is ignored.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void getIndustrySuccess(List<IndustryBean> list) {
        Log.i("tag","============行业==========");
        // li is replaced so that it refers to the same list the adapter now shows.
        li = list;
        industryAdapter.setNewData(list);
        industryAdapter.notifyDataSetChanged();
    }
}
