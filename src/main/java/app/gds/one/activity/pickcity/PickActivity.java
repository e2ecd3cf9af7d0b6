/*
 * Shows city names sorted by pinyin, lets the side letter bar jump to the first name whose pinyin
 * starts with the touched letter, and returns the tapped name to the caller. BaseActivity drives
 * the order: obtainData fills and sorts the shared cities list before initViews builds the adapter
 * over that same list, and fillWidget then sets the title. Click positions and letter lookups both
 * index into cities, so both rely on the order fixed in obtainData.
 */
package app.gds.one.activity.pickcity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.base.BaseActivity;
import app.gds.one.utils.PinyinUtil;
import app.gds.one.utils.SideBar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A–Z city picker over the names given in the "cities" extra (title in "title"); a tap returns
 * RESULT_OK with the "city" extra. No screen starts it yet.
 */
public class PickActivity extends BaseActivity {
    @BindView(R.id.top_center_name)
    TextView topnmae;
    @BindView(R.id.rv_pick)
    RecyclerView rvPick;
    @BindView(R.id.side)
    SideBar side;
    @BindView(R.id.tv_letter)
    TextView tvLetter;

    /**
     * Filled once in obtainData and handed to the adapter as the same list object, so the adapter
     * rows, click positions and letter scan all see one order.
     */
    private final List<String> cities = new ArrayList<>();

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    protected void obtainData() {
        // When the extra is absent the list stays empty and the picker shows no rows.
        if (getIntent().getStringArrayListExtra("cities") != null) {
            cities.addAll(getIntent().getStringArrayListExtra("cities"));
        }
        // The order is plain case-sensitive String comparison of the PinyinUtil.getPingYin
        // results, while the letter lookup below upper-cases them before matching.
        Collections.sort(cities, (a, b) -> PinyinUtil.getPingYin(a).compareTo(PinyinUtil.getPingYin(b)));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPick.setLayoutManager(manager);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, cities) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The caller reads the chosen name from the "city" extra of the RESULT_OK intent.
            setResult(RESULT_OK, new Intent().putExtra("city", cities.get(position)));
            finish();
        });
        rvPick.setAdapter(adapter);
        side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                // A linear scan from the top finds the first name with a matching pinyin initial,
                // which is the start of that letter's run because the list is sorted by the same
                // key. If nothing matches, the list does not move but the letter bubble still
                // shows.
                for (int i = 0; i < cities.size(); i++) {
                    if (PinyinUtil.getPingYin(cities.get(i)).toUpperCase().startsWith(letter)) {
                        // Offset 0 puts the matched row flush with the top of the list.
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onReset() {
                // onReset hides the letter bubble once the side bar is released.
                tvLetter.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void fillWidget() {
        topnmae.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshView() {
    }
}
