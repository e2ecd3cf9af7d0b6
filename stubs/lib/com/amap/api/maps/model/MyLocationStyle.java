// Stand-in for AMap 3D map SDK 6.9.2: my-location dot style (nothing is drawn).
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle interval(long ms) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { return this; }
    public MyLocationStyle myLocationType(int type) { return this; }
}
