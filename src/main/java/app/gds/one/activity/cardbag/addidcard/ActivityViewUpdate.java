/*
 * Lets the user edit a saved card record, passed in through the launching intent, and send the
 * changes through a presenter. The record's category, "1" to "4", picks which of four form
 * sections is shown; showViewWidget fills that section and starts background downloads of the
 * record's existing images. Clicks set the selectors timeselect, sextype and picsect before
 * opening a date picker, a sex dialog or the camera, and the shared callbacks read them to know
 * which field or photo slot to write. On submit, nextAction reads the visible fields and
 * returnFiles chooses, per photo slot, a newly taken photo over the downloaded copy. A success
 * callback closes the details screen if it is open, sends an "addfinish" broadcast and finishes.
 */
package app.gds.one.activity.cardbag.addidcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.cardbag.CardBagInterface;
import app.gds.one.activity.cardbag.presenter.CardUpdataPresenter;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CardeBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.DateTimeSystem;
import app.gds.one.utils.GdsUtils;
import app.gds.one.utils.PermissionEm;
import app.gds.one.utils.okhttp.post.PostFormBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.utils.picker.library.pickeraction.DatePicker;
import com.utils.picker.library.util.ConvertUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import config.Injection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Acts as the view side of the card-update contract: it hands form data to the presenter in
 * nextAction and gets back either cardUpdataSuccess or cardUpdataFail.
 */
public class ActivityViewUpdate extends BaseActivity implements CardBagInterface.UpDataCardView {

    /**
     * Assigned only in setPresenter; nextAction calls it directly, so the presenter must have been
     * delivered before the submit button is pressed.
     */
    private CardBagInterface.UpDataCardPresenter presenter;


    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ibRegist)
    TextView ibRegist;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.toptitle)
    TextView topTitle;
    @BindView(R.id.scrollView_content)
    ScrollView scrollViewContent;
    @BindView(R.id.relay_name_left)
    TextView relayNameLeft;
    @BindView(R.id.relay_name_right)
    TextView relayNameRight;
    @BindView(R.id.idcard_name_left)
    TextView idcardNameLeft;
    @BindView(R.id.idcard_name_right)
    TextView idcardNameRight;
    @BindView(R.id.time_name_left)
    TextView timeNameLeft;
    @BindView(R.id.time_name_right)
    TextView timeNameRight;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.idcard_sex_left)
    TextView idcardSexLeft;
    @BindView(R.id.idcard_sex_value)
    TextView idcardSexValue;
    @BindView(R.id.btn_idcard_time_one)
    ImageView btnIdcardTimeOne;
    @BindView(R.id.idcard_birdaty_time_left)
    TextView idcardBirdatyTimeLeft;
    @BindView(R.id.idcard_birdaty_time_right)
    TextView idcardBirdatyTimeRight;
    @BindView(R.id.idcard_birdaty_time_one_right)
    ImageView idcardBirdatyTimeOneRight;
    @BindView(R.id.idcard_birdaty_time_one)
    View idcardBirdatyTimeOne;
    @BindView(R.id.idcard_nation_left)
    TextView idcardNationLeft;
    @BindView(R.id.idcard_nation_value)
    EditText idcardNationValue;
    @BindView(R.id.idcard_address_left)
    TextView idcardAddressLeft;
    @BindView(R.id.idcard_address_value)
    EditText idcardAddressValue;
    @BindView(R.id.idcard_country_left)
    TextView idcardCountryLeft;
    @BindView(R.id.idcard_country_value)
    EditText idcardCountryValue;
    /**
     * Section for category "1"; showView makes exactly one of the four section layouts visible.
     */
    @BindView(R.id.idcard_layout)
    LinearLayout idcardLayout;
    @BindView(R.id.bank_uname_left)
    TextView bankUnameLeft;
    @BindView(R.id.bank_uname_right)
    EditText bankUnameRight;
    @BindView(R.id.bannk_name_right)
    TextView bannkNameRight;
    @BindView(R.id.bank_time_name_left)
    TextView bankTimeNameLeft;
    @BindView(R.id.bank_time_name_right)
    TextView bankTimeNameRight;
    @BindView(R.id.bank_card_type)
    TextView bankCardType;
    @BindView(R.id.bank_card_type_right)
    TextView bankCardTypeRight;
    @BindView(R.id.bank_phone_left)
    TextView bankPhoneLeft;
    @BindView(R.id.bank_phone_right)
    EditText bankPhoneRight;
    @BindView(R.id.bank_one)
    View bankOne;
    @BindView(R.id.bank_address_left)
    TextView bankAddressLeft;
    @BindView(R.id.bank_address_right)
    EditText bankAddressRight;
    /**
     * Section for category "3"; its card number is read from bankTimeNameRight and its card type
     * from bankCardTypeRight.
     */
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.zh_name_right)
    TextView zhNameRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.py_name_left)
    TextView pyNameLeft;
    @BindView(R.id.py_name_right)
    TextView pyNameRight;

    @BindView(R.id.passort_name_left)
    TextView passortNameLeft;
    @BindView(R.id.passport_name_right)
    TextView passportNameRight;
    @BindView(R.id.passport_time_left)
    TextView passportTimeLeft;
    @BindView(R.id.passport_time_right)
    TextView passportTimeRight;
    @BindView(R.id.passport_time_one)
    View passportTimeOne;
    @BindView(R.id.btn_select_time_one)
    ImageView btnSelectTimeOne;
    @BindView(R.id.passport_sex_left)
    TextView passportSexLeft;
    @BindView(R.id.passport_sex_value)
    TextView passportSexValue;
    @BindView(R.id.nation_left)
    TextView nationLeft;
    @BindView(R.id.nation_value)
    EditText nationValue;
    @BindView(R.id.birdaty_time_left)
    TextView birdatyTimeLeft;
    @BindView(R.id.birdaty_time_right)
    TextView birdatyTimeRight;
    @BindView(R.id.birdaty_time_one_right)
    ImageView birdatyTimeOneRight;
    @BindView(R.id.birdaty_time_one)
    View birdatyTimeOne;
    @BindView(R.id.address_left)
    TextView addressLeft;
    @BindView(R.id.address_value)
    EditText addressValue;
    @BindView(R.id.country_left)
    TextView countryLeft;
    @BindView(R.id.country_value)
    EditText countryValue;
    /**
     * Section for category "2"; its expiry and birthday text views are filled by the date picker
     * with timeselect 3 and 4.
     */
    @BindView(R.id.passport_layout)
    LinearLayout passportLayout;
    //--------他证--------//
    @BindView(R.id.other_name_left)
    TextView otherNameLeft;
    @BindView(R.id.other_username)
    EditText otherUsername;
    @BindView(R.id.other_number_name_left)
    TextView otherNumberNameLeft;
    @BindView(R.id.other_cardid)
    EditText otherCardid;
    @BindView(R.id.other_remark_name_left)
    TextView otherRemarkNameLeft;
    @BindView(R.id.other_py_name_left)
    TextView otherPyNameLeft;
    @BindView(R.id.et_cardname)
    EditText etCardname;
    @BindView(R.id.et_remak)
    EditText etRemak;
    /**
     * Section for category "4", the only category whose fields nextAction checks for empty values
     * before sending.
     */
    @BindView(R.id.other_layouts)
    LinearLayout otherLayouts;

    @BindView(R.id.btn_connect_action)
    Button btnConnectAction;
    @BindView(R.id.layout_login_next)
    LinearLayout layoutLoginNext;

    @BindView(R.id.passport_card_left)
    TextView passportCardLeft;
    @BindView(R.id.passport_one)
    View passportOne;
    @BindView(R.id.lines_one)
    View linesOne;
    @BindView(R.id.passport_name_left)
    TextView passportNameLeft;
    @BindView(R.id.bank_name_left)
    TextView bankNameLeft;

    //---------图片上传--------//
    @BindView(R.id.firstview)
    ImageView firstView;
    @BindView(R.id.first_ll_del)
    LinearLayout firstLlDel;
    /**
     * Container of the first photo slot; showView keeps it visible for every category.
     */
    @BindView(R.id.first_image)
    RelativeLayout firstImage;
    @BindView(R.id.second_img)
    ImageView secondImg;
    /**
     * Container of the second photo slot; set to INVISIBLE for categories "2" and "3", so it keeps
     * its space in the layout but cannot be tapped.
     */
    @BindView(R.id.second)
    RelativeLayout second;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.secondll_del)
    LinearLayout secondllDel;

    /**
     * Chooses which text view the date picker callback writes to: 1 ID expiry, 2 ID birthday, 3
     * passport expiry, 4 passport birthday. Each click sets it before the picker opens, and the
     * callback reads it only at pick time.
     */
    private int timeselect = 0;
    /**
     * These four fields keep the last picked date strings; nextAction reads the text views
     * instead, and its local cardtime shadows this field.
     */
    private String cardtime = "";
    private String cardbirdathy = "";
    private String porttime = "";
    private String portbirdathy = "";

    /**
     * Puts the bean into the bundle under the key "data", which is the key obtainData reads back.
     */
    public static void actionStart(Context context, CardeBean cardeBean) {
        Intent intent = new Intent(context, ActivityViewUpdate.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", cardeBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The record being edited; it stays null until obtainData finds it in the intent extras.
     */
    CardeBean oldcardeBean = null;
    /**
     * Starts as "1" and is replaced by the record's category; nextAction branches on it, so a
     * category outside "1" to "4" makes submit send nothing.
     */
    private String type = "1";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is not stored here; the field is filled only when setPresenter is called
        // with it.
        new CardUpdataPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_cardview_updata;
    }

    @Override
    protected void obtainData() {
        try {
            // Reads the parcel written by actionStart; when it is absent the screen keeps its
            // default type and an empty updataid.
            oldcardeBean = getIntent().getExtras().getParcelable("data");
            if (null != oldcardeBean) {
                type = oldcardeBean.getCate();
                // Turns the record id into its string form, which every cardUpdata call passes as
                // the id of the record to change.
                updataid = oldcardeBean.getId() + "";
                // showView only toggles visibility and titles; showViewWidget then fills the
                // widgets of that same category and starts the image downloads.
                showView(oldcardeBean.getCate());
                showViewWidget(oldcardeBean);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 1 sends the sex dialog's choice to the ID card fields and 2 to the passport fields; the
     * dialog callback reads it when an item is tapped.
     */
    private int sextype = -1;
    /**
     * The converted sex value that nextAction sends for category "1"; it starts as "" if the
     * record is never loaded.
     */
    private String idsex = "";

    /**
     * Several click targets share one branch, such as a date text and its arrow icon. The view
     * passed to onYearMonthDayPicker is not read by it, so only timeselect decides which field
     * gets the date.
     */
    @OnClick({R.id.ibBack, R.id.btn_connect_action, R.id.btn_idcard_time_one, R.id.btn_select_time_one, R.id.time_name_right, R.id.idcard_sex_value, R.id.idcard_birdaty_time_right, R.id.idcard_birdaty_time_one_right, R.id.passport_time_right, R.id.birdaty_time_right, R.id.birdaty_time_one_right, R.id.passport_sex_value, R.id.firstview, R.id.second_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.btn_connect_action:
                nextAction();
                break;
            case R.id.btn_idcard_time_one:
                timeselect = 1;
                onYearMonthDayPicker(btnIdcardTimeOne);
                break;
            case R.id.time_name_right:
                timeselect = 1;
                onYearMonthDayPicker(btnIdcardTimeOne);
                break;
            case R.id.idcard_sex_value:
                sextype = 1;
                selectGlead();
                break;
            case R.id.passport_time_right:
                timeselect = 3;
                onYearMonthDayPicker(btnSelectTimeOne);
                break;
            case R.id.passport_sex_value:
                sextype = 2;
                selectGlead();
                break;
            case R.id.birdaty_time_right:
                timeselect = 4;
                onYearMonthDayPicker(btnSelectTimeOne);
                break;
            case R.id.birdaty_time_one_right:
                timeselect = 4;
                onYearMonthDayPicker(btnSelectTimeOne);
                break;
            case R.id.idcard_birdaty_time_right:
                timeselect = 2;
                onYearMonthDayPicker(idcardBirdatyTimeRight);
                break;
            case R.id.idcard_birdaty_time_one_right:
                timeselect = 2;
                onYearMonthDayPicker(idcardBirdatyTimeRight);
                break;
            case R.id.btn_select_time_one:
                timeselect = 3;
                onYearMonthDayPicker(btnSelectTimeOne);
                break;
            // picsect is set before the permission check so the permission listener, which runs
            // later, still knows which slot to open the camera for.
            case R.id.firstview:
                picsect = 1;
                if (!PermissionEm.isCanUseStorage(this) || !PermissionEm.isCanUseCamera(this)) {
                    // Both permission groups are requested with code 2, so a denial shows the
                    // storage_permission toast even when only the camera was refused.
                    checkPermission(2, Permission.STORAGE, Permission.CAMERA);
                } else {
                    photographAction(CHOOSE_ONE);
                }
                break;
            case R.id.second_img:
                picsect = 2;
                if (!PermissionEm.isCanUseStorage(this) || !PermissionEm.isCanUseCamera(this)) {
                    checkPermission(2, Permission.STORAGE, Permission.CAMERA);
                } else {
                    photographAction(CHOOSE_TWO);
                }
                break;
        }
    }

    /**
     * Id of the record being updated as a string; it is "" if the intent carried no record.
     */
    private String updataid = "";

    /**
     * Builds one positional cardUpdata call for the current type, using "" for every argument that
     * category lacks; the token always comes from SharedPreferenceInstance and the files from
     * returnFiles. Categories "1" to "3" send the fields as they are, empty or not. Category "4"
     * checks the card type name, then the user name, then the card id, and stops at the first
     * empty one with a toast, so nothing is sent.
     */
    private void nextAction() {
        if (type.equals("1")) {
            //身份证
            String relayname = relayNameRight.getText().toString().trim();
            String cardname = idcardNameRight.getText().toString().trim();
            String cardtime = timeNameRight.getText().toString().trim();
            String nation = idcardNationValue.getText().toString().trim();
            String brithdy = idcardBirdatyTimeRight.getText().toString().trim();
            String address = idcardAddressValue.getText().toString().trim();
            String issue = idcardCountryValue.getText().toString().trim();
            // idsex is the value GdsUtils produced from the card's stored sex, or from the sex
            // dialog once the user picks a sex on this screen.
            presenter.cardUpdata(SharedPreferenceInstance.getInstance().getToken(), updataid, "1", relayname, "", "", idsex, cardname, "", cardtime, "", address, issue, "",
                    nation, brithdy, "", returnFiles());
        } else if (type.equals("2")) {
            // Passport: the Chinese and pinyin names go in the first two name slots, and portsex
            // supplies the sex.
            String zhname = zhNameRight.getText().toString().trim();
            String pyname = pyNameRight.getText().toString().trim();
            String cardnum = passportNameRight.getText().toString().trim();
            String endtime = passportTimeRight.getText().toString().trim();
            String nation = nationValue.getText().toString().trim();
            String birthday = birdatyTimeRight.getText().toString().trim();
            String address = addressValue.getText().toString().trim();
            String issue = countryValue.getText().toString().trim();
            // portsex is filled from the card's stored sex and by the passport sex choice in selectGlead.
            presenter.cardUpdata(SharedPreferenceInstance.getInstance().getToken(), updataid, "2", zhname, pyname, "", portsex, cardnum, "", endtime, "", address, issue, "",
                    nation, birthday, "", returnFiles());
        } else if (type.equals("3")) {
            // Bank card: the bank name goes in the slot that category "4" uses for its card type
            // name, and cardtype goes in a slot of its own.
            String bankname = bannkNameRight.getText().toString().trim();
            String cardtype = bankCardTypeRight.getText().toString().trim();
            String cardnum = bankTimeNameRight.getText().toString().trim();
            String username = bankUnameRight.getText().toString().trim();
            String address = bankAddressRight.getText().toString().trim();
            presenter.cardUpdata(SharedPreferenceInstance.getInstance().getToken(), updataid, "3", username, "", bankname, "", cardnum, "", "", "", address, "", cardtype,
                    "", "", "", returnFiles());
        } else if (type.equals("4")) {
            // The checks use trimmed text, so a field holding only spaces counts as empty.
            String cardname = etCardname.getText().toString().trim();
            if (cardname.equals("")) {
                ToastUtils.showShort("请填写正确的证件类型");
                return;
            } else {
                String username = otherUsername.getText().toString().trim();
                if (username.equals("")) {
                    ToastUtils.showShort("请填写正确的姓名");
                    return;
                } else {
                    String cardid = otherCardid.getText().toString().trim();
                    if (cardid.equals("")) {
                        ToastUtils.showShort("请填写正确证件号");
                        return;
                    }
                    // The remark is optional and goes in the second-to-last argument, just before
                    // the file list.
                    String reamk = etRemak.getText().toString().trim();
                    presenter.cardUpdata(SharedPreferenceInstance.getInstance().getToken(), updataid, "4", username, "", cardname, "", cardid, "", "", "", "",
                            "", "", "", "", reamk, returnFiles());
                }
            }
        }
    }

    /**
     * One list reused by every submit; returnFiles clears and refills it, so the presenter
     * receives the same instance each time.
     */
    private List<PostFormBuilder.FileInput> listfile = new ArrayList<>();

    /**
     * For each slot, a photo taken on this screen wins over the cached download of the record's
     * existing image, and a slot with neither is skipped, so the list holds 0 to 2 entries, all
     * under the form name "file[]". For example, for an ID card with two stored images where only
     * the second is retaken, the result is [filefirst, new File(pathsecond)]. filefirst stays null
     * until its background download finishes, so submitting earlier leaves that slot out.
     */
    private List<PostFormBuilder.FileInput> returnFiles() {
        listfile.clear();
        if (null != pathfirst && !pathfirst.equals("")) {
            File file = new File(pathfirst);
            PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput("file[]", "file", file);
            listfile.add(fileInput);
        } else {
            if (null != filefirst) {
                PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput("file[]", "file", filefirst);
                listfile.add(fileInput);
            }
        }
        if (null != pathsecond && !pathsecond.equals("")) {
            File file = new File(pathsecond);
            PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput("file[]", "file", file);
            listfile.add(fileInput);
        } else {
            if (null != filecond) {
                PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput("file[]", "file", filecond);
                listfile.add(fileInput);
            }
        }
        return listfile;
    }

    /**
     * Nothing to fill here; the widgets are filled from the intent in obtainData.
     */
    @Override
    protected void fillWidget() {

    }

    /**
     * No separate load step; the record comes entirely from the intent extras.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Sex value sent for passports; set from the stored sex in showViewWidget and replaced by the
     * dialog choice when sextype is 2.
     */
    private String portsex = "";

    /**
     * Local paths of photos taken on this screen; an empty string means no new photo, so
     * returnFiles falls back to the downloaded file.
     */
    String pathfirst = "";
    String pathsecond = "";

    PostFormBuilder.FileInput covers = null;

    /**
     * Only successful results are handled; a cancelled camera leaves the old path and preview in
     * place. The request code tells which slot the photo belongs to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ONE:
                    //拍照
                    selectList.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Path choice: cropped but not compressed gives the crop path, not
                        // compressed gives the original path, and compressed gives the compressed
                        // path. With both crop and compress enabled, a compressed photo ends up
                        // using getCompressPath.
                        if (media.isCut() && !media.isCompressed()) {
                            pathfirst = media.getCutPath();
                        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                            pathfirst = media.getPath();
                        } else {
                            pathfirst = media.getCompressPath();
                        }
                    }
                    if (null != pathfirst && !pathfirst.equals("")) {
                        RequestOptions custerop = new RequestOptions().centerCrop().placeholder(R.color.color_f6);
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners
                                (6)).diskCacheStrategy(DiskCacheStrategy.NONE);
                        // Shows the new photo in the first slot with 6 px rounded corners and no
                        // disk cache, so a later photo at the same path is not served from an old
                        // cache entry.
                        Glide.with(this).load(pathfirst).apply(options).into(firstView);
                    }
                    break;
                // Same path choice as the first slot, but the result goes to pathsecond and the
                // preview to secondImg.
                case CHOOSE_TWO:
                    //拍照
                    selectList.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCut() && !media.isCompressed()) {
                            pathsecond = media.getCutPath();
                        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                            pathsecond = media.getPath();
                        } else {
                            pathsecond = media.getCompressPath();
                        }
                    }
                    if (null != pathsecond && !pathsecond.equals("")) {
                        RequestOptions custerop = new RequestOptions().centerCrop().placeholder(R.color.color_f6);
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners
                                (6)).diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(this).load(pathsecond).apply(options).into(secondImg);
                    }
                    break;
            }
        }
    }

    /**
     * For categories "2", "3" and "4" the slot labels are relabelled as picture one and picture
     * two. Category "4" keeps whatever title the layout already had, and any other value changes
     * nothing.
     */
    private void showView(String s) {
        if (s.equals("1")) {
            idcardLayout.setVisibility(View.VISIBLE);
            bankLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.GONE);
            otherLayouts.setVisibility(View.GONE);
            topTitle.setText(getResources().getString(R.string.own_cargbag_item_pcard));
            firstImage.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
        } else if (s.equals("2")) {
            idcardLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.VISIBLE);
            otherLayouts.setVisibility(View.GONE);
            topTitle.setText(getResources().getString(R.string.own_cargbag_item_hcard));
            firstImage.setVisibility(View.VISIBLE);
            second.setVisibility(View.INVISIBLE);
            tvName.setText("图片一");
            tvSecond.setText("图片二");
        } else if (s.equals("3")) {
            idcardLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.VISIBLE);
            passportLayout.setVisibility(View.GONE);
            otherLayouts.setVisibility(View.GONE);
            topTitle.setText(getResources().getString(R.string.own_cargbag_item_driver));
            firstImage.setVisibility(View.VISIBLE);
            second.setVisibility(View.INVISIBLE);
            tvName.setText("图片一");
            tvSecond.setText("图片二");
        } else if (s.equals("4")) {
            idcardLayout.setVisibility(View.GONE);
            bankLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.GONE);
            otherLayouts.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            tvName.setText("图片一");
            tvSecond.setText("图片二");
        }
    }

    /**
     * Fills only the given category's widgets. The sex text is also converted with getSexVel into
     * idsex or portsex, so submitting without opening the sex dialog still sends a value.
     * Categories "1" and "4" load up to two stored images and "2" and "3" only the first; later
     * list entries are ignored.
     */
    private void showViewWidget(CardeBean cardeBean) {
        String s = cardeBean.getCate();
        if (s.equals("1")) {
            relayNameRight.setText(cardeBean.getCn_name());
            idcardNameRight.setText(cardeBean.getCardid());
            timeNameRight.setText(cardeBean.getEnd_date());
            idcardSexValue.setText(cardeBean.getGendername());
            idsex = GdsUtils.getInstance().getSexVel(this, cardeBean.getGendername());
            idcardNationValue.setText(cardeBean.getNation());
            idcardBirdatyTimeRight.setText(cardeBean.getBirth_date());
            idcardAddressValue.setText(cardeBean.getAddress());
            idcardCountryValue.setText(cardeBean.getIssue());
            List<String> images = cardeBean.getImage();
            if (null != images && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    if (i == 0) {
                        urlfirst = images.get(i);
                        // Starts a background download of the remote image at 412x232 so
                        // returnFiles can send it again, then shows the same URL in the slot
                        // through Glide.
                        getImgPathFromCache(i, urlfirst, 412, 232);
                        setImageView(images.get(i), firstView);
                    } else if (i == 1) {
                        urlsecond = images.get(i);
                        getImgPathFromCache(i, urlsecond, 412, 232);
                        setImageView(images.get(i), secondImg);
                    }
                }
            }
        } else if (s.equals("2")) {
            zhNameRight.setText(cardeBean.getCn_name());
            pyNameRight.setText(cardeBean.getEn_name());
            passportNameRight.setText(cardeBean.getCardid());
            passportTimeRight.setText(cardeBean.getEnd_date());
            passportSexValue.setText(cardeBean.getGendername());
            portsex = GdsUtils.getInstance().getSexVel(this, cardeBean.getGendername());
            nationValue.setText(cardeBean.getNation());
            birdatyTimeRight.setText(cardeBean.getBirth_date());
            addressValue.setText(cardeBean.getAddress());
            countryValue.setText(cardeBean.getIssue());
            List<String> images = cardeBean.getImage();
            if (null != images && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    if (i == 0) {
                        urlfirst = images.get(i);
                        getImgPathFromCache(i, urlfirst, 412, 232);
                        setImageView(images.get(i), firstView);
                    }
                }
            }
        } else if (s.equals("3")) {
            bankUnameRight.setText(cardeBean.getCn_name());
            bannkNameRight.setText(cardeBean.getCardname());
            bankTimeNameRight.setText(cardeBean.getCardid());
            // The stored type string is shown as is in the card type field, which nextAction reads
            // back as cardtype.
            bankCardTypeRight.setText(cardeBean.getType());
            bankAddressRight.setText(cardeBean.getAddress());
            List<String> images = cardeBean.getImage();
            if (null != images && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    if (i == 0) {
                        urlfirst = images.get(i);
                        getImgPathFromCache(i, urlfirst, 412, 232);
                        setImageView(images.get(i), firstView);
                    }
                }
            }
        } else if (s.equals("4")) {
            etCardname.setText(cardeBean.getCardname());
            otherUsername.setText(cardeBean.getCn_name());
            otherCardid.setText(cardeBean.getCardid());

            etRemak.setText(cardeBean.getRemark());

            List<String> images = cardeBean.getImage();
            if (null != images && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    if (i == 0) {
                        urlfirst = images.get(i);
                        getImgPathFromCache(i, urlfirst, 412, 232);
                        setImageView(images.get(i), firstView);
                    } else if (i == 1) {
                        urlsecond = images.get(i);
                        getImgPathFromCache(i, urlsecond, 412, 232);
                        setImageView(images.get(i), secondImg);
                    }
                }
            }
        }
    }

    /**
     * Opens a wheel picker limited to 1900-1-1 through 2200-12-31 and preselected to today's date
     * from DateTimeSystem. On confirm, the year, month and day strings are joined with hyphens
     * into both a field and the text view chosen by timeselect; a timeselect outside 1 to 4 writes
     * nothing.
     */
    public void onYearMonthDayPicker(View view) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2200, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(DateTimeSystem.getInstance().getYears(), DateTimeSystem.getInstance().getMonth(), DateTimeSystem.getInstance().getDay());
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (timeselect == 1) {
                    cardtime = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                    timeNameRight.setText(cardtime);
                } else if (timeselect == 2) {
                    cardbirdathy = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                    idcardBirdatyTimeRight.setText(cardbirdathy);
                } else if (timeselect == 3) {
                    porttime = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                    passportTimeRight.setText(porttime);
                } else if (timeselect == 4) {
                    portbirdathy = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                    birdatyTimeRight.setText(portbirdathy);
                }
            }
        });
        // While the user scrolls, the title shows the date being built, combining the wheel that
        // moved with the current values of the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Loads a remote image URL into a slot with 6 px rounded corners and no disk caching of the
     * result.
     */
    private void setImageView(String path, ImageView imageView) {
        RequestOptions custerop = new RequestOptions().centerCrop().placeholder(R.color.color_f6);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners
                (6)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(path).apply(options).into(imageView);
    }

    /**
     * Replaced with the library's result list each time a photo comes back, so it only ever holds
     * the latest capture.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell which slot a photo belongs to: 188 for the
     * first slot and 189 for the second.
     */
    public static final int CHOOSE_ONE = 188;
    public static final int CHOOSE_TWO = 189;
    public static final int CHOOSE_THR = 190;

    /**
     * Limits the camera to still images.
     */
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * Opens the camera directly, without a gallery, for one image. The image is cropped to a fixed
     * 4:3 frame and compressed, and the result returns to onActivityResult under the given request
     * code.
     */
    private void photographAction(int requestcode) {
        //单独拍照
        PictureSelector.create(this)
                .openCamera(chooseMode)//单独拍照，也可录像或也能音频 看你传入的类型是图片or视频
                .theme(R.style.picture_white_style)//主题样式

                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 /*PictureConfig.MULTIPLE : PictureConfig.SINGLE*/
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(412, 232)
                .withAspectRatio(4, 3)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// cropframe是否可拖动
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)  // 是否显示裁剪矩形网格
                .openClickSound(true)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestcode);//结果回调onActivityResult code
    }

    /**
     * Builds a folder path under external storage and creates the folder if it is missing; mkdirs
     * returns false when the folder already exists, and both branches return the same path.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/weidun/image/";
        File file = new File(path);
        if (file.mkdirs()) {// 创建文件夹
            return path;
        }
        return path;
    }

    /**
     * Slot remembered across the asynchronous permission request: 1 or 2 from the photo clicks, -1
     * before any click.
     */
    private int picsect = -1;
    /**
     * On a grant, both request codes reopen the camera for the slot in picsect. On a denial, code
     * 1 shows the camera message and code 2 the storage message.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case 1:
                    if (picsect == 1) {
                        photographAction(CHOOSE_ONE);
                    } else if (picsect == 2) {
                        photographAction(CHOOSE_TWO);
                    } else if (picsect == 3) {
                        photographAction(CHOOSE_THR);
                    }
                    break;
                case 2:
                    if (picsect == 1) {
                        photographAction(CHOOSE_ONE);
                    } else if (picsect == 2) {
                        photographAction(CHOOSE_TWO);
                    } else if (picsect == 3) {
                        photographAction(CHOOSE_THR);
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 1:
                    ToastUtils.showShort(getResources().getString(R.string.camera_permission));
                    break;
                case 2:
                    ToastUtils.showShort(getResources().getString(R.string.storage_permission));
                    break;
            }

        }
    };

    /**
     * Each vararg is a group of permission names, as Permission.STORAGE and Permission.CAMERA are
     * arrays. AndPermission reports back to permissionListener with the same request code.
     */
    private void checkPermission(int requestCode, String[]... permissions) {
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionListener).start();
    }

    @Override
    public void setPresenter(CardBagInterface.UpDataCardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the presenter's message as a toast and stays on the screen, so the user can correct
     * the fields and submit again.
     */
    @Override
    public void cardUpdataFail(Integer integer, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Closes the details screen if it is in the back stack, then broadcasts action "addfinish"
     * with code 0 for whatever receiver listens for it, and finishes this screen.
     */
    @Override
    public void cardUpdataSuccess(String msg) {
        if (ActivityUtils.isActivityExistsInStack(ActivityViewDetails.class)) {
            ActivityUtils.finishActivity(ActivityViewDetails.class);
        }
        //广播改变UI
        Intent intent = new Intent();
        intent.setAction("addfinish");//action与接收器相同
        intent.putExtra("code", 0);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Shows a bottom dialog listing R.array.sex. Tapping an item writes its text into the ID or
     * passport sex field, by sextype, and stores its getSexVel value in idsex or portsex. Cancel
     * closes the dialog without changing either.
     */
    private void selectGlead() {
        final String[] sex = getResources().getStringArray(R.array.sex);
        new CircleDialog.Builder()
                .configDialog(params -> {
                    params.backgroundColorPress = Color.CYAN;
                    params.animStyle = R.style.bottomDialog;//动画
                })
                .setTitle("")//标题
                .configTitle(params -> params.height = 16)//精确配制标题高度 特殊情况使用
                .configSubTitle(new ConfigSubTitle() {
                    @Override
                    public void onConfig(SubTitleParams params) {
                        // A zero height, padding and text size collapse the subtitle area, so only
                        // the near-empty title and the items take space.
                        params.height = 0;//精确配制子标题高度 特殊情况使用
                        params.padding = new int[]{0, 0, 0, 0};//左上右下
                        params.textSize = 0;
                    }
                })
                .setItems(sex, (parent, view, position, id) -> {
                    if (sextype == 1) {
                        idsex = GdsUtils.getInstance().getSexVel(this, sex[position]);
                        idcardSexValue.setText(sex[position]);
                    } else if (sextype == 2) {
                        portsex = GdsUtils
                                .getInstance().getSexVel(this, sex[position]);
                        passportSexValue.setText(sex[position]);
                    }
                })//item 点击事件
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        params.backgroundColorPress = getResources().getColor(R.color.btn_can_not_pass);
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        //取消按钮配置
                        params.backgroundColorPress = getResources().getColor(R.color.btn_can_not_pass);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Remote URLs of the record's existing images, saved when showViewWidget runs.
     */
    String urlfirst = "";
    String urlsecond = "";

    /**
     * Written by the download thread in getImgPathFromCache and read on the main thread in
     * returnFiles, which is why they are volatile. They stay null until a download completes, or
     * for good if it fails.
     */
    volatile File filefirst = null;
    volatile File filecond = null;

    // Downloads the image into Glide's cache in the background so it can be re-uploaded if no new photo is taken
    private String getImgPathFromCache(final int in, final String url, final int width, final int height) {
        // The calling thread is not blocked: future.get waits on a new worker thread. Index 0
        // stores into filefirst and 1 into filecond, and any other index is dropped. Interrupts
        // and download failures are only printed, leaving the slot null, and the method always
        // returns null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<File> future = Glide.with(ActivityViewUpdate.this).load(url).downloadOnly(width, height);
                try {
                    File cacheFile = future.get();
                    String path = cacheFile.getAbsolutePath();
                    if (in == 0) {
                        filefirst = cacheFile;
                    } else if (in == 1) {
                        filecond = cacheFile;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return null;
    }
}
