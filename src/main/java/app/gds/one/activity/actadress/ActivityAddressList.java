/*
 * Address book screen. initViews creates the presenter and wires the list and buttons, loadData
 * asks for page 1 with the stored token, and the presenter callbacks fill the adapter or show a
 * toast. Clicks on a row's edit parts open the editor with type "2" and the row's bean, while
 * other child clicks delete the row by id and reload on success. The add button opens the same
 * editor with type "1" and no bean.
 */
package app.gds.one.activity.actadress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.adress.CommonAddressActivity;
import app.gds.one.adapter.AddressListAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.AdressListBean;
import app.gds.one.instance.SharedPreferenceInstance;

import com.blankj.utilcode.util.ToastUtils;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * My addresses: list, delete, and add or edit through ActivityEditAdress (result 20 added, 21
 * edited reloads the list).
 */
public class ActivityAddressList extends BaseActivity implements AddressInterface.View {
    /**
     * Filled through setPresenter, not from the constructor call in initViews; loadData and the
     * click handlers rely on it being set.
     */
    private AddressInterface.Presenter presenter;
    private AddressListAdapter adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ActivityAddressList.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        new AddressPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        RecyclerView recyclerView = findViewById(R.id.rv_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; addressListSuccess swaps in the server list.
        adapter = new AddressListAdapter(R.layout.address_list_item, new ArrayList<>());
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            AdressListBean bean = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit_layout:
                case R.id.edit_icon:
                case R.id.tv_btn_edit:
                    edit("2", bean);
                    break;
                // Any other child view the adapter reports a click for deletes the row's address
                // at once.
                default:
                    // Concatenating with "" turns the numeric id into the String the presenter
                    // takes.
                    presenter.deleteAddress(SharedPreferenceInstance.getInstance().getToken(), bean.getId() + "");
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ibBack).setOnClickListener(v -> finish());
        findViewById(R.id.btn_add_action).setOnClickListener(v -> edit("1", null));
        findViewById(R.id.common_address).setOnClickListener(v -> startActivity(new Intent(this, CommonAddressActivity.class)));
    }

    private void edit(String type, AdressListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putParcelable("data", bean);
        // Request code 20 is used for both add and edit; onActivityResult ignores the request code
        // and reacts only to the editor's result code.
        startActivityForResult(new Intent(this, ActivityEditAdress.class).putExtras(bundle), 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 means added and 21 means edited; any other result, such as a cancelled editor
        // returning 0, leaves the list as it is.
        if (resultCode == 20 || resultCode == 21) {
            loadData();
        }
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
        // Only page 1 is ever requested, so the list is never paged further.
        presenter.getAddressList(SharedPreferenceInstance.getInstance().getToken(), 1);
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void setPresenter(AddressInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addressListSuccess(List<AdressListBean> list) {
        // Replaces the adapter's data as a whole, so every reload shows exactly the server's
        // current list.
        adapter.setNewData(list);
    }

    @Override
    public void addressListFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void deleteSuccess(String information) {
        ToastUtils.showShort(information);
        // Reloads instead of removing the row locally, so the list always mirrors the server after
        // a delete.
        loadData();
    }

    @Override
    public void deleteFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }
}
