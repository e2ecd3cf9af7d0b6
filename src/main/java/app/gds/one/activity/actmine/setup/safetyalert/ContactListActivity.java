/*
 * Shows the phone's contacts in a lettered, scrollable list and either returns one contact to the
 * caller or uploads a chosen set as a JSON array. The "from" extra picks the mode: 1 shows check
 * buttons and a save bar, and any other value makes a row tap return that contact's name and
 * number. In the selection mode, ContactAdapter's check-button clicks go through
 * OnItemClickListeners to itemClick. itemClick and selectAllMain share the selected counter and
 * the all-selected flag, and setBtnBackground keeps the select-all icon and save button in step
 * with them. Saving serializes every flagged PhoneBean through getPhoneMsg and posts it with the
 * stored token.
 */
package app.gds.one.activity.actmine.setup.safetyalert;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.adapter.PyAdapter;
import app.gds.one.adapter.viewholder.ContectHolder;
import app.gds.one.adapter.viewholder.LetterHolder;
import app.gds.one.base.BaseActivity;
import app.gds.one.data.AloneRequerstInterface;
import app.gds.one.data.HttpAloneRelquerst;
import app.gds.one.data.PyEntity;
import app.gds.one.entity.PhoneBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.GetPhoneUtils;
import app.gds.one.utils.SideBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactListActivity extends BaseActivity {

    @BindView(R.id.addcontact_back_icon)
    ImageView addimgbtn;
    @BindView(R.id.contact_recycle)
    RecyclerView contaact_recycle;
    @BindView(R.id.contact_side)
    SideBar contact_side;
    @BindView(R.id.contact_letter)
    TextView contact_letter;
    @BindView(R.id.select_btn)
    ImageView select_btn;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomlayout;
    @BindView(R.id.saveUser)
    Button saveuser;


    private GetPhoneUtils getPhoneUtils = null;
    /**
     * Contacts shown by the adapter; each bean's isadd flag is the only record of whether it is
     * selected.
     */
    private ArrayList<PhoneBean> phoneBeans = new ArrayList<>();
    private ContactAdapter contactAdapter = null;
    /**
     * Mode taken from the launching intent; stays -1 when the extra is absent, which acts like any
     * value other than 1.
     */
    private int from = -1;
    private boolean isadd = false;
    private boolean isshow = false;
    private boolean isallselect = false;
    /**
     * Count of beans whose isadd flag is set; it is compared against phoneBeans.size() to decide
     * the select-all state.
     */
    private int index = 0;
    /**
     * Reused buffer of {"name","phone"} maps that getPhoneMsg fills before serializing.
     */
    private ArrayList<Map<String, String>> selectphone = new ArrayList<>();


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_contact_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        addimgbtn.setOnClickListener(v -> {
            finish();
        });

        getPhoneUtils = new GetPhoneUtils();

        contaact_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        contaact_recycle.setAdapter(contactAdapter);

        try {
            // getIntExtra falls back to -1 when the extra is missing rather than throwing.
            from = getIntent().getIntExtra("from", -1);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Mode 1 turns on the per-row check buttons (isshow) and the bottom bar holding select-all
        // and save.
        if (from == 1) {
            isshow = true;
            bottomlayout.setVisibility(View.VISIBLE);
        } else {
            bottomlayout.setVisibility(View.GONE);
        }

        // isadd is still false here, so the contacts start unselected; isshow carries the mode
        // into each bean.
        phoneBeans = getPhoneUtils.getPhoneNumberFromMobile(this, isadd, isshow);

        contactAdapter = new ContactAdapter(phoneBeans);
        contaact_recycle.setAdapter(contactAdapter);
        final LinearLayoutManager manager = new LinearLayoutManager(this);

        contaact_recycle.setLayoutManager(manager);
        contaact_recycle.setAdapter(contactAdapter);
        contaact_recycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Appends a "#" entry after the existing side-bar letters, placed at the end because the
        // current size is used as its position.
        contact_side.addIndex("#", contact_side.indexes.size());
        //负责手指在右侧滑动时，recycleView的定位与业务逻辑
        contact_side.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                contact_letter.setVisibility(View.VISIBLE);
                contact_letter.setText(letter);
                // getLetterPosition returns -1 when no section has that letter, and then the list
                // stays where it is; otherwise an offset of 0 puts the section header at the top.
                int position = contactAdapter.getLetterPosition(letter);
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onReset() {
                contact_letter.setVisibility(View.GONE);
            }
        });

        select_btn.setOnClickListener(v -> {
            selectAllMain();
        });
        // Connects the adapter's check-button clicks to itemClick, which holds the selection
        // bookkeeping.
        contactAdapter.setOnItemClickListener(new OnItemClickListeners() {
            @Override
            public void onItemClickListener(int position, PhoneBean phoneBean) {
                itemClick(position, phoneBean);
            }
        });

        saveuser.setOnClickListener(v -> {
            // getPhoneMsg builds the body from whatever is selected at the moment of the tap.
            HttpAloneRelquerst.getInstance().addListUserBean(getPhoneMsg(), SharedPreferenceInstance.getInstance().getToken(),
                    new AloneRequerstInterface() {
                        @Override
                        public void onAloneDataLoaded(Object data) {
                            ToastUtils.showShort((String) data);
                            Intent intent = new Intent();
                            // Result code 17 tells the caller that the upload succeeded; the
                            // intent carries no extras.
                            setResult(17, intent);
                            finish();
                        }

                        @Override
                        public void onAloneDataNotAvailable(Integer code, String msg) {
                            ToastUtils.showShort(msg);

                        }
                    });

        });
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }


    /**
     * Toggles one contact and keeps index in step. Example with 3 contacts: selecting all three
     * one by one takes index to 3, which equals size, so isallselect becomes true; unchecking one
     * drops index to 2 and clears the flag.
     */
    private void itemClick(int position, PhoneBean phoneBean) {
        //点击列表选项
        if (phoneBean != null) {
            if (!phoneBean.isIsadd()) {
                //没有选中,标记这条信息被选中了，并改变按钮状态
                index++;
                phoneBean.setIsadd(true);
                if (index == phoneBeans.size()) {
                    isallselect = true;
                }
            } else {
                phoneBean.setIsadd(false);
                index--;
                isallselect = false;
            }
            setBtnBackground(index);
            // The whole list is refreshed so the toggled row redraws its select icon.
            contactAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Callback through which the adapter hands a tapped check button's position and bean back to
     * the activity.
     */
    public interface OnItemClickListeners {
        void onItemClickListener(int position, PhoneBean phoneBean);
    }


    /**
     * Select-all button: when not everything is selected it sets every bean and index to the list
     * size, otherwise it clears every bean and resets index to 0.
     */
    private void selectAllMain() {

        // The adapter exists only after initViews has loaded the contacts, so a click before then
        // does nothing.
        if (contactAdapter == null) {
            return;
        }
//全选
        if (!isallselect) {
            if (phoneBeans != null && !phoneBeans.isEmpty()) {
                for (PhoneBean phoneBean : phoneBeans) {
                    phoneBean.setIsadd(true);
                }
            }
            index = phoneBeans.size();
            saveuser.setEnabled(true);
            isallselect = true;
        } else {
            //全反选
            if (phoneBeans != null && !phoneBeans.isEmpty()) {
                for (PhoneBean phoneBean : phoneBeans) {
                    phoneBean.setIsadd(false);
                }
            }
            index = 0;
            saveuser.setEnabled(false);
            isallselect = false;
        }
        contactAdapter.notifyDataSetChanged();
        setBtnBackground(index);

    }

    /**
     * Index 0 greys out and disables save; any other count enables it, and the select-all icon
     * shows as checked only when index equals the list size (e.g. 3 of 3).
     */
    private void setBtnBackground(int index) {
        if (index != 0) {
            if (index == phoneBeans.size()) {
                select_btn.setImageDrawable(getResources().getDrawable(R.mipmap.select));
            } else {
                select_btn.setImageDrawable(getResources().getDrawable(R.mipmap.un_select));
            }
            saveuser.setBackgroundResource(R.drawable.btn_bg_ffc83e);
            saveuser.setEnabled(true);
            saveuser.setTextColor(Color.WHITE);
        } else {
            select_btn.setImageDrawable(getResources().getDrawable(R.mipmap.un_select));
            saveuser.setBackgroundResource(R.drawable.btn_bg_cccccc_reid5);
            saveuser.setEnabled(false);
            saveuser.setTextColor(Color.WHITE);
        }

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void refreshView() {
    }

    /**
     * Collects every selected contact as a name/phone map and returns them as a JSON array string,
     * "[]" when none are selected.
     */
    private String getPhoneMsg() {
        if (phoneBeans != null && !phoneBeans.isEmpty()) {
            // Clearing first keeps an earlier save attempt's entries from being sent again.
            selectphone.clear();
            for (PhoneBean phoneBean : phoneBeans) {
                if (phoneBean.isIsadd()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", phoneBean.getName());
                    map.put("phone", phoneBean.getNumber());
                    selectphone.add(map);
                }
            }
        }

        return new Gson().toJson(selectphone).toString();
    }

    /**
     * Inner class, so it reads the activity's mode and calls finish/setResult directly; PyAdapter
     * supplies the separate letter-header and contact rows.
     */
    public class ContactAdapter extends PyAdapter<RecyclerView.ViewHolder> {
        private OnItemClickListeners mOnItemClickListener = null;

        public void setOnItemClickListener(OnItemClickListeners onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }


        public ContactAdapter(List<? extends PyEntity> pyList) {
            super(pyList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ContectHolder(getLayoutInflater().inflate(R.layout.item_contact, parent, false));
        }


        /**
         * Only contact rows come here, so the holder and entity casts match onCreateHolder's
         * ContectHolder and the PhoneBean list.
         */
        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, PyEntity entity, int i) {
            ContectHolder contectHolder = (ContectHolder) holder;
            PhoneBean contactBean = (PhoneBean) entity;
            contectHolder.tvName.setText(contactBean.getName());
            contectHolder.tvCode.setText(contactBean.getNumber());
            // The check button's visibility follows the bean's isshow flag, which
            // getPhoneNumberFromMobile set from the mode.
            if (contactBean.isIsshow()) {
                contectHolder.selectbt.setVisibility(View.VISIBLE);
            } else {
                contectHolder.selectbt.setVisibility(View.GONE);
            }
            //item选中状态的显示
            if (contactBean.isIsadd()) {
                contectHolder.selectbt.setImageDrawable(getResources().getDrawable(R.mipmap.select));
            } else {
                contectHolder.selectbt.setImageDrawable(getResources().getDrawable(R.mipmap.un_select));
            }
            // Outside mode 1 a tap on the row ends the screen with RESULT_OK and the contact's
            // number and name.
            if (from != 1) {
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("userphone", contactBean.getNumber());
                    intent.putExtra("username", contactBean.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            // The check button forwards the bound position and bean to the activity's listener;
            // with no listener set, the click is ignored.
            contectHolder.selectbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(i, (PhoneBean) entity);
                    }

                }
            });

        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder holder, LetterEntity letterEntity, int i) {
            LetterHolder letterHolder = (LetterHolder) holder;
            letterHolder.textView.setText(letterEntity.letter.toUpperCase());
        }
    }
}
