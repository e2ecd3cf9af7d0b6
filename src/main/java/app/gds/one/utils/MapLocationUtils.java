/*
 * Turns an AMapLocation into one line of text. A null result or a non-zero error code gives a
 * fixed failure message, with the code and info for the latter. Otherwise it gives
 * longitude,latitude, then country, city, district and address.
 */
package app.gds.one.utils;

import com.amap.api.location.AMapLocation;

/**
 * A readable summary of a location result, for the log.
 */
public class MapLocationUtils {

    public static String getLocationStr(AMapLocation location) {
        if (location == null) {
            return "定位失败";
        }
        if (location.getErrorCode() != 0) {
            return "定位失败: " + location.getErrorCode() + " " + location.getErrorInfo();
        }
        return location.getLongitude() + "," + location.getLatitude() + " " + location.getCountry() + " "
                + location.getCity() + " " + location.getDistrict() + " " + location.getAddress();
    }
}
