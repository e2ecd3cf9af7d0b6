/*
 * Lists same-city shares. initViews finds the list and its empty view, and initData asks the data
 * source for page 1 with the stored token and city, then builds a plain string adapter from the
 * result. onResume reloads only once a load has set an adapter, so the first load is left to
 * initData and later returns to the screen refresh the list.
 */
package app.gds.one.activity.actexhview.childfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.gds.one.R;
import app.gds.one.base.BaseFragments;
import app.gds.one.data.DataSource;
import app.gds.one.entity.SafeCityListBean;
import app.gds.one.instance.SharedPreferenceInstance;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

import java.util.List;

/**
 * Same-city shares of the stored city (DataSource.getCShareList, type "1" = everyone's): each row
 * shows the share text and its photo count.
 */
public class SameCityFragment extends BaseFragments {
    private ListView listView;

    public static SameCityFragment newInstance() {
        return new SameCityFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_samecity;
    }

    @Override
    protected View initViews(Bundle savedInstanceState) {
        listView = rootView.findViewById(R.id.lv_share);
        // A ListView shows its empty view while the adapter is null or empty, which covers both
        // the wait for data and an empty result.
        listView.setEmptyView(rootView.findViewById(R.id.tv_empty));
        return rootView;
    }

    @Override
    protected void initData() {
        Injection.provideTasksRepository(getActivity().getApplicationContext()).getCShareList(SharedPreferenceInstance.getInstance().getToken(),
                "1", SharedPreferenceInstance.getInstance().getCity(), 1, new DataSource.DataCallback() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onDataLoaded(Object o) {
                        // The answer can arrive after the fragment has detached; without this
                        // check the ArrayAdapter would be built with a null context.
                        if (getActivity() == null) {
                            return;
                        }
                        // A fresh adapter is built on each load, so a reload replaces the rows
                        // rather than appending to them.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
                        for (SafeCityListBean bean : (List<SafeCityListBean>) o) {
                            // Example: a share with count 3 shows its name, two spaces and
                            // "[3张图片]"; with count 0 the name stands alone.
                            adapter.add(bean.getName() + (bean.getCount() > 0 ? "  [" + bean.getCount() + "张图片]" : ""));
                        }
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onDataNotAvailable(Integer code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** Back from ActivityReleaseView (or any screen): the list shown is reloaded. */
    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until a load succeeds, so the first resume does not load twice;
        // after a failed first load, resuming does not retry either.
        if (listView.getAdapter() != null) {
            initData();
        }
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
    }
}
