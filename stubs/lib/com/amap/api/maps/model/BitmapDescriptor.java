// Stand-in for AMap 3D map SDK 6.9.2: a marker icon reference (nothing is drawn).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() { }
}
