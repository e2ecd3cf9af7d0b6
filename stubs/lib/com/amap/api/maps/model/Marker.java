// Stand-in for AMap 3D map SDK 6.9.2: a marker's position, title and info-window state.
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public void setPositionByPixels(int x, int y) { }
    public String getTitle() { return title; }
    public void showInfoWindow() { }
}
