// Stand-in for AMap search SDK 6.9.2: a POI's indoor floor.
package com.amap.api.services.poisearch;

public class IndoorData {
    private final String floorName;

    public IndoorData(String poiId, int floor, String floorName) { this.floorName = floorName; }

    public String getFloorName() { return floorName; }
}
