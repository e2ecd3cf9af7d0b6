/*
 * Runs an emergency contact screen with two tabs: contacts the user added, and contacts shared
 * with the user. Data comes from a presenter that reports back through the callbacks below.
 * initViews creates the presenter, and loadData then asks it for the first tab's list. Each
 * success callback flattens the response into loadContactBeans, as a header row followed by item
 * rows for each group. That one list object is then handed to the adapter of the current tab. The
 * cardsec flag is set by tab clicks and decides which list is fetched again after a change. A
 * search box filters the first tab's adapter.
 */
package app.gds.one.activity.actmine.setup.contactpage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.emercontct.EmcontactActivity;
import app.gds.one.activity.actmine.setup.safetyalert.ContactListActivity;
import app.gds.one.adapter.ContactsEmerAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.LoadContactBean;
import app.gds.one.entity.LoadItemData;
import app.gds.one.entity.ShareContactBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.CustomPopWindow;
import app.gds.one.utils.PinyinUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fields marked BindView are filled by EmerContactPage_ViewBinding, which also sends clicks on the
 * four title and tab views to onViewClicked.
 */
public class EmerContactPage extends BaseActivity implements EmerContactInterface.View {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.top_hint)
    TextView topHint;
    @BindView(R.id.nearby_medical_text)
    TextView nearbyMedicalText;
    @BindView(R.id.myadd_user)
    LinearLayout myaddUser;
    @BindView(R.id.nearby_lawyer_text)
    TextView nearbyLawyerText;
    @BindView(R.id.share_forme)
    LinearLayout shareForme;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.myadd_recycler)
    RecyclerView myaddRecycler;
    @BindView(R.id.share_recycler)
    RecyclerView shareRecycler;
    @BindView(R.id.botton_hint)
    TextView btn_hint;

    /**
     * Assigned in setPresenter. loadData, the tab clicks and the success callbacks call it with no
     * null check, so they depend on initViews having run first.
     */
    private EmerContactInterface.Presenter presenter;

    //主页面显示选择
    boolean cardsec = true;

    //token
    String token = "";


    //紧急联系人
    ContactsEmerAdapter contactsEmerAdapter = null;
    /**
     * Adapter for the shared tab, created on first use in initViewAdapterT. It gets the same
     * loadContactBeans list object that the first tab's adapter receives.
     */
    ContactsEmerAdapter contactsEmerAdapter1 = null;
    /**
     * Flattened rows of whichever response arrived last: one header entry for each non-empty
     * group, then one item entry for each contact. loadDataList and loadDataLists clear and
     * rebuild it.
     */
    List<LoadContactBean> loadContactBeans = new ArrayList<>();
    /**
     * Latest search result. A new list replaces it on every non-empty query typed into the search
     * box.
     */
    List<LoadContactBean> serarchContact = new ArrayList<>();

    //弹框
    CustomPopWindow popWindow = null;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EmerContactPage.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_contact_page;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // the presenter registers itself through setPresenter
        new EmerContactPresenter(Injection
                .provideTasksRepository(getApplicationContext()), this);
        // Read once here and reused for every presenter request made from this screen.
        token = SharedPreferenceInstance.getInstance().getToken();
        searchEtInput.addTextChangedListener(new EditChangedListener());
        // Paints the first tab as selected, which matches the starting value of cardsec, true.
        changeText(true);
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Builds the first tab's adapter and its click handling on the first call made while cardsec
     * is true. Later calls reload the existing adapter from loadContactBeans. If cardsec is false
     * and no adapter exists yet, the call does nothing.
     */
    private void initViewAdapter() {
        if (contactsEmerAdapter == null && cardsec) {
            myaddRecycler.setLayoutManager(new LinearLayoutManager(this));
            contactsEmerAdapter = new ContactsEmerAdapter(R.layout.item_section_content, R.layout.def_section_header, loadContactBeans);
            myaddRecycler.setAdapter(contactsEmerAdapter);

            contactsEmerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LoadContactBean loadContactBean = (LoadContactBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.delete:
                            LoadItemData hd = loadContactBean.t;
                            if (presenter != null) {
                                // The id is sent as a string. The outcome arrives in deleteSuccess
                                // or deleteFail.
                                presenter.deleteUser("" + hd.getId(), token);
                            }
                            break;
                        case R.id.add_xinbiao:
                            LoadItemData ha = loadContactBean.t;
                            if (presenter != null) {
                                // Toggles the category. A contact with cate 2 is sent as 1, and
                                // any other value is sent as 2. For example, cate 1 becomes 2 and
                                // cate 2 becomes 1. The result arrives in cateSuccess or cateFail.
                                presenter.updateCate("" + ha.getId(), ha.getCate() == 2 ? 1 + "" : 2 + "", token);
                            }
                            break;
                    }
                }
            });
        } else if (contactsEmerAdapter != null) {
            contactsEmerAdapter.setNewData(null);
            contactsEmerAdapter.setNewData(loadContactBeans);
            contactsEmerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Matches initViewAdapter, but for the shared tab's RecyclerView. The adapter is created only
     * while cardsec is false, and its buttons send the same delete and category requests.
     */
    private void initViewAdapterT() {
        if (contactsEmerAdapter1 == null && !cardsec) {
            shareRecycler.setLayoutManager(new LinearLayoutManager(this));
            contactsEmerAdapter1 = new ContactsEmerAdapter(R.layout.item_section_content, R.layout.def_section_header, loadContactBeans);
            shareRecycler.setAdapter(contactsEmerAdapter1);

            contactsEmerAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LoadContactBean loadContactBean = (LoadContactBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.delete:
                            LoadItemData hd = loadContactBean.t;
                            if (presenter != null) {
                                presenter.deleteUser("" + hd.getId(), token);
                            }
                            break;
                        case R.id.add_xinbiao:
                            LoadItemData ha = loadContactBean.t;
                            if (presenter != null) {
                                presenter.updateCate("" + ha.getId(), ha.getCate() == 2 ? 1 + "" : 2 + "", token);
                            }
                            break;
                    }
                }
            });
        } else if (contactsEmerAdapter1 != null) {
            contactsEmerAdapter1.setNewData(null);
            contactsEmerAdapter1.setNewData(loadContactBeans);
            contactsEmerAdapter1.notifyDataSetChanged();
        }

    }


    @Override
    protected void loadData() {
        // Fetches only the first tab's list, because cardsec starts as true and that tab is shown
        // first.
        presenter.getContactList(token);
    }

    @Override
    protected void fillWidget() {

    }


    @Override
    public void setPresenter(EmerContactInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void contactListFail(Integer code, String message) {
        // The count label shows 0, but loadContactBeans and the adapter keep the rows from the
        // last success.
        btn_hint.setText(String.format(getResources().getString(R.string.context_indent), "0"));
    }

    @Override
    public void contactListSuccess(ContanctBean contanctBean) {
        // A null response leaves both the rows and the count label unchanged.
        if (contanctBean != null) {
            loadDataList(contanctBean);
        }
    }

    @Override
    public void shareListFail(Integer code, String message) {
        btn_hint.setText(String.format(getResources().getString(R.string.context_indent), "0"));
    }

    @Override
    public void shareListSuccess(ShareContactBean shareContactBean) {
        if (shareContactBean != null) {
            loadDataLists(shareContactBean);
        }
    }


    @Override
    public void deleteFail(Integer code, String message) {
        // Shows the message text from the failed delete. The list is not reloaded.
        ToastUtils.showShort(message);
    }

    @Override
    public void deleteSuccess(String message) {
        // A delete or category change reloads the list of the tab that is showing.
        if (cardsec) {
            presenter.getContactList(token);
        } else {
            presenter.getShareContactList(token);
        }
    }

    @Override
    public void cateFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void cateSuccess(String message) {
        if (cardsec) {
            presenter.getContactList(token);
        } else {
            presenter.getShareContactList(token);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code rather than the request code. It reacts only when a child
        // screen finishes with result code 17 or 18, and in both cases it fetches the first tab's
        // list again. Any other code is ignored.
        switch (resultCode) {
            case 17:
                if (presenter != null) {
                    presenter.getContactList(token);
                }
                break;
            case 18:
                if (presenter != null) {
                    presenter.getContactList(token);
                }
                break;
            default:
                break;
        }
    }


    /**
     * ibRegist opens the add menu. changeText hides it on the shared tab, and an invisible view
     * receives no clicks.
     */
    @OnClick({R.id.ibBack, R.id.ibRegist, R.id.myadd_user, R.id.share_forme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRegist:
                showPopBottom();
                break;
            case R.id.myadd_user:
                // cardsec has just been set to true, so only the first branch of the check below
                // runs. It shows this tab's RecyclerView, hides the other one, and fetches this
                // tab's list.
                cardsec = true;
                changeText(cardsec);
                if (cardsec) {
                    myaddRecycler.setVisibility(View.VISIBLE);
                    shareRecycler.setVisibility(View.GONE);
                } else {
                    myaddRecycler.setVisibility(View.GONE);
                    shareRecycler.setVisibility(View.VISIBLE);
                }
                presenter.getContactList(token);
                break;
            case R.id.share_forme:
                // cardsec is now false, so only the else branch runs. It shows the shared
                // RecyclerView and fetches the shared list.
                cardsec = false;
                changeText(cardsec);
                if (cardsec) {
                    myaddRecycler.setVisibility(View.VISIBLE);
                    shareRecycler.setVisibility(View.GONE);
                } else {
                    myaddRecycler.setVisibility(View.GONE);
                    shareRecycler.setVisibility(View.VISIBLE);
                }
                presenter.getShareContactList(token);
                break;
            default:
                break;
        }
    }


    /**
     * The parameter hides the field of the same name, and callers pass the field's value. Setting
     * ibRegist to INVISIBLE rather than GONE keeps its space in the title bar.
     */
    private void changeText(boolean cardsec) {
        if (cardsec) {
            myaddUser.setBackgroundColor(getResources().getColor(R.color.select_color_sbg));
            shareForme.setBackgroundColor(getResources().getColor(R.color.white));
            nearbyMedicalText.setTextColor(getResources().getColor(R.color.select_color_text));
            nearbyLawyerText.setTextColor(Color.BLACK);
            ibRegist.setVisibility(View.VISIBLE);
        } else {
            myaddUser.setBackgroundColor(getResources().getColor(R.color.white));
            shareForme.setBackgroundColor(getResources().getColor(R.color.select_color_sbg));
            nearbyMedicalText.setTextColor(Color.BLACK);
            nearbyLawyerText.setTextColor(getResources().getColor(R.color.select_color_text));
            ibRegist.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Rebuilds loadContactBeans from the first tab's response. The count label shows the star
     * count plus the regular count. For example, 2 starred and 3 others shows 5. The list also
     * gains one header per non-empty group, so those 5 contacts become 7 rows. A null or empty
     * group adds no header and counts as 0.
     */
    private void loadDataList(ContanctBean contanctBean) {
        loadContactBeans.clear();
        if (contanctBean != null) {
            List<ContanctBean.StarBean> starBeans = contanctBean.getStar();
            List<ContanctBean.ListBean> listBeans = contanctBean.getList();
            int size = 0;
            if (starBeans != null && !starBeans.isEmpty()) {
                size = starBeans.size();
            }
            int size1 = 0;
            if (listBeans != null && !listBeans.isEmpty()) {
                size1 = listBeans.size();
            }

            btn_hint.setText(String.format(getResources().getString(R.string.context_indent), "" + (size + size1)));

            if (starBeans != null && !starBeans.isEmpty()) {
                LoadContactBean loadContactBean = new LoadContactBean(true, "星标联系人");
                loadContactBeans.add(loadContactBean);
                for (ContanctBean.StarBean bean : starBeans) {
                    LoadItemData loadItemData = new LoadItemData();
                    loadItemData.setId(bean.getId());
                    loadItemData.setCate(bean.getCate());
                    loadItemData.setTelephone(bean.getTelephone());
                    loadItemData.setUsername(bean.getUsername());
                    // Stores the PinyinUtil form of the name, so searchAction can match a query
                    // against it without regard to case as well as against the raw name.
                    loadItemData.setPyname(PinyinUtil.getPingYin(bean.getUsername()));

                    LoadContactBean loadContact = new LoadContactBean(loadItemData);
                    loadContactBeans.add(loadContact);
                }
            }
            if (listBeans != null && !listBeans.isEmpty()) {
                LoadContactBean loadContactBean = new LoadContactBean(true, "联系人");
                loadContactBeans.add(loadContactBean);
                for (ContanctBean.ListBean bean : listBeans) {
                    LoadItemData loadItemData = new LoadItemData();
                    loadItemData.setId(bean.getId());
                    loadItemData.setCate(bean.getCate());
                    loadItemData.setTelephone(bean.getTelephone());
                    loadItemData.setUsername(bean.getUsername());
                    loadItemData.setPyname(PinyinUtil.getPingYin(bean.getUsername()));
                    LoadContactBean loadContact = new LoadContactBean(loadItemData);
                    loadContactBeans.add(loadContact);
                }
            }
            // Sends the rebuilt rows to the first tab's adapter, whichever tab cardsec currently
            // selects.
            initViewAdapter();
        }

    }

    /**
     * Same flattening and counting as loadDataList, but for the shared response types. It ends by
     * updating the shared tab's adapter.
     */
    private void loadDataLists(ShareContactBean ShareContactBean) {
        loadContactBeans.clear();
        if (ShareContactBean != null) {
            List<ShareContactBean.StarBean> starBeans = ShareContactBean.getStar();
            List<ShareContactBean.ListBean> listBeans = ShareContactBean.getList();
            int size = 0;
            if (starBeans != null && !starBeans.isEmpty()) {
                size = starBeans.size();
            }
            int size1 = 0;
            if (listBeans != null && !listBeans.isEmpty()) {
                size1 = listBeans.size();
            }

            btn_hint.setText(String.format(getResources().getString(R.string.context_indent), "" + (size + size1)));

            if (starBeans != null && !starBeans.isEmpty()) {
                LoadContactBean loadContactBean = new LoadContactBean(true, "星标联系人");
                loadContactBeans.add(loadContactBean);
                for (ShareContactBean.StarBean bean : starBeans) {
                    LoadItemData loadItemData = new LoadItemData();
                    loadItemData.setId(bean.getId());
                    loadItemData.setCate(bean.getCate());
                    loadItemData.setTelephone(bean.getTelephone());
                    loadItemData.setUsername(bean.getUsername());
                    loadItemData.setPyname(PinyinUtil.getPingYin(bean.getUsername()));

                    LoadContactBean loadContact = new LoadContactBean(loadItemData);
                    loadContactBeans.add(loadContact);
                }
            }
            if (listBeans != null && !listBeans.isEmpty()) {
                LoadContactBean loadContactBean = new LoadContactBean(true, "联系人");
                loadContactBeans.add(loadContactBean);
                for (ShareContactBean.ListBean bean : listBeans) {
                    LoadItemData loadItemData = new LoadItemData();
                    loadItemData.setId(bean.getId());
                    loadItemData.setCate(bean.getCate());
                    loadItemData.setTelephone(bean.getTelephone());
                    loadItemData.setUsername(bean.getUsername());
                    loadItemData.setPyname(PinyinUtil.getPingYin(bean.getUsername()));
                    LoadContactBean loadContact = new LoadContactBean(loadItemData);
                    loadContactBeans.add(loadContact);
                }
            }
            initViewAdapterT();
        }
    }


    /**
     * Acts only on contactsEmerAdapter, the first tab's adapter. Typing does nothing until that
     * adapter exists.
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text runs a search, even a single space. Clearing the box puts the
            // full loadContactBeans back in the adapter.
            if (!"".equals(s.toString())) {
                if (contactsEmerAdapter != null) {
                    serarchContact = searchAction(s.toString());
                    contactsEmerAdapter.setNewData(null);
                    contactsEmerAdapter.setNewData(serarchContact);
                    contactsEmerAdapter.notifyDataSetChanged();
                }
            } else {
                if (contactsEmerAdapter != null && loadContactBeans != null) {
                    contactsEmerAdapter.setNewData(null);
                    contactsEmerAdapter.setNewData(loadContactBeans);
                    contactsEmerAdapter.notifyDataSetChanged();
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Returns only item rows, meaning entries with a non-null t, so header rows drop out of the
     * results. A key starting with a digit, '/' or '+' is matched against the telephone. For
     * example, "138" searches numbers, while "li" searches names. An empty loadContactBeans gives
     * an empty result.
     */
    private List<LoadContactBean> searchAction(String key) {
        List<LoadContactBean> list = new ArrayList<>();
        if (loadContactBeans != null && !loadContactBeans.isEmpty()) {
            //判断数字
            boolean isPhone = key.matches("^([0-9]|[/+]).*");
            if (isPhone) {
                for (LoadContactBean bean : loadContactBeans) {
                    LoadItemData hd = bean.t;
                    if (hd != null) {
                        if (hd.getTelephone().contains(key)) {
                            if (!list.contains(bean)) {
                                list.add(bean);
                            }
                        }
                    }
                }
            } else {
                for (LoadContactBean bean : loadContactBeans) {
                    LoadItemData hd = bean.t;
                    if (hd != null) {
                        // Otherwise a row matches if its pinyin contains the key, with both
                        // lowercased, or if the raw username contains the key. Locale.CHINESE sets
                        // the lowercasing rules, so they do not depend on the device locale.
                        if (hd.getPyname().toLowerCase(Locale.CHINESE).contains(key.toLowerCase(Locale.CHINESE))
                                || hd.getUsername().contains(key)) {
                            if (!list.contains(bean)) {
                                list.add(bean);
                            }
                        }
                    }
                }

            }
        }
        return list;
    }


    /**
     * Request code 0 is the only one sent, by the contact-list menu button through
     * checkPermission. Granting opens ContactListActivity, and denying shows a toast.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            switch (requestCode) {
                case 0: {
                    openContact();
                    break;
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 0: {
                    ToastUtils.showShort(getResources().getString(R.string.connect_permission));
                    break;
                }
            }
        }
    };

    /**
     * Builds a new popup on every call and keeps it in popWindow so the menu buttons can dismiss
     * it. It opens below ibRegist, offset 0 across and 10 down.
     */
    private void showPopBottom() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_layout_add, null);
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        handleListView(contentView);
        //处理popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        popWindow.showAsDropDown(ibRegist, 0, 10);
    }

    private void handleListView(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_mail_list:
                        if (popWindow != null) {
                            popWindow.dissmiss();
                        }
                        // Checks the whole contacts permission group, so the runtime request is
                        // made only when some permission in it is missing.
                        String[] contactPermission = PermissionConstants.getPermissions(Manifest.permission_group.CONTACTS);
                        boolean hasPermissionContact = AndPermission.hasPermission(EmerContactPage.this, contactPermission);
                        if (hasPermissionContact) {
                            openContact();
                        } else {
                            checkPermission(0, Permission.CONTACTS);
                        }
                        break;
                    case R.id.btn_man_adds:
                        if (popWindow != null) {
                            popWindow.dissmiss();
                        }
                        // Both menu actions pass from=1. This one uses request code 18 and
                        // openContact uses 17, and onActivityResult handles both.
                        Intent intent = new Intent(getApplicationContext(), EmcontactActivity.class);
                        intent.putExtra("from", 1);
                        startActivityForResult(intent, 18);
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.btn_mail_list).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_man_adds).setOnClickListener(listener);
    }

    /**
     * The answer reaches permissionListener under the same request code.
     */
    private void checkPermission(int requestCode, String... permissions) {
        AndPermission.with(this).requestCode(requestCode).permission(permissions).callback(permissionListener).start();
    }

    private void openContact() {
        Intent intent = new Intent(getApplicationContext(), ContactListActivity.class);
        intent.putExtra("from", 1);
        startActivityForResult(intent, 17);
    }


}
