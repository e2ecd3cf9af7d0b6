/*
 * Shows a three-column grid of country entries that arrive as a JSON string, and opens an entry's
 * target in a web view when it is tapped. newInstance stores the JSON in the fragment's arguments,
 * initVariables parses it into citylists, and initData then builds the adapter from that list.
 * Parsing must therefore happen before initData. An empty or missing string leaves citylists null.
 */
package app.gds.one.activity.acthome.childfragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.gds.one.R;
import app.gds.one.activity.webview.CloseWebViewActivity;
import app.gds.one.adapter.ChildSafeFragmentAdapter;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.SafeCityListBean;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChildSafeFragmentOne extends BaseFragments {
    /**
     * The argument key under which newInstance stores the JSON and initVariables reads it back.
     */
    private static final String FRAGMENT_BODYGUARD = "frag_info_safe";

    @BindView(R.id.city_recycle)
    RecyclerView cityRecycle;

    /**
     * Stays null when no JSON was supplied; the adapter is built from whatever this field holds
     * when initData runs.
     */
    List<SafeCityListBean.CountriesBean> citylists=null;


    private ChildSafeFragmentAdapter childSafeFragmentAdapter;

    public static ChildSafeFragmentOne newInstance(String dialog) {
        ChildSafeFragmentOne childSwitch = new ChildSafeFragmentOne();
        Bundle bundle = new Bundle();
        bundle.putString(FRAGMENT_BODYGUARD, dialog);
        childSwitch.setArguments(bundle);
        return childSwitch;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cfragment_one;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void initVariables(Bundle bundle) {
        super.initVariables(bundle);
        // Falls back to an empty string when the key is missing, and the check below treats that
        // as no data.
        String dialog = bundle.getString(FRAGMENT_BODYGUARD, "");
        if (dialog != null && !dialog.equals("")) {
            // Expects a JSON array of CountriesBean objects; the TypeToken keeps the list's
            // element type, which Gson needs.
            citylists= new Gson().fromJson(dialog, new TypeToken<List<SafeCityListBean.CountriesBean>>() {
            }.getType());
        }

    }

    @Override
    protected void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // The second argument, 3, sets the number of grid columns.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        childSafeFragmentAdapter = new ChildSafeFragmentAdapter(R.layout.safe_item_layout, citylists);
        cityRecycle.setLayoutManager(gridLayoutManager);
        cityRecycle.setAdapter(childSafeFragmentAdapter);

        childSafeFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                SafeCityListBean.CountriesBean bean= (SafeCityListBean.CountriesBean) baseQuickAdapter.getItem(i);
                Log.v("MAC","点击事件"+bean.getTarget());

                // An entry with a null or empty target is ignored, so tapping it does nothing.
                if(bean.getTarget() == null || bean.getTarget().equals("")){
                    return;
                }

                CloseWebViewActivity.actionStart(getActivity(), 0, bean.getTarget(), "0", "1", false);

            }
        });
    }

}
