/*
 * Abstract base activity that feeds an AMap map's location layer and records where the device is.
 * The map calls activate and deactivate as its location source, and startLocationAction then
 * starts either a one-shot high-accuracy client or a repeating battery-saving client, depending on
 * the subclass's startOnceLocation. Each successful fix updates the shared country, city, geo and
 * address fields, saves them through SharedPreferenceInstance and reports them to the subclass
 * hooks; while the map is listening, it also places or moves a location marker. It also does
 * reverse geocoding: one point asynchronously with a toast and recentring, or many points on
 * worker threads that add titled markers.
 */
package app.gds.one.base;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;

import app.gds.one.R;
import app.gds.one.entity.LocationMessageBean;
import app.gds.one.instance.SharedPreferenceInstance;
import app.gds.one.utils.AMapUtil;
import app.gds.one.utils.MapLocationUtils;
import app.gds.one.utils.ThreadUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Subclasses supply the three abstract hooks and must call setMap (and initMapView before any
 * geocoding) from their own setup.
 */
public abstract class BaseMapView extends BaseActivity implements
        LocationSource, AMapLocationListener,
        AMap.OnMapTouchListener,
        GeocodeSearch.OnGeocodeSearchListener
        , AMap.OnMarkerClickListener {


    /**
     * Repeating client, created lazily by startLocationAction and destroyed and nulled by
     * deactivate, so the next activation builds a fresh one.
     */
    protected AMapLocationClient mlocationClient;


    /**
     * Not cleared by deactivate, so a rebuilt repeating client reuses the same options.
     */
    protected AMapLocationClientOption mLocationOption;
    /**
     * Set only by activate; while it is null, fixes still update the fields and hooks but never
     * touch the marker or the camera.
     */
    protected OnLocationChangedListener mListener;
    protected MapView mapView;


    /**
     * When true, later fixes animate the camera to follow the marker; activate resets it to true
     * and any map touch clears it.
     */
    protected boolean useMoveToLocationWithMapMode = true;
    /**
     * Assigned once, on the first setMap call, and used by every marker and camera operation
     * below.
     */
    private AMap aMap = null;
    /**
     * Created on the first successful fix that arrives while the map is listening, then only
     * moved.
     */
    Marker locationMarker;

    /**
     * Cached on first use by startMoveLocationAndMap.
     */
    Projection projection;

    /**
     * One shared callback for every follow animation, so its target is always the most recent fix.
     */
    MyCancelCallback myCancelCallback = new MyCancelCallback();
    /**
     * Values from the last successful fix, empty until one arrives; geo holds
     * "longitude,latitude".
     */
    protected String country = "";
    protected String city = "";
    protected String geo = "";
    protected String map = "1";
    protected String adress = "";
    protected String citycode = "";
    /**
     * When set, each successful fix in either branch of onLocationChanged also calls
     * clickLocationFinish; this class never resets it.
     */
    private boolean isclicklocation = false;


    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so runnables
     * posted by getAddresses run on that thread.
     */
    private Handler msgHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {

        }

        ;
    };


    protected AMapLocationClientOption onceLocationOption;
    protected AMapLocationClient onceLocation;

    /**
     * Checked on every startLocationAction call: true selects the one-shot client, false the
     * repeating one.
     */
    protected abstract boolean startOnceLocation();

    /**
     * Called with the latest fix's values, before setTitleAction, only while isclicklocation is
     * true.
     */
    protected abstract boolean clickLocationFinish(String geo, String country, String city, String adress);

    /**
     * Called after every successful fix; the bean carries the same city plus country, geo and
     * address.
     */
    protected abstract void setTitleAction(String city, LocationMessageBean be);

    /**
     * 解码坐标
     */
    private LatLonPoint latLonPoint = new LatLonPoint(39.909604, 116.397228);
    private String addressName;

    /**
     * Only request code 3, which checkLocation uses, is acted on: a grant starts locating and a
     * denial shows a toast.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            if (requestCode == 3) {
                startLocationAction();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == 3) {
                ToastUtils.showShort(getResources().getString(R.string.loacation_permission));
            }
        }
    };

    /**
     * The outcome comes back later through permissionListener, not as a return value.
     */
    private void checkPermission(int request, String[] sets) {
        AndPermission.with(this)
                .requestCode(request)
                .permission(sets)
                .callback(permissionListener)
                .start();
    }


    /**
     * Starts locating at once if location permission is already held, otherwise only after the
     * user grants it.
     */
    protected void checkLocation() {
        if (!AndPermission.hasPermission(this, Permission.LOCATION)) {
            checkPermission(3, Permission.LOCATION);
        } else {
            startLocationAction();
        }
    }

    /**
     * Each client is configured on first use only; later calls just restart the existing client
     * with its stored options.
     */
    private void startLocationAction() {
        if (startOnceLocation()) {
            if (onceLocation == null) {
                onceLocation = new AMapLocationClient(this);
                onceLocationOption = new AMapLocationClientOption();
                onceLocation.setLocationListener(this);
                //设置定位模式为Hight_Accuracy高精度模式。
                onceLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置为true，表示只定位一次
                onceLocationOption.setOnceLocation(true);
                // Cache off, so the one-shot request returns a fresh fix rather than a stored one.
                onceLocationOption.setLocationCacheEnable(false);
                //设置是否返回地址信息（默认返回地址信息）
                onceLocationOption.setNeedAddress(true);
                onceLocationOption.setOnceLocationLatest(true);
                onceLocation.setLocationOption(onceLocationOption);
                onceLocation.startLocation();
            } else {
                onceLocation.startLocation();
            }
        } else {
            if (mlocationClient == null) {
                mlocationClient = new AMapLocationClient(this);
                // Options are built only once, because deactivate nulls the client but keeps
                // mLocationOption.
                if (mLocationOption == null) {
                    mLocationOption = new AMapLocationClientOption();
                    // Mock locations are accepted by the repeating client.
                    mLocationOption.setMockEnable(true);
                    //设置定位模式为低功耗模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                    // 10 * 60 * 1000 = 600000 ms, so one fix every ten minutes.
                    mLocationOption.setInterval(10 * 60 * 1000);
                }
                //设置定位监听
                mlocationClient.setLocationListener(this);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);

                //启动定位
                mlocationClient.startLocation();
            } else {
                mlocationClient.startLocation();
            }

        }
    }


    /**
     * Pass the activity's saved state; the map is fetched and configured only on the first call,
     * later calls only rebind the MapView.
     */
    protected void setMap(Bundle savedInstanceState, MapView mapView) {
        this.mapView = mapView;
        this.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = this.mapView.getMap();
            setUpMap();
        }


    }

    private void setUpMap() {

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // Refreshes the location dot every 2000 ms.
        myLocationStyle.interval(2000);
        //设置定位蓝点的Style
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);


        // Registering as LocationSource, then enabling my-location, makes the map drive activate
        // and deactivate.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setScaleControlsEnabled(true);// 设置比例尺
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        aMap.setMyLocationEnabled(true);
        aMap.setOnMapTouchListener(this);
    }

    /**
     * Stops and destroys both clients and nulls them, so a later activate creates new ones.
     */
    @Override
    public void deactivate() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (onceLocation != null) {
            onceLocation.stopLocation();
            onceLocation.onDestroy();
        }
        mlocationClient = null;
        onceLocation = null;
    }

    /**
     * Every activation switches follow-the-location back on, whatever touches happened before.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        useMoveToLocationWithMapMode = true;
        Log.v("MAC", "mListener" + (mListener != null));
        startLocationAction();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        Log.v("MAC", "result" + (mListener != null) + "====" + (aMapLocation != null) + "=====" + (aMapLocation != null ? String.valueOf(aMapLocation.getErrorCode()) : ""));
        // With a listener and a successful fix (error code 0) the full path runs; without a
        // listener only the fields, storage and hooks are updated; a failed fix changes nothing.
        if (mListener != null && aMapLocation != null)
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {

                Log.v("MAC", "result" + MapLocationUtils.getLocationStr(aMapLocation));
                mListener.onLocationChanged(aMapLocation);
                city = aMapLocation.getCity();
                country = aMapLocation.getCountry();
                // For longitude 116.397228 and latitude 39.909604 this gives
                // "116.397228,39.909604".
                geo = new StringBuffer().append(aMapLocation.getLongitude()).append(",").append(aMapLocation.getLatitude()).toString();
                // District, street and address are joined with no separator; StringBuffer.append
                // writes "null" for a null part.
                adress = new StringBuffer().append(aMapLocation.getDistrict()).append(aMapLocation.getStreet()).append(aMapLocation.getAddress()).toString();
                citycode = aMapLocation.getCityCode();

                // In this branch all five values are saved even when empty, unlike the
                // listener-less branch below.
                SharedPreferenceInstance.getInstance().saveCity(city);
                SharedPreferenceInstance.getInstance().saveCountry(country);
                SharedPreferenceInstance.getInstance().saveGeo(geo);
                SharedPreferenceInstance.getInstance().saveAdress(adress);
                SharedPreferenceInstance.getInstance().saveCityCode(citycode);
                if (isIsclicklocation()) {
                    clickLocationFinish(geo, country, city, adress);
                }
                LocationMessageBean bean = new LocationMessageBean();
                bean.setCountry(country);
                bean.setCity(city);
                bean.setGeo(geo);
                bean.setAdress(adress);
                setTitleAction(city, bean);
                LatLng mapLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                // 添加定位点marker
                if (locationMarker == null) {
                    locationMarker = aMap.addMarker(new MarkerOptions()
                            .position(mapLatLng)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.mipmap.poi_marker_location))
                            .anchor(0.5f, 0.5f));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            mapLatLng, 15));
                } else {
                    Log.v("MAC", "result" + useMoveToLocationWithMapMode);
                    // After the user has touched the map, only the marker moves and the camera
                    // stays where the user left it.
                    if (useMoveToLocationWithMapMode) {
                        startMoveLocationAndMap(mapLatLng);
                    } else {
                        startChangeLocation(mapLatLng);
                    }
                }
            } else {
                String errorText = "定位失败," + aMapLocation.getErrorCode() + ": "

                        + aMapLocation.getErrorInfo();

            }
        else if (aMapLocation != null && aMapLocation != null
                && aMapLocation.getErrorCode() == 0) {

            Log.v("MAC", "result" + MapLocationUtils.getLocationStr(aMapLocation));
            city = aMapLocation.getCity();
            country = aMapLocation.getCountry();
            geo = new StringBuffer().append(aMapLocation.getLongitude()).append(",").append(aMapLocation.getLatitude()).toString();
            adress = new StringBuffer().append(aMapLocation.getDistrict()).append(aMapLocation.getStreet()).append(aMapLocation.getAddress()).toString();
            citycode = aMapLocation.getCityCode();
            // An empty or null city stops country, address and city code from being saved too, so
            // earlier stored values survive.
            if (city != null && !city.equals(""))
            {
                SharedPreferenceInstance.getInstance().saveCity(city);
                SharedPreferenceInstance.getInstance().saveCountry(country);
                SharedPreferenceInstance.getInstance().saveAdress(adress);
                SharedPreferenceInstance.getInstance().saveCityCode(citycode);
            }
            // geo is saved on its own test, independent of the city check.
            if (geo!= null && !geo.equals(""))
            {
                SharedPreferenceInstance.getInstance().saveGeo(geo);
            }
            LocationMessageBean bean = new LocationMessageBean();
            bean.setCountry(country);
            bean.setCity(city);
            bean.setGeo(geo);
            bean.setAdress(adress);
            if (isIsclicklocation())
            {
                clickLocationFinish(geo,country,city,adress);
            }
            setTitleAction(city, bean);
        }

    }


    /**
     * Moves only the marker, and only when its position differs; the camera is left alone.
     */
    private void startChangeLocation(LatLng mapLatLng) {
        if (locationMarker != null) {

            LatLng currentLatlng = locationMarker.getPosition();
            if (currentLatlng == null || !currentLatlng.equals(mapLatLng)) {
                locationMarker.setPosition(mapLatLng);
            }
        }
    }

    /**
     * Pins the marker at its current screen pixel before the camera slides to the new fix;
     * MyCancelCallback then puts it back at map coordinates.
     */
    private void startMoveLocationAndMap(LatLng mapLatLng) {
        if (projection == null) {
            projection = aMap.getProjection();
        }

        LatLng realLatlngFromAMap = null;
        if (locationMarker != null && projection != null) {
            realLatlngFromAMap = locationMarker.getPosition(); //获取marker当前的坐标点
            Point startPoint = aMap.getProjection().toScreenLocation(realLatlngFromAMap); //设置marker的坐标需要转换
            locationMarker.setPositionByPixels(startPoint.x, startPoint.y);
        }
        myCancelCallback.setTargetLatlng(mapLatLng); //需要移动到的坐标
        // 1000 ms pan that keeps the zoom; the callback receives the outcome.
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(mapLatLng), 1000, myCancelCallback);
    }


    /**
     * Any touch event, even a tap, stops camera-following until the next activate.
     */
    @Override
    public void onTouch(MotionEvent arg0) {
        useMoveToLocationWithMapMode = false;
    }


    /**
     * Both outcomes set the marker to the target, so an animation that is cut short still leaves
     * the marker at the intended fix.
     */
    class MyCancelCallback implements AMap.CancelableCallback {

        LatLng targetLatlng;

        public void setTargetLatlng(LatLng latLng) {

            targetLatlng = latLng;
        }

        @Override
        public void onFinish() {
            if (locationMarker != null && targetLatlng != null)
                locationMarker.setPosition(targetLatlng);
        }

        @Override
        public void onCancel() {
            if (locationMarker != null && targetLatlng != null)
                locationMarker.setPosition(targetLatlng);
        }
    }


    /**
     * Must run before getAddress; getAddresses skips its work when geocoderSearch is still null.
     */
    protected void initMapView() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    protected GeocodeSearch geocoderSearch;

    /**
     * 响应逆地理编码
     * 经纬度转地址
     */
    protected void getAddress(final LatLonPoint latLonPoint) {
        // The popup is hidden in onRegeocodeSearched, whatever the result.
        displayLoadingPopup();
        // Searches within 200 metres of the point, with coordinates given as "autonavi".
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        hideLoadingPopup();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(result.getRegeocodeQuery().getPoint()), 15));
                if (locationMarker != null) {
                    locationMarker.setPosition(AMapUtil.convertToLatLng(result.getRegeocodeQuery().getPoint()));
                }
                ToastUtils.showShort(addressName);
            } else {
                ToastUtils.showShort(R.string.no_result);

            }
        } else {
            // rCode is an error code, not a string resource id
            ToastUtils.showShort(String.valueOf(rCode));
        }
    }


    /**
     * Forward geocoding results are ignored.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * 响应逆地理编码
     * 经纬度转地址
     */
    protected void getAddresses(final List<LatLonPoint> latLonPoints) {
        // One task per point, with no ordering, so markers appear in completion order; the
        // blocking lookup stays off the main thread.
        for (final LatLonPoint latLonPoint : latLonPoints) {
            ThreadUtil.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                        if (geocoderSearch == null) {
                            return;
                        }
                        final RegeocodeAddress regeocodeAddress = geocoderSearch.getFromLocation(query);// 同步逆地理编码请求
                        if (regeocodeAddress != null && regeocodeAddress.getFormatAddress() != null) {
                            // Markers are added through msgHandler because the map is only touched
                            // from the handler's thread.
                            msgHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    aMap.addMarker(new MarkerOptions().position(new LatLng(
                                            latLonPoint.getLatitude(), latLonPoint.getLongitude())).
                                            title(regeocodeAddress.getFormatAddress()));
                                }
                            });
                        }
                    } catch (AMapException exception) {
                        // The lookup's error code travels to msgHandler in arg1.
                        android.os.Message message = msgHandler.obtainMessage();
                        message.arg1 = exception.getErrorCode();
                        msgHandler.sendMessage(message);
                    }
                }
            });
        }
    }


    public boolean isIsclicklocation() {
        return isclicklocation;
    }

    /**
     * Set before a fix arrives to have that fix also delivered to clickLocationFinish.
     */
    public void setIsclicklocation(boolean isclicklocation) {
        this.isclicklocation = isclicklocation;
    }

    protected AMapLocationClient getMlocationClient() {
        return mlocationClient == null ? null : mlocationClient;
    }
}
