// Stand-in for AMap location SDK 4.7.2: a fix built from the settings gds.lat/gds.lng/gds.country/gds.city/gds.address/gds.citycode/gds.locerror.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_UNKNOWN = 8;
    int errorCode;
    /**
     * District and street stay empty here, while the real SDK fills them from its address lookup
     * when addresses are requested.
     */
    String errorInfo = "success", country, city, cityCode, district = "", street = "", address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public static AMapLocation fromSettings() {
        AMapLocation l = new AMapLocation("lbs");
        l.errorCode = Integer.parseInt(System.getProperty("gds.locerror", "0"));
        if (l.errorCode != 0) l.errorInfo = "定位失败";
        l.setLatitude(Double.parseDouble(System.getProperty("gds.lat", "39.9042")));
        l.setLongitude(Double.parseDouble(System.getProperty("gds.lng", "116.4074")));
        l.setTime(System.currentTimeMillis());
        l.country = System.getProperty("gds.country", "中国");
        l.city = System.getProperty("gds.city", "北京市");
        l.cityCode = System.getProperty("gds.citycode", "010");
        l.address = System.getProperty("gds.address", "北京市东城区");
        return l;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getCountry() { return country; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAddress() { return address; }
}
