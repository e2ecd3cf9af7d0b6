// Stand-in for AMap location SDK 4.7.2: once/interval settings read by AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    boolean onceLocation;
    long interval = 2000;

    /**
     * Mode, address, mock and cache switches are ignored here, unlike the real SDK.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { return this; }
    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public AMapLocationClientOption setNeedAddress(boolean need) { return this; }
    public AMapLocationClientOption setMockEnable(boolean mock) { return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean cache) { return this; }
}
