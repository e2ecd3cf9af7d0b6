/*
 * Side panel where the user picks a search distance on a BubbleSeekBar, with a total and a title
 * set by the host. The host must implement ActionSidebarInterface: releasing the slider reports
 * its value through seekbarSelect, OK sends the last slider value through btnOk, and cancel calls
 * btnCanel. The label, slider and distance all start at 10 so they agree before the user touches
 * the slider.
 */
package app.gds.one.activity.nearby.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.nearby.ActionSidebarInterface;
import app.gds.one.base.BaseFragment;
import app.gds.one.utils.weight.BubbleSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

public class NearSidebarFragment extends BaseFragment {
    @BindView(R.id.number)
    TextView numberview;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.colorSlider)
    BubbleSeekBar colorSlider;
    @BindView(R.id.screen_km)
    TextView screenKm;
    @BindView(R.id.btn_cannel)
    Button btnCannel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Latest slider value, sent when OK is pressed.
     */
    private int distance = 10;
    private ActionSidebarInterface actionSidebarInterface = null;
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements ActionSidebarInterface.
        actionSidebarInterface = (ActionSidebarInterface) context;

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.navigation_lawyer;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        screenKm.setText(new StringBuffer().append(10)
                .append("KM").toString());
        colorSlider.setProgress(10.0F);
        colorSlider.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Fires during dragging, so distance and the KM label track each step; the host
                // hears only on release or OK.
                distance = progress;
                screenKm.setText(new StringBuffer().append(progress)
                        .append("KM").toString());
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Reports the released value at once, independently of the OK button.
                actionSidebarInterface.seekbarSelect(progress);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * The null checks let this run before views are bound or after unbind has cleared them.
     */
    public void setTitleName(int total, String name) {
        Log.v("MAC", total + "titleName" + titleName);
        if (numberview != null)
            numberview.setText(total + "");
        if (titleName != null)
            titleName.setText(name);
    }

    public void setTitleNumber(int total) {
        if (numberview != null)
            numberview.setText(total + "");
    }

    @OnClick({R.id.btn_cannel, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Both listeners from the binding class land here; the view id picks the host callback.
        switch (view.getId()) {
            case R.id.btn_cannel:
                if (actionSidebarInterface != null)
                    actionSidebarInterface.btnCanel();
                break;
            case R.id.btn_ok:
                if (actionSidebarInterface != null)
                    actionSidebarInterface.btnOk(distance);
                break;
        }
    }
}
