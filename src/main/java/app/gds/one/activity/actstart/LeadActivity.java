/*
 * Full-screen onboarding pager of three images with a row of indicator dots. The image set is
 * chosen by screen height. There are three ways into the main screen: the start button, a tap on
 * the last image, or a left swipe longer than a quarter of the screen width on the last page. Each
 * of them goes through intoApp, which records that first use is done, starts MainActivity and
 * finishes. onPageSelected updates currentItem and the dots, and the touch listener reads
 * currentItem. The back key is swallowed, so the user cannot leave this screen by pressing back.
 */
package app.gds.one.activity.actstart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.gds.one.MyApplication;
import app.gds.one.R;
import app.gds.one.activity.acthome.MainActivity;
import app.gds.one.instance.SharedPreferenceInstance;

import java.util.ArrayList;

/**
 * 描述：导航页面
 */
public class LeadActivity extends Activity implements ViewPager.OnPageChangeListener {

    private ViewPager vPager;
    private VpAdapter vpAdapter;
    private ArrayList<ImageView> imageViews;

    /**
     * Images used when the screen height is above 1920 pixels; imgsmile below is used otherwise.
     */
    private static int[] imgs = {R.mipmap.image_one, R.mipmap.image_two,
            R.mipmap.image_three};
    private static int[] imgsmile ={R.mipmap.image_ones,R.mipmap.image_twos,R.mipmap.image_threes};
    /**
     * Static, so it is shared by every instance; initImages reassigns it on each creation.
     */
    private static int[]  img;
    private ImageView[] dotViews;
    private int currentItem;
    private ImageView btnStartExperience;
    private RelativeLayout bottombtn;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LeadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lead);
        vPager = (ViewPager) findViewById(R.id.my_viewpager);
        btnStartExperience = (ImageView) findViewById(R.id.btn_guide_start_experience);
        bottombtn = (RelativeLayout) findViewById(R.id.bottom_btn);
        // Must run before initDots and the VpAdapter, because both read imageViews.
        initImages();
        initDots();

        vpAdapter = new VpAdapter(imageViews);
        vPager.setAdapter(vpAdapter);
        vPager.setOnPageChangeListener(this);

        vPager.setOnTouchListener(new View.OnTouchListener() {
            float startX, endX;

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                switch (arg1.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = arg1.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = arg1.getX();
                        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point p = new Point();
                        wm.getDefaultDisplay().getSize(p);
                        int width = p.x;
                        // swiping left past a quarter of the screen on the last page enters the app
                        if (currentItem == imageViews.size() - 1) {
                            // The threshold uses integer division. On a 1080-pixel-wide screen it
                            // is 270, so a swipe from x=900 to x=600 (300) enters the app, while
                            // 900 to 700 (200) does not.
                            if (startX - endX >= width / 4) {
                                intoApp();
                            }
                        }
                        break;
                    default:
                }
                // Returning false lets the ViewPager still handle the swipe itself.
                return false;
            }
        });

        btnStartExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoApp();
            }
        });

    }

    private void intoApp() {
        SharedPreferenceInstance.getInstance().saveIsFirstUse(false);
        MainActivity.actionStart(LeadActivity.this);
        finish();
    }

    private void initImages() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView iv;
        imageViews = new ArrayList<>();

        // A height of exactly 1920 picks the smaller image set.
        if(MyApplication.getApp().getmHeight() > 1920){
              img = imgs;
        }
        else{
              img = imgsmile;
        }

        for (int i = 0; i < img.length; i++) {
            iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setImageResource(img[i]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(iv);
            // Only the last image gets a click listener that enters the app.
            if (i == img.length - 1) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intoApp();
                    }
                });
            }
        }
    }

    private void initDots() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.dot_layout);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(10, 0, 10, 0);
        // Sized from imgs, which has as many entries as imgsmile, so it matches imageViews either
        // way.
        dotViews = new ImageView[imgs.length];
        ImageView view;
        for (int i = 0; i < imageViews.size(); i++) {
            view = new ImageView(this);
            view.setLayoutParams(mParams);
            view.setImageResource(R.drawable.dot_selector);
            if (i == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            dotViews[i] = view;
            ll.addView(view);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        // Exactly one dot, the one for the current page, ends up selected.
        for (int i = 0; i < dotViews.length; i++) {
            if (position == i) {
                dotViews[i].setSelected(true);
            } else {
                dotViews[i].setSelected(false);
            }
        }
        if (position == dotViews.length - 1) {
            bottombtn.setVisibility(View.GONE);
        } else {
            bottombtn.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key press, including back.
        return true;
    }

    /**
     * Pages over the image views built in initImages. Each view serves as its own page key, so
     * isViewFromObject compares by identity.
     */
    class VpAdapter extends PagerAdapter {

        private ArrayList<ImageView> imageViews;

        public VpAdapter(ArrayList<ImageView> views) {
            imageViews = views;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added. It remains in the list and can be
            // added again when the page returns.
            container.removeView(imageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
}
