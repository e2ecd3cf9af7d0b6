/*
 * Shows a full-screen popup menu with three option rows and passes the tapped row to a callback
 * set by the caller. The constructor inflates the layout, registers this class as click listener
 * on the close button, the background areas and the rows, and then runs the opening animation.
 * Closing slides the rows down, fades the main area and dismisses the popup 400 ms later, with the
 * steps timed by one Handler. Tapping a row does nothing until setDownEjectCallback has supplied a
 * callback.
 */
package app.gds.one.utils.weight;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.gds.one.R;

public class DownEjectWindow extends PopupWindow implements View.OnClickListener {

    private Animation anim_fade_in;
    private Animation anim_fade_out;

    private Context context = null;

    private LayoutInflater inflater = null;

    private View mview = null;

    private ImageButton btn_close;
    private LinearLayout ln_1_1;
    private LinearLayout ln_1_2;
    private LinearLayout ln_1_3;
    private LinearLayout ln_1_4;
    private RelativeLayout rl_mainarea;
    private RelativeLayout rl_bottomarea;

    private DownEjectCallback downEjectCallback = null;

    /**
     * Created in initView without a Looper argument, so it posts to the thread that built the
     * popup; all delayed open and close steps run there.
     */
    private Handler handler;

    public DownEjectWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        this.inflater = LayoutInflater.from(context);
        mview = inflater.inflate(R.layout.downejectlayout, null);

        setContentView(mview);// 设置要显示的view
        // The popup gets a non-null background so that setOutsideTouchable can take effect.
        setBackgroundDrawable(new PaintDrawable());
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Creating the Handler with no arguments needs a Looper on the current thread, so the
        // popup must be constructed on such a thread, normally the UI thread.
        handler = new Handler();

        this.btn_close = mview.findViewById(R.id.btn_close);
        this.ln_1_2 = mview.findViewById(R.id.ln_1_2);
        this.ln_1_3 = mview.findViewById(R.id.ln_1_3);
        this.ln_1_4 = mview.findViewById(R.id.ln_1_4);
        this.rl_mainarea = mview.findViewById(R.id.rl_mainarea);
        this.rl_bottomarea = mview.findViewById(R.id.rl_bottomarea);

        this.btn_close.setOnClickListener(this);
        this.rl_mainarea.setOnClickListener(this);
        this.rl_bottomarea.setOnClickListener(this);
        this.mview.findViewById(R.id.rl_mainarea).setOnClickListener(this);

        this.ln_1_2.setOnClickListener(this);
        this.ln_1_3.setOnClickListener(this);
        this.ln_1_4.setOnClickListener(this);
        // The entrance animation starts here, when the popup is built, not when it is later shown.
        openPublishVew();
    }

    /**
     * 打开发布菜单
     */
    public void openPublishVew() {

        // The rows are made visible at once, then slide up 100 ms later, after the main area has
        // begun fading in.
        ln_1_2.setVisibility(View.VISIBLE);
        ln_1_3.setVisibility(View.VISIBLE);
        ln_1_4.setVisibility(View.VISIBLE);
        rl_mainarea.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_in));
        btn_close.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_rotate_right));
        handler.postDelayed(new Runnable() {
            public void run() {
                ln_1_2.setVisibility(View.VISIBLE);
                ln_1_2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_translate_up));
                ln_1_3.setVisibility(View.VISIBLE);
                ln_1_3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_translate_up));
                ln_1_4.setVisibility(View.VISIBLE);
                ln_1_4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_translate_up));
            };
        }, 100);
    }

    /**
     * 关闭发布菜单
     */
    public void closePublishView() {
        // Timeline: at 0 ms the button rotates back and the main area fades out, at 150 ms the
        // rows slide down, and at 400 ms the popup is dismissed.
        btn_close.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_rotate_left));

        rl_mainarea.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade_out));
        handler.postDelayed(new Runnable() {
            public void run() {
                dismiss();
            };
        }, 400);


        handler.postDelayed(new Runnable() {
            public void run() {
                ln_1_2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_translate_down));
                // Each row is set INVISIBLE right after its animation starts. The platform still
                // draws a view while its animation runs, so the slide plays and the row stays
                // hidden afterwards.
                ln_1_2.setVisibility(View.INVISIBLE);
                ln_1_3.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_translate_down));
                ln_1_3.setVisibility(View.INVISIBLE);
                ln_1_4.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_translate_down));
                ln_1_4.setVisibility(View.INVISIBLE);
            };
        }, 150);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close://关闭
                closePublishView();
                break;
            case R.id.rl_mainarea:
                // The isShowing check means a tap on the background after dismissal does not start
                // a second close sequence.
                if (this.isShowing()) {
                    closePublishView();
                }
                break;
            case R.id.ln_1_2:// 灵包
                if (downEjectCallback != null) {
                    // The close starts before the callback runs, and dismissal waits 400 ms, so
                    // the callback runs while the popup is still on screen.
                    closePublishView();
                    downEjectCallback.lingbao();
                }
                break;
            case R.id.ln_1_3:
                if (downEjectCallback != null) {
                    closePublishView();
                    downEjectCallback.querenSafe();
                }
                break;
            case R.id.ln_1_4:// 更多
                if (downEjectCallback != null) {
                    closePublishView();
                    downEjectCallback.genDuo();
                }
                break;
            // rl_bottomarea has this listener but no case of its own, so taps there are consumed
            // without closing the menu.
            default:
                break;
        }
    }

    public void setDownEjectCallback(DownEjectCallback downEjectCallback) {
        this.downEjectCallback = downEjectCallback;
    }

    /**
     * Row ln_1_2 calls lingbao, ln_1_3 calls querenSafe and ln_1_4 calls genDuo, each after
     * closePublishView has started.
     */
    public interface DownEjectCallback {
        void btnHelp();//帮助

        void lingbao();//灵包

        void querenSafe();

        void genDuo();
    }
}
