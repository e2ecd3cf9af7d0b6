// Stand-in for AMap 3D map SDK 6.9.2: marker icons (nothing is drawn).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(); }
}
