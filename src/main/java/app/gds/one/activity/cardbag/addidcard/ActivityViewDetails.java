/*
 * Shows one saved card of the card bag and lets the user edit or delete it, with the card kind
 * chosen by type "1" to "4". actionStart passes the type and card id as intent extras. obtainData
 * reads them and picks which section is visible, initViews sets up the presenter and the image
 * grid, and loadData asks the presenter for the card details. The presenter answers through the
 * cardDetails and deleteCard callbacks. These fill the text fields and the shared image lists,
 * show an error toast, or broadcast and close the screen. The title button opens a menu that
 * either opens ActivityViewUpdate with the loaded card or confirms and then requests deletion.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.activity.cardbag.presenter.ViewDetailsPresenter;
import app.gds.one.adapter.GridImageAdapter;
import app.gds.one.adapter.GridImageDetailsAdapter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CardeBean;
import app.gds.one.entity.ImageBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.weight.FullyGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TitleParams;

import config.Injection;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡包
 * 身份证
 * 护照
 * 银行卡
 * 其他
 */
public class ActivityViewDetails extends BaseActivity implements CardBagInterface.CardDetailsView {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.title_top)
    TextView titleTop;
    @BindView(R.id.ibRegist)
    ImageButton ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.relay_name_left)
    TextView relayNameLeft;
    @BindView(R.id.relay_name_right)
    TextView relayNameRight;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.idcard_name_left)
    TextView idcardNameLeft;
    @BindView(R.id.idcard_name_right)
    TextView idcardNameRight;
    @BindView(R.id.time_name_left)
    TextView timeNameLeft;
    @BindView(R.id.time_name_right)
    TextView timeNameRight;
    @BindView(R.id.idcard_layout)
    LinearLayout idcardLayout;
    @BindView(R.id.passort_name_left)
    TextView passortNameLeft;
    @BindView(R.id.zh_name_right)
    TextView zhNameRight;
    @BindView(R.id.py_name_left)
    TextView pyNameLeft;
    @BindView(R.id.py_name_right)
    TextView pyNameRight;
    @BindView(R.id.passport_card_left)
    TextView passportCardLeft;
    @BindView(R.id.passport_name_right)
    TextView passportNameRight;
    @BindView(R.id.timeend_name_left)
    TextView timeendNameLeft;
    @BindView(R.id.timenend_name_right)
    TextView timenendNameRight;
    @BindView(R.id.passport_one)
    View passportOne;
    @BindView(R.id.passport_name_left)
    TextView passportNameLeft;
    @BindView(R.id.passport_layout)
    LinearLayout passportLayout;
    @BindView(R.id.et_cardname)
    TextView etCardname;
    @BindView(R.id.other_name_left)
    TextView otherNameLeft;
    @BindView(R.id.other_username)
    TextView otherUsername;
    @BindView(R.id.other_number_name_left)
    TextView otherNumberNameLeft;
    @BindView(R.id.other_cardid)
    TextView otherCardid;
    @BindView(R.id.other_py_name_left)
    TextView otherPyNameLeft;
    @BindView(R.id.et_remak)
    TextView etRemak;
    @BindView(R.id.other_remark_name_left)
    TextView otherRemarkNameLeft;
    @BindView(R.id.lines_one)
    View linesOne;
    @BindView(R.id.bank_uname_left)
    TextView bankUnameLeft;
    @BindView(R.id.bank_uname_right)
    TextView bankUnameRight;
    @BindView(R.id.bank_name_left)
    TextView bankNameLeft;
    @BindView(R.id.bannk_name_right)
    TextView bannkNameRight;
    @BindView(R.id.bank_time_name_left)
    TextView bankTimeNameLeft;
    @BindView(R.id.bank_time_name_right)
    TextView bankTimeNameRight;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.other_layouts)
    LinearLayout otherLayouts;
    @BindView(R.id.bank_one)
    View bankOne;
    /**
     * Card kind from the intent, "1" to "4". It decides both which section showView makes visible
     * and how showViewWidget fills it.
     */
    private String type = "";
    /**
     * Id of the card shown, read from the "cardid" extra and sent unchanged with both the detail
     * request and the delete request.
     */
    private String piccardid = "";
    @BindView(R.id.content_recycle)
    RecyclerView contentRecycle;

    private CardBagInterface.CardDetailsPresenter presenter;
    @BindView(R.id.idcard)
    RelativeLayout idcard;
    private GridImageDetailsAdapter adapter;
    private int maxSelectNum = 3;
    /**
     * Parallel lists: showViewWidget adds one ImageBean and one LocalMedia for each image URL, in
     * the same order, so a grid position also indexes the preview list.
     */
    List<ImageBean> oldlists = new ArrayList<>();
    List<LocalMedia> medias = new ArrayList<>();
    /**
     * Last loaded card, used by the edit menu item. It stays null until a non-null detail response
     * arrives.
     */
    private CardeBean oldcardeBean = null;

    /**
     * Callers pass the card kind as "1" to "4" plus the card id. Both travel as string extras that
     * obtainData reads back.
     */
    public static void actionStart(Context context, String type, String cardid) {
        Intent intent = new Intent(context, ActivityViewDetails.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("cardid", cardid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_viewdetails_layout;
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {
        // Posting runs the request in a later main-thread message instead of inside this lifecycle
        // step. The token comes from the shared preference singleton.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                presenter.cardDetails(SharedPreferenceInstance.getInstance().getToken(), type, piccardid);
            }
        });

    }

    @Override
    protected void obtainData() {
        try {
            // Absent extras fall back to "0" and "". Type "0" matches no branch in showView or
            // showViewWidget, so the layout keeps its default visibility and no fields are filled.
            type = getIntent().getExtras().getString("type", "0");
            piccardid = getIntent().getExtras().getString("cardid","");
            showView(type);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter object is not stored here. The presenter field is filled only when
        // setPresenter is called.
        new ViewDetailsPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
        initRecycler();
    }




    private void initRecycler() {
        // Grid of three columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        contentRecycle.setLayoutManager(manager);
        adapter = new GridImageDetailsAdapter(this);
        // The adapter is given the oldlists object itself, so later additions in showViewWidget
        // only need setList and notifyDataSetChanged to appear.
        adapter.setList(oldlists);
        contentRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {// 预览图片
                // The check skips the preview before any image has loaded. position is passed
                // straight into medias, which relies on medias matching oldlists index for index.
                // Example: with three images, tapping the third cell previews medias.get(2).
                if (oldlists.size() > 0) {
                    PictureSelector.create(ActivityViewDetails.this)
                            .themeStyle(R.style.picture_white_style)
                            .openExternalPreview(position, medias);
                }
            }
        });
    }


    @OnClick({R.id.ibBack, R.id.ibRegist})
    public void onViewClicked(View view) {
        // Both ids in @OnClick arrive here: ibBack closes the screen and ibRegist opens the
        // edit/delete menu. Any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.ibRegist:
                showPhotoSelect();
                break;
        }
    }

    @Override
    protected void refreshView() {

    }

    private void showView(String type) {
        // Exactly one of the four sections is made visible for each known type. The title text is
        // set only for "1" to "3", so type "4" keeps the layout's title. An unknown type changes
        // nothing.
        if (type.equals("1")) {
            idcardLayout.setVisibility(View.VISIBLE);
            bankLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.GONE);
            otherLayouts.setVisibility(View.GONE);
            titleTop.setText(getResources().getString(R.string.own_cargbag_item_pcard));
        } else if (type.equals("2")) {
            idcardLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.VISIBLE);
            otherLayouts.setVisibility(View.GONE);
            titleTop.setText(getResources().getString(R.string.own_cargbag_item_hcard));
        } else if (type.equals("3")) {
            idcardLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.VISIBLE);
            passportLayout.setVisibility(View.GONE);
            otherLayouts.setVisibility(View.GONE);
            titleTop.setText(getResources().getString(R.string.own_cargbag_item_driver));
        } else if (type.equals("4")) {
            idcardLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.GONE);
            otherLayouts.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void setPresenter(CardBagInterface.CardDetailsPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void cardDetailsFail(Integer code, String message) {
        // Only the message is shown. The code is unused and the fields stay as they were.
        ToastUtils.showShort(message);
    }

    @Override
    public void cardDetailsSuccess(CardeBean model) {
        // A null model is ignored, which leaves oldcardeBean unchanged, so the edit item still has
        // nothing to open.
        if (model != null) {
            this.oldcardeBean = model;
            showViewWidget(type, model);
        }
    }

    @Override
    public void deleteCardFail(Integer code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void deleteCardSuccess(String staus) {
        // Broadcasts action "addfinish" with extra code 0 so a registered receiver can react to
        // the removal, then closes this screen.
        Intent intent = new Intent();
        intent.setAction("addfinish");
        intent.putExtra("code", 0);
        sendBroadcast(intent);
        finish();
    }


    /**
     * Each branch writes the card's text into the section that showView made visible for the same
     * type. It then turns every URL in model.getImage() into a labelled ImageBean for the grid and
     * a LocalMedia path for the preview. Both lists are appended to, not cleared. A null or empty
     * image list leaves the grid untouched.
     */
    private void showViewWidget(String type, CardeBean model) {
        if (type.equals("1")) {
            relayNameRight.setText(model.getCn_name());
            idcardNameRight.setText(model.getCardid());
            timeNameRight.setText(model.getEnd_date());
            // For type "1" the first two images get the page labels "头像页" and "国徽页", and any
            // further image gets an empty label. Example: three URLs give the labels "头像页", "国徽页"
            // and "", plus three preview paths in the same order.
            List<String> image = model.getImage();
            if (image != null && image.size() > 0) {
                for (int i = 0; i < image.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setCate(model.getCate());
                    bean.setImageurl(image.get(i));
                    if (i == 0) {
                        bean.setImgname("头像页");
                    } else if (i == 1) {
                        bean.setImgname("国徽页");
                    } else {
                        bean.setImgname("");
                    }
                    oldlists.add(bean);

                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image.get(i));
                    medias.add(localMedia);
                }
                // adapter is null only if initRecycler has not run. setList receives the same list
                // object again before the notify call.
                if (adapter != null) {
                    adapter.setList(oldlists);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type.equals("2")) {
            zhNameRight.setText(model.getCn_name());
            pyNameRight.setText(model.getEn_name());
            passportNameRight.setText(model.getCardid());
            timenendNameRight.setText(model.getEnd_date());
            // Passport images: only the first is labelled "头像页" and the rest get empty labels.
            List<String> image = model.getImage();
            if (image != null && image.size() > 0) {
                for (int i = 0; i < image.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setCate(model.getCate());
                    bean.setImageurl(image.get(i));
                    if (i == 0) {
                        bean.setImgname("头像页");
                    } else if (i == 1) {
                        bean.setImgname("");
                    } else {
                        bean.setImgname("");
                    }
                    oldlists.add(bean);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image.get(i));
                    medias.add(localMedia);
                }
                if (adapter != null) {
                    adapter.setList(oldlists);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type.equals("3")) {
            bankUnameRight.setText(model.getCn_name());
            bannkNameRight.setText(model.getCardname());
            // For this type the card number goes into bankTimeNameRight and the card name into
            // bannkNameRight.
            bankTimeNameRight.setText(model.getCardid());

            // Images for this type, and for type "4" below, all get empty labels whatever their
            // position.
            List<String> image = model.getImage();
            if (image != null && image.size() > 0) {
                for (int i = 0; i < image.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setCate(model.getCate());
                    bean.setImageurl(image.get(i));
                    if (i == 0) {
                        bean.setImgname("");
                    } else if (i == 1) {
                        bean.setImgname("");
                    } else {
                        bean.setImgname("");
                    }
                    oldlists.add(bean);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image.get(i));
                    medias.add(localMedia);
                }
                if (adapter != null) {
                    adapter.setList(oldlists);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type.equals("4")) {
            // Type "4" is the only one that also shows the free-text remark.
            etCardname.setText(model.getCardname());
            otherUsername.setText(model.getCn_name());
            otherCardid.setText(model.getCardid());
            etRemak.setText(model.getRemark());
            List<String> image = model.getImage();
            if (image != null && image.size() > 0) {
                for (int i = 0; i < image.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setCate(model.getCate());
                    bean.setImageurl(image.get(i));
                    if (i == 0) {
                        bean.setImgname("");
                    } else if (i == 1) {
                        bean.setImgname("");
                    } else {
                        bean.setImgname("");
                    }
                    oldlists.add(bean);
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image.get(i));
                    medias.add(localMedia);
                }
                if (adapter != null) {
                    adapter.setList(oldlists);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 点击编辑删除
     */
    private void showPhotoSelect() {
        // Menu positions follow this array: position 0 edits and position 1 deletes.
        String[] items = {"编辑", "删除"};
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.backgroundColorPress = Color.CYAN;
                        params.animStyle = R.style.bottomDialog;//添加动画
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // The title height is fixed at 16, and the subtitle's height, padding and
                        // text size are all zeroed below, so the subtitle takes no space above the
                        // items.
                        params.height = 16;
                    }
                })
                .configSubTitle(new ConfigSubTitle() {
                    @Override
                    public void onConfig(SubTitleParams params) {
                        params.height = 0;
                        params.padding = new int[]{0, 0, 0, 0};
                        params.textSize = 0;
                    }
                })
                .setItems(items, (parent, view, position, id) -> {
                    // Edit needs the loaded card. Until cardDetailsSuccess has stored one, tapping
                    // it does nothing.
                    if (position == 0) {
                        if (oldcardeBean != null) {
                            ActivityViewUpdate.actionStart(ActivityViewDetails.this, oldcardeBean);
                        }
                    } else if (position == 1) {
                        // Delete goes through a second confirmation dialog. Only its positive
                        // button sends the request, and the result comes back through
                        // deleteCardSuccess or deleteCardFail.
                        new CircleDialog.Builder()
                                .setTitle(getResources().getString(R.string.own_address_btn_delete))
                                .setText(getResources().getString(R.string.own_address_btn_delete_hinit))
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // If setPresenter was never called, the tap has no effect
                                        // instead of throwing.
                                        if (presenter != null) {
                                            presenter.deleteCard(SharedPreferenceInstance.getInstance().getToken(), piccardid);
                                        }
                                    }
                                })
                                .setOnShowListener(dialog -> {

                                }).
                                setOnCancelListener(dialog -> {

                                }).show(getSupportFragmentManager());
                    }

                })
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        // The items and the cancel button use the same pressed colour from
                        // resources.
                        params.backgroundColorPress = ActivityViewDetails.this.getResources().getColor(R.color.btn_can_not_pass);
                    }
                }).setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.backgroundColorPress = ActivityViewDetails.this.getResources().getColor(R.color.btn_can_not_pass);
                    }
                }).
                show(getSupportFragmentManager());

    }
}
