/*
 * Shows a sheet pinned to the bottom of the screen with two rows, take a photo or pick from the
 * album. A tap on either row calls the matching OperateCallback method on the host activity and
 * then closes the sheet. onAttach refuses any host that does not implement OperateCallback, which
 * is what lets the click handlers cast getActivity() without a check.
 */
package app.gds.one.dialogview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.MyApplication;
import app.gds.one.R;
import app.gds.one.base.BaseDialogFragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 描述：头像选择弹窗
 */
public class HeaderSelectDialogFragment extends BaseDialogFragment {

    public static HeaderSelectDialogFragment getInstance() {
        return new HeaderSelectDialogFragment();
    }

    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvTakePhone)
    TextView tvTakePhone;
    @BindView(R.id.llTakePhoto)
    LinearLayout llTakePhoto;
    @BindView(R.id.tvAlbum)
    TextView tvAlbum;
    @BindView(R.id.llChoseAlbum)
    LinearLayout llChoseAlbum;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_header_select;
    }

    @Override
    protected void initLayout() {

        // The inherited window is set to full width, taken from
        // MyApplication.getApp().getmWidth(), and a height of 170 dp, converted to pixels for the
        // current screen density; it enters with the bottomDialog animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialog);
        window.setLayout(MyApplication.getApp().getmWidth(), ConvertUtils.dp2px(170f));
    }

    @Override
    protected void initView() {

        llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((OperateCallback) getActivity()).toTakePhoto();
                // The host is called before dismiss, so getActivity() still points at the attached
                // activity when the cast runs.
                dismiss();
            }
        });
        llChoseAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((OperateCallback) getActivity()).toChooseFromAlbum();
                dismiss();
            }
        });
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * 操作监听接口
     */
    public interface OperateCallback {

        void toTakePhoto();

        void toChooseFromAlbum();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        super.onAttach(activity);
        // Checking at attach time makes a host without OperateCallback fail at once with a
        // RuntimeException, not later on the first tap.
        if (!(getActivity() instanceof OperateCallback)) {

            throw new RuntimeException("The Activity which fragment is located must implement the OperateCallback interface!");
        }
    }
}
