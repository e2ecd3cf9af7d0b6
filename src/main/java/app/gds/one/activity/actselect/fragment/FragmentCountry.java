/*
 * Builds an expandable list of country groups from a JSON string and shows it in a four-column
 * grid, then passes the user's choice to the hosting activity. The JSON travels through the
 * fragment arguments: newInstance stores it and initVariables reads it and parses it into the res1
 * group list. initAdapter builds the adapter and grid over that same res1 list, so groups parsed
 * before the adapter exists are still picked up. The adapter calls back into selectCountry, which
 * forwards the name and code to the ActivityCountrySelect captured in onAttach.
 */
package app.gds.one.activity.actselect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.gds.one.R;
import app.gds.one.activity.actselect.ActivityCountrySelect;
import app.gds.one.adapter.ExpandableItemSelectCountry;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.SelectCityList;
import app.gds.one.entity.SelectCityList1;
import app.gds.one.utils.loadmoreview.CustomLoadMoreView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @类描述：单个城市列表
 */

public class FragmentCountry extends BaseFragments implements ExpandableItemSelectCountry.InterfaceSelectCountry{

    /**
     * Argument key under which newInstance stores the JSON text and initVariables reads it back.
     */
    private static final String FRAGMENT_BODYGUARD = "frag_info_entity";

    @BindView(R.id.recycler)
    RecyclerView recycler;

    ExpandableItemSelectCountry expandableItemSelectCountry = null;

    /**
     * Group items, each holding its child rows, filled by dataSet and given to the adapter in
     * initAdapter.
     */
    ArrayList<MultiItemEntity> res1 = new ArrayList<>();

    ActivityCountrySelect activityCountrySelect = null;

    public FragmentCountry() {
    }

    public static FragmentCountry newInstance(String data) {
        FragmentCountry fragment = new FragmentCountry();
        Bundle bundle = new Bundle();
        bundle.putString(FRAGMENT_BODYGUARD, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The host must be an ActivityCountrySelect, or this cast throws ClassCastException;
        // selectCountry needs this reference to forward choices.
        activityCountrySelect = (ActivityCountrySelect) context;
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_country;
    }

    @Override
    public void initVariables(Bundle args) {
        String textPrevious = args.getString(FRAGMENT_BODYGUARD);
        dataSet(textPrevious);
    }

    private void dataSet(String jr) {
        try {
            // Expects an array of objects, each with a "name" and a "child" array of objects with
            // a "name". For example, [{"name":"A","child":[{"name":"B"},{"name":"C"}]}] gives one
            // group "A" with count 2 and two sub-items ("A","B") and ("A","C"). Any parse error is
            // caught below, and groups added before the error stay in res1.
            JSONArray jo = new JSONArray(jr);
            for (int i = 0; i < jo.length(); i++) {
                JSONObject join = (JSONObject) jo.get(i);
                JSONArray st = join.getJSONArray("child");
                String name = join.getString("name");
                // The second argument is the child count, which is 0 when the "child" array is
                // empty.
                SelectCityList item = new SelectCityList(name, st != null ? (st.length() > 0 ? st.length() : 0) : 0);
                for (int j = 0; j < st.length(); j++) {
                    JSONObject obj = (JSONObject) st.get(j);
                    item.addSubItem(new SelectCityList1(name, obj.getString("name")));
                }
                res1.add(item);
            }
            // The adapter is still null if initAdapter has not run yet. In that case res1 is
            // handed to the adapter later through its constructor.
            if (expandableItemSelectCountry != null) {
                expandableItemSelectCountry.addData(res1);
                expandableItemSelectCountry.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View initViews(Bundle rootView) {
        initAdapter();
        return null;
    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {

        expandableItemSelectCountry = new ExpandableItemSelectCountry(res1, this);

        // With four columns and the span lookup below, a group with 6 children lays out as one
        // full-width header row, then a row of 4 cells and a row of 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take a single column, everything else spans the full row
                if (expandableItemSelectCountry.getItemViewType(position) == 1) {
                    return 1;
                }
                return manager.getSpanCount();
            }
        });

        recycler.setAdapter(expandableItemSelectCountry);
        expandableItemSelectCountry.setLoadMoreView(new CustomLoadMoreView());
        recycler.setLayoutManager(manager);
        expandableItemSelectCountry.expandAll(0, true);


    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void selectCountry(String select,String coutyCodes) {
        // Forwards the selected name and code to the host activity stored in onAttach.
        activityCountrySelect.selectAction(select,coutyCodes);
    }
}
