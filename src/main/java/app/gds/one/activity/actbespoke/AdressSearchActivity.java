/*
 * Lets the user pick a place by typing a keyword into an AMap POI search and hands the chosen
 * place back to the calling screen. obtainData reads the starting address, city, title, city code
 * and geo string from the intent. fillWidget shows that address as a single row once the adapter
 * exists. Each text change starts a new asynchronous first-page query limited to the city.
 * onPoiSearched turns results for the latest query into SearchAdressBean rows that replace the
 * list. Tapping a row returns its location, title, city code and geo with result code 16 and
 * closes the screen.
 */
package app.gds.one.activity.actbespoke;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.adapter.AdressSearchAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.SearchAdressBean;
import app.gds.one.utils.AMapUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdressSearchActivity extends BaseActivity implements TextWatcher,
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    /**
     * Created on first use by showProgressDialog and reused after that; dissmissProgressDialog
     * does nothing while it is still null.
     */
    private ProgressDialog progDialog = null;// 搜索时进度条
    // 当前页面，从0开始计数
    private int currentPage = 0;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    /**
     * Holds the most recent query; onPoiSearched compares each result with it so replies to
     * earlier keystrokes are dropped.
     */
    private PoiSearch.Query query;
    @BindView(R.id.top_layout)
    RelativeLayout toplayout;
    /**
     * Trimmed text of the input box, set by onTextChanged just before each search.
     */
    private String keyWord = "";// 要输入的poi搜索关键字
    @BindView(R.id.are_right)
    TextView areright;
    @BindView(R.id.keyWord)
    AutoCompleteTextView edkeyWord;
    @BindView(R.id.are_left)
    TextView areLeft;
    @BindView(R.id.list)
    RecyclerView list;
    private AdressSearchAdapter adressSearchAdapter;
    /**
     * Backing list handed to the adapter when it is created; setAdapter and fillWidget later
     * replace the adapter's rows.
     */
    private List<SearchAdressBean> listsearch = new ArrayList<>();
    private String adress = "";
    private String title = "";

    /**
     * city scopes every POI query; it and the four strings around it come from the starting intent
     * and are null when an extra is missing.
     */
    private String city = "";
    private String citycode = "";
    private String cngeo="";
    @Override
    protected void fillWidget() {
        // The list is cleared and refilled either way. When an address was passed in, it becomes
        // one row with picon 1 that carries the passed title, city code and geo; otherwise the
        // list is left empty.
        List<SearchAdressBean> strings = new ArrayList<>();
        if (adressSearchAdapter != null) {
            // getStringExtra gives null for a missing extra, so both null and "" fall into the
            // empty branch.
            if ((adress != null && !adress.equals(""))) {
                SearchAdressBean searchAdressBean = new SearchAdressBean();
                searchAdressBean.setPicon(1);
                searchAdressBean.setLocation(adress);
                searchAdressBean.setTitle(title);
                searchAdressBean.setCitycode(citycode);
                searchAdressBean.setGeo(cngeo);
                strings.add(searchAdressBean);
                adressSearchAdapter.setNewData(null);
                adressSearchAdapter.addData(strings);
            } else {
                adressSearchAdapter.setNewData(null);
                adressSearchAdapter.addData(strings);
            }
        }
    }

    @Override
    protected void obtainData() {
        try {
            adress = getIntent().getStringExtra("adress");
            city = getIntent().getStringExtra("city");
            title = getIntent().getStringExtra("title");
            citycode=getIntent().getStringExtra("citycode");
            cngeo= getIntent().getStringExtra("cngeo");
            Log.v("MAC", "城市" + city + "adress" + adress+ "citycode"+citycode);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_adresslayout;
    }

    @Override
    protected void loadData() {

    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // The dialog is built once and then only restyled and shown again.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot dismiss it by touch or back while a search runs.
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * Builds a fresh query for each call and stores it in query, which makes any reply still
     * pending for an older query fail the equality check in onPoiSearched.
     */
    protected void doSearchQuery() {
        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        // A new PoiSearch is created per query with this activity as listener, so results arrive
        // in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every edit of the keyword box reaches onTextChanged, which starts a search.
        edkeyWord.addTextChangedListener(this);// 添加文本输入框监听事件
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        initAdapter();
    }

    @Override
    protected void refreshView() {

    }

    @OnClick(R.id.are_left)
    public void onViewClicked() {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Results are handled only on the success code and only for the query that is current;
        // anything else leaves the list unchanged.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                  List<SuggestionCity> suggestionCities = poiResult
                                .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    Log.v("MAC", "====" + String.valueOf(poiItems.size()));
                    if (poiItems != null && poiItems.size() > 0) {
                        List<SearchAdressBean> arraylists = new ArrayList<>();
                        for (PoiItem poiItem:poiItems){
                            Log.v("MAC", "====" + String.valueOf(poiItem.getCityCode()));
                            SearchAdressBean searchAdressBean = new SearchAdressBean();
                            searchAdressBean.setId(poiItem.getPoiId());
                            // Stored as "longitude,latitude": a point at longitude 116.39 and
                            // latitude 39.91 becomes "116.39,39.91", the same string later
                            // returned as the cngeo extra.
                            searchAdressBean.setGeo(poiItem.getLatLonPoint().getLongitude()
                                    +","+poiItem.getLatLonPoint().getLatitude());
                            searchAdressBean.setTitle(poiItem.getTitle());
                            searchAdressBean.setLocation(poiItem.getSnippet());
                            // The distance number is kept as text, so 350 becomes "350".
                            searchAdressBean.setLocatlong(String.valueOf(poiItem.getDistance()));
                            searchAdressBean.setSubname(poiItem.getIndoorData().getFloorName());
                            searchAdressBean.setCitycode(poiItem.getCityCode());
                            arraylists.add(searchAdressBean);
                        }
                        // Replaces the whole list with this page of results instead of appending
                        // to it.
                        setAdapter(arraylists);

                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        showSuggestCity(suggestionCities);
                    }
                }
            }
        }
    }

    /**
     * poi没有搜索到数据，返回一些推荐城市的信息
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            List<String> listString = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                listString.add(list.get(i).getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getApplicationContext(), R.layout.route_inputs,
                    listString);
            edkeyWord.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Leading and trailing spaces are trimmed, so "  park " searches "park". Text that is
        // empty after trimming still starts a query.
        String newText = s.toString().trim();
        Log.v("MAC", "s" + AMapUtil.checkEditText(edkeyWord));
        keyWord = newText;
        // 初始化查询
        doSearchQuery();
        oldsearch = keyWord;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    String oldsearch = "";


    /**
     * The adapter is built over listsearch. A row tap sends its location under "adress", its title
     * under "adressname", its city code and its geo string back with result code 16, then closes
     * the screen.
     */
    private void initAdapter() {
        adressSearchAdapter = new AdressSearchAdapter(R.layout.item_search, listsearch);
        adressSearchAdapter.openLoadAnimation();
        list.setAdapter(adressSearchAdapter);
        adressSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchAdressBean searchAdressBean = (SearchAdressBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("adress", searchAdressBean.getLocation());
                intent.putExtra("adressname", searchAdressBean.getTitle());
                intent.putExtra("citycode",searchAdressBean.getCitycode());
                intent.putExtra("cngeo",searchAdressBean.getGeo());
                Log.v("MAC","CITYCODE======="+searchAdressBean.getCitycode());
                setResult(16, intent);
                finish();
            }
        });

        // are_right closes the screen without setting a result.
        areright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setAdapter(List<SearchAdressBean> list) {
        if (adressSearchAdapter != null) {
            // Clearing with setNewData(null) before addData means only the latest result set is
            // shown. While the adapter is still null the results are dropped.
            adressSearchAdapter.setNewData(null);
            adressSearchAdapter.addData(list);
            adressSearchAdapter.notifyDataSetChanged();
        }
    }
}
