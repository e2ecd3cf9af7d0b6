/*
 * Wraps an AMap location client to take one high-accuracy position fix and report it to an
 * optional callback. A request sets the listener and options and starts the client.
 * onLocationChanged then sorts the result into success or failure, notifies the callback and stops
 * the client, so each request yields at most one report. A static helper checks whether the GPS or
 * network provider is on.
 */
package app.gds.one.activity.gaode;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GaoDeLocationUtil implements AMapLocationListener {


    private Context mContext;


    /**
     * Kept across requests: the overload without a callback reuses whichever callback was set
     * last, or none.
     */
    private GaoDeLocationCallback mGaoDeLocateCallback;


    private AMapLocationClient locationClient = null;


    private AMapLocationClientOption locationOption = null;

    boolean isUpLoad = false;

    public GaoDeLocationUtil(Context context) {
        this.mContext = context;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(mContext.getApplicationContext());
        }

        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
    }

    /**
     * 发起位置请求
     *
     * @param isUpload
     */
    private void requestLocation(boolean isUpload) {
        this.isUpLoad = isUpload;
        if (null == locationClient) {
            locationClient = new AMapLocationClient(mContext.getApplicationContext());
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }

        if (null == locationOption) {
            locationOption = new AMapLocationClientOption();
        }


        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Once mode makes the client deliver a single result; onLocationChanged still stops the
        // client afterwards.
        locationOption.setOnceLocation(true);

        locationClient.setLocationListener(this);

        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();

    }

    /**
     * 不提供回调
     *
     * @param isUpload
     */
    public void requestLocationAndIsUpload(boolean isUpload) {

        requestLocation(isUpload);
    }


    /**
     * 提供回调
     *
     * @param isUpload
     * @param gaoDeLocateCallback
     */
    public void requestLocationAndIsUpload(boolean isUpload, GaoDeLocationCallback gaoDeLocateCallback) {
        this.mGaoDeLocateCallback = gaoDeLocateCallback;
        requestLocation(isUpload);

    }


    @Override
    public void onLocationChanged(AMapLocation loc) {
        // A null result is mapped to the unknown error code and zero coordinates, so the checks
        // below need no separate null path.
        int code = loc == null ? AMapLocation.ERROR_CODE_UNKNOWN : loc.getErrorCode();
        double latitude = loc == null ? 0 : loc.getLatitude();
        double longitude = loc == null ? 0 : loc.getLongitude();

        StringBuilder bulider = new StringBuilder();

        // A fix at exactly zero latitude or longitude also counts as failure, and then code can be
        // 0; for example, errorCode 0 with latitude 0 reports getLocationFaild(0).
        if (null == loc || loc.getErrorCode() != 0 || latitude == 0 || longitude == 0) {
            if (mGaoDeLocateCallback != null) {
                mGaoDeLocateCallback.getLocationFaild(code);
            }

        } else {

            bulider.append(latitude).append(",").append(longitude);

            if (mGaoDeLocateCallback != null) {
                mGaoDeLocateCallback.getLocationSucess(latitude, longitude);
            }

        }

        if (locationClient != null) {
            // Stopping after every result, success or failure, leaves the client idle until the
            // next request.
            locationClient.stopLocation();
        }

    }


    /**
     * 检测GPS是否打开
     *
     * @param context
     * @return
     */
    public static final boolean isGPSOPen(Context context) {
        LocationManager manager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = manager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // True when either provider is enabled; for example, GPS off but network on still returns
        // true.
        return gps || network;
    }

}
