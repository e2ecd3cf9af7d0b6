// Stand-in for AMap 3D map SDK 6.9.2: marker builder.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    /**
     * Icon and anchor are ignored, unlike the real options.
     */
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions anchor(float u, float v) { return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
}
