// Stand-in for AMap 3D map SDK 6.9.2: keeps markers, camera and my-location state; enabling my-location activates the LocationSource.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public interface OnMapTouchListener { void onTouch(MotionEvent event); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    final MapView view;
    OnMapTouchListener touchListener;
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private LocationSource source;
    private boolean myLocationEnabled;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }
    public void setMyLocationStyle(MyLocationStyle style) { }
    public void setLocationSource(LocationSource source) { this.source = source; }
    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (source == null) return;
        // Locations the source reports to this listener are dropped, whereas the real map moves
        // its my-location dot with them.
        if (enabled) source.activate(location -> { });
        else source.deactivate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        markers.add(m);
        return m;
    }

    /**
     * Returns every added marker, while the real map gives only those in the visible area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) new Handler(Looper.getMainLooper()).postDelayed(callback::onFinish, durationMs);
    }

    public Projection getProjection() { return new Projection(this); }
}
