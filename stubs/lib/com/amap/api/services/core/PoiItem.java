// Stand-in for AMap search SDK 6.9.2: one POI search hit.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.IndoorData;

public class PoiItem {
    private final String poiId, title, snippet;
    private final LatLonPoint point;
    private String cityCode;
    private int distance = -1;
    private IndoorData indoorData;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
        // Each hit here gets indoor data at floor 0, unlike AMap, where a POI without indoor data
        // has none.
        indoorData = new IndoorData(poiId, 0, "");
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public IndoorData getIndoorData() { return indoorData; }
}
