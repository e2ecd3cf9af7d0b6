// Stand-in for AMap 3D map SDK 6.9.2: builds camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom); }
    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate(target, Float.NaN); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom); }
}
