/*
 * Shows one nearby entry's details and lets the user ask for its certificate. actionStart passes
 * the id as the string extra "mid", and obtainData reads it back. initViews builds a
 * DetailsPresenter, which registers itself through setPresenter, and loadData then asks that
 * presenter for the details. The detail callback fills the views, and a tap on the qualifications
 * label requests certificate data.
 */
package app.gds.one.activity.nearby.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.nearby.certificate.CertificateActivity;
import app.gds.one.base.BaseActivity;
import app.gds.one.entity.CertityBean;
import app.gds.one.entity.PerListDetailBean;
import app.gds.one.utils.CustomPopWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;

import config.Injection;

public class LawyerDetailsActivity extends BaseActivity implements DetailsInterface.View{

    @BindView(R.id.cover_img)
    ImageView coverImg;
    @BindView(R.id.btn_iback)
    ImageView btnIback;
    @BindView(R.id.name_details)
    TextView nameDetails;
    @BindView(R.id.details_gonneng)
    TextView detailsGonneng;
    @BindView(R.id.qualifications)
    TextView qualifications;
    @BindView(R.id.open_time)
    TextView openTime;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.phone_xxx)
    TextView phoneXxx;
    @BindView(R.id.introduce_title)
    TextView introduceTitle;
    @BindView(R.id.introduce_content)
    TextView introduceContent;
    private DetailsInterface.Presenter presenter;

    /**
     * Defaults to an empty string, which is what both requests receive if no "mid" extra was read.
     */
    private String mid = "";


    public static void actionStart(Context context, int mid) {
        Intent intent = new Intent(context, LawyerDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The int id travels as a string, so 42 becomes "42", matching the String that the
        // presenter methods take.
        bundle.putString("mid", "" + mid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_lawyer_details;
    }

    @Override
    protected void obtainData() {
        try {
            // getExtras returns null when the intent carries no extras; the resulting
            // NullPointerException is caught and mid keeps its empty default.
            mid = this.getIntent().getExtras().getString("mid", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void loadData() {
        // presenter is set only by the DetailsPresenter created in initViews, so this call relies
        // on initViews having run first.
        presenter.getNearLoactionListDetail(mid);
    }

    @Override
    protected void refreshView() {
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        new DetailsPresenter(Injection.provideTasksRepository(getApplicationContext()), this);
    }


    @Override
    public void setPresenter(DetailsInterface.Presenter presenter) {
        this.presenter = presenter;
    }

    //获取详情数据回调
    @Override
    public void nearLoactionListDetailSuccess(PerListDetailBean detailsBean) {
        // A null bean leaves every view as it was.
        if (detailsBean != null) {
            nameDetails.setText(detailsBean.getName());
            // One placeholder image covers loading, failure and a null cover URL, and disk caching
            // is turned off, so the cover is not stored on disk between loads.
            Glide.with(this).load(detailsBean.getCover()).
                    apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.bg_no_big)
                            .error(R.mipmap.bg_no_big)
                            .fallback(R.mipmap.bg_no_big)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(coverImg);
            // Tags are shown as JSON text, so a list of "a" and "b" appears as ["a","b"] with
            // brackets and quotes.
            String tags = new Gson().toJson(detailsBean.getTags()).toString();
            detailsGonneng.setText(tags);



            // Category 2 picks the first wording here and in the introduction title; every other
            // value gets the clinic wording.
            if (detailsBean.getCate() == 2) {
                qualifications.setText("事务所资质>");//事务所资质 诊所资质
            } else {
                qualifications.setText("诊所资质>");//事务所资质 诊所资质
            }


            openTime.setText(detailsBean.getOpentime());
            phoneNumber.setText(detailsBean.getPhone());
            phoneXxx.setText(detailsBean.getAddress());






            if (detailsBean.getCate() == 2) {
                introduceTitle.setText("事务所介绍");
            } else {
                introduceTitle.setText("诊所介绍");
            }


            // When the summary is null or empty, the address is shown in the introduction instead.
            if (detailsBean.getSummary() == null || detailsBean.getSummary().equals("")) {
                introduceContent.setText(detailsBean.getAddress());
            } else {
                introduceContent.setText(detailsBean.getSummary());
            }

        }


    }


    @Override
    public void nearLoactionListDetailFail(Integer code, String msg) {

    }

    @Override
    public void certityMsgSuccess(CertityBean certityBean) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pic_view, null);
        contentView.setOnClickListener(v -> startActivity(new Intent(this, CertificateActivity.class)));
        // The popup is focusable and closes on outside touches; it is passed to showAsDropDown
        // with qualifications as the anchor and offsets 0 and 10.
        new CustomPopWindow.PopupWindowBuilder(getApplication())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create()
                .showAsDropDown(qualifications, 0, 10);



        // A CircleDialog is shown as well, through the support fragment manager; its positive,
        // show and cancel handlers are empty.
        new CircleDialog.Builder()

                .setTitle(getResources().getString(R.string.user_login_title))
                .setText("没有图片暂时提示这下额消息")

        .setNegative("取消", null)
                .setPositive("去登录", v -> {

                })
                .setOnShowListener(dialog -> {

                })
                .setOnCancelListener(dialog -> {

                })
                .show(getSupportFragmentManager());


    }

    @Override
    public void certityMsgFail(Integer code, String msg) {

    }

    @OnClick({R.id.btn_iback,R.id.qualifications})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_iback:
                finish();
                break;
                case R.id.qualifications:

                // Requests certificate data for the current mid; the result arrives in
                // certityMsgSuccess or certityMsgFail.
                presenter.getCertityMsg(mid);
                break;
        }
    }
}
