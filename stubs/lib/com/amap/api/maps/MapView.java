// Stand-in for AMap 3D map SDK 6.9.2: a FrameLayout that draws nothing; holds the AMap state object and forwards touches to it.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /**
     * Lifecycle calls do nothing here; the real view uses them to run and save its map rendering.
     */
    public void onCreate(Bundle savedInstanceState) { }
    public void onSaveInstanceState(Bundle outState) { }
    public void onResume() { }
    public void onPause() { }

    public void onDestroy() {
        if (map != null) map.setMyLocationEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (map != null && map.touchListener != null) map.touchListener.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
}
