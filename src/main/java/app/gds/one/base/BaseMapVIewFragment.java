/*
 * Base fragment for map screens built on the AMap SDK: it shows the device position as a marker,
 * records where the device is, and resolves coordinates to addresses. A subclass decides through
 * startOnceLocation whether a single high-accuracy fix or a repeating client is used, and receives
 * city data through setTitleAction. setMap configures the map with this fragment as its location
 * source, so the map calls activate, which starts location; each fix arrives in onLocationChanged,
 * which fills the shared address fields, saves them, notifies the subclass and places or moves the
 * marker. initMapView must run before getAddress or getAddresses, because both use geocoderSearch.
 */
package app.gds.one.base;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public abstract class BaseMapVIewFragment extends BaseFragments implements LocationSource, AMapLocationListener, AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener,AMap.OnMarkerClickListener {
    
    /**
     * Set back to true by activate and to false by onTouch; it decides whether a later fix
     * animates the camera to the new position or only moves the marker.
     */
    protected boolean useMoveToLocationWithMapMode = true;
    
    protected OnLocationChangedListener mListener;
    
    /**
     * Repeating client, used when startOnceLocation returns false; created lazily, and destroyed
     * and set to null by deactivate.
     */
    protected AMapLocationClient mlocationClient;
    
    /**
     * Created lazily on the first start when startOnceLocation returns true; deactivate destroys
     * it and sets it to null, so the next start builds a new one.
     */
    protected AMapLocationClient onceLocation;  //单次定位
    
    protected AMapLocationClientOption onceLocationOption;  //单次定位
    
    protected MapView mapView;
    
    private AMap aMap = null;
    
    /**
     * Created on the first successful fix; every later fix repositions this same marker.
     */
    Marker locationMarker;  //当前位置标记
    
    /**
     * One callback is shared by all camera animations, and each animation overwrites its target,
     * so only the most recent target is applied to the marker.
     */
    MyCancelCallback myCancelCallback = new MyCancelCallback();
    
    /**
     * Cached on first use by startMoveLocationAndMap.
     */
    Projection projection;
    
    //经纬度解析
    protected GeocodeSearch geocoderSearch;
    
    //当前城市/国家
    protected String country = "";
    protected String city = "";
    /**
     * Holds "longitude,latitude" in that order, e.g. "116.39,39.90".
     */
    protected String geo = "";
    protected String map = "1";
    /**
     * The district, street and address are joined with no separator between them.
     */
    protected String adress ="";
    protected String citycode ="";
    private boolean isclicklocation = false;
    
    /**
     * If permission is already granted, location starts at once; otherwise a request with code 3
     * is made, and permissionListener starts location after the grant.
     */
    protected void checkLocation() {
        if (AndPermission.hasPermission(getActivity(), Permission.LOCATION)) {
            startLocationAction();
        } else {
            checkPermission(3, Permission.LOCATION);
        }
    }
    
    
    //启动定位sdk
    private void startLocationAction() {
        Log.v("MAC", "1111111");
        // The subclass chooses between the one-shot client and the repeating client.
        if (startOnceLocation()) {
            if (onceLocation == null) {
                Log.v("MAC", "22222222");
                // The first one-shot start builds the client with high accuracy, no location cache
                // and address data, so each fix comes with city and street fields.
                onceLocation = new AMapLocationClient(getActivity());
                onceLocationOption = new AMapLocationClientOption();
                //设置定位监听
                onceLocation.setLocationListener(this);
                //设置为高精度定位模式
                onceLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置为单次定位
                onceLocationOption.setOnceLocation(true);
                //关闭定位缓存
                onceLocationOption.setLocationCacheEnable(false);
                //设置返回地址信息
                onceLocationOption.setNeedAddress(true);
                onceLocationOption.setOnceLocationLatest(true);
                onceLocation.setLocationOption(onceLocationOption);
                //启动定位
                onceLocation.startLocation();
            } else {
                // Restarts the existing one-shot client with the options it already has.
                Log.v("MAC", "5555555");
                onceLocation.startLocation();
            }
        } else {
            Log.v("MAC", "6666666");
            if (mlocationClient == null) {
                Log.v("MAC", "7777777");
                mlocationClient = new AMapLocationClient(getActivity());
                Log.v("MAC", "mLocationOption" + (mLocationOption != null));
                // A subclass may set mLocationOption beforehand; defaults apply only when it is
                // null: high accuracy and a 60000 ms interval, one fix per minute.
                if (mLocationOption == null) {
                    mLocationOption = new AMapLocationClientOption();
                    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    //设置定位间隔,单位毫秒
                    mLocationOption.setInterval(60000);
                }
                //设置定位监听
                mlocationClient.setLocationListener(this);
                
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                //启动定位
                mlocationClient.startLocation();
            } else {
                // Restarts the existing repeating client with its stored options.
                Log.v("MAC", "00000000");
                mlocationClient.startLocation();
            }
        }
    }
    
    //初始化地图
    protected void setMap(Bundle savedInstanceState, MapView mMapView) {
        Log.v("MAC", "mapView" + (mapView == null));
        // mapView is replaced and onCreate is called on every call, but aMap is fetched and
        // configured only on the first call.
        mapView = mMapView;
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }
    
    /**
     * Registers this fragment as the location source, so setMyLocationEnabled(true) makes the map
     * call activate; the touch listener feeds onTouch.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.showMyLocation(true);  //设置是否显示定位小蓝点
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(true);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        aMap.setOnMapTouchListener(this);
    }
    
    /**
     * Stops and destroys both clients and sets them to null, so the next startLocationAction
     * creates new ones.
     */
    @Override
    public void deactivate() {
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        
        if (null != onceLocation) {
            onceLocation.stopLocation();
            onceLocation.onDestroy();
        }
        mlocationClient = null;
        onceLocation = null;
    }
    
    protected AMapLocationClientOption mLocationOption;
    
    //激活定位
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Re-activation turns camera following back on after a touch had turned it off.
        useMoveToLocationWithMapMode = true;
        Log.v("MAC", "mListener" + (mListener != null));
        startLocationAction();
    }
    
    //定位结果回调
    @Override
    public void onLocationChanged(AMapLocation result) {
        Log.v("MAC", "result" + (mListener != null) + "====" + (result != null) + "=====" + (result != null ? String.valueOf(result.getErrorCode()) : "null"));
        // Nothing happens unless a listener has been set by activate and a result arrived; error
        // code 0 is the success case.
        if (mListener != null && result != null) {
            if (result != null && result.getErrorCode() == 0) {
                Log.v("MAC", "result" + MapLocationUtils.getLocationStr(result));
                city = result.getCity();          //城市信息
                country = result.getCountry();    //国家
                geo = new StringBuffer().append(result.getLongitude())
                        .append(",")
                        .append(result.getLatitude())
                        .toString();    //经度,纬度
                adress = new StringBuffer().append(result.getDistrict())      //区县
                        .append(result.getStreet())        //街道
                        .append(result.getAddress())
                        .toString();   //地址
                citycode = result.getCityCode();     //城市编码
                //首先保存缓存数据
                if (city != null&& !city.equals("")) {
                    SharedPreferenceInstance.getInstance().saveCity(city);
                    SharedPreferenceInstance.getInstance().saveCountry(country);
                    SharedPreferenceInstance.getInstance().saveGeo(geo);
                    SharedPreferenceInstance.getInstance().saveAdress(adress);
                    SharedPreferenceInstance.getInstance().saveCityCode(citycode);
                }
                // The bean carries country, city, geo and address, but not the city code.
                LocationMessageBean messageBean = new LocationMessageBean();
                messageBean.setCountry(country);
                messageBean.setCity(city);
                messageBean.setGeo(geo);
                messageBean.setAdress(adress);
                setTitleAction(city,messageBean);
                LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
                // The first fix creates a marker centred on the point through the 0.5/0.5 anchor,
                // and jumps the camera there at zoom level 3 without animation.
                if (locationMarker == null) {
                    locationMarker = aMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.poi_marker_location))
                            .anchor(0.5f, 0.5f));
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 3));
                } else {
                    Log.v("MAC", "result" + useMoveToLocationWithMapMode);
                    // Follow mode animates the camera; after a touch, only the marker moves, so
                    // the user's view stays where they put it.
                    if (useMoveToLocationWithMapMode) {
                        startMoveLocationAndMap(latLng);
                    } else {
                        startChangeLocation(latLng);
                    }
                }
            } else {
                String errText = "定位失败," + result.getErrorCode() + ": " + result.getErrorInfo();
            }
        }
    }
    
    protected abstract boolean startOnceLocation();
    
    protected abstract void setTitleAction(String city,LocationMessageBean messageBean);
    
    //改变定位点
    private void startChangeLocation(LatLng latLng) {
        // The marker is moved only when its position differs from the new point.
        if (locationMarker != null) {
            LatLng curlatlng = locationMarker.getPosition();
            if (curlatlng == null || !curlatlng.equals(latLng)) {
                locationMarker.setPosition(latLng);
            }
        }
    }
    
    //移动定位点，移动地图
    private void startMoveLocationAndMap(LatLng latLng) {
        // Pins the marker to its current screen pixel so it stays put while the camera animates
        // for 1000 ms; the callback then restores its geographic position at the target.
        if (projection == null) {
            projection = aMap.getProjection();
        }
        if (locationMarker != null && projection != null) {
            LatLng markerLocation = locationMarker.getPosition();
            Point screenPosition = aMap.getProjection().toScreenLocation(markerLocation);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }
        
        myCancelCallback.setTargetLatlng(latLng);
        
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng),
                1000, myCancelCallback);
    }
    
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch on the map switches later fixes to marker-only updates until activate runs
        // again.
        useMoveToLocationWithMapMode = false;
    }
    
    /**
     * Places the marker at the last animation target when the animation ends.
     */
    class MyCancelCallback implements AMap.CancelableCallback {
        LatLng targetLatlng;
        
        public void setTargetLatlng(LatLng targetLatlng) {
            this.targetLatlng = targetLatlng;
        }
        
        @Override
        public void onFinish() {
            if (null != locationMarker && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
                
            }
        }
        
        /**
         * A cancelled animation also sets the marker to the target, so an interrupted pan still
         * leaves the marker in the right place.
         */
        @Override
        public void onCancel() {
            if (null != locationMarker && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
                
            }
        }
    }
    
    /**
     * 权限申请
     *
     * @param requestCode 请求码
     * @param permissions 权限名
     */
    private void checkPermission(int requestCode, String[] permissions) {
        // Asks for the permissions through AndPermission and reports the outcome to
        // permissionListener under the given request code.
        AndPermission.with(this)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(permissionListener)
                .start();
    }
    
    /**
     * 监听权限申请结果
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Only request code 3, the location request from checkLocation, is handled; other
            // codes are ignored.
            switch (requestCode) {
                case 3: {  //定位
                    startLocationAction();
                    break;
                }
            }
        }
        
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 3: {  //定位
                    ToastUtils.showShort(getResources().getString(R.string.loacation_permission));
                    break;
                }
            }
        }
    };
    protected void initMapView(){
        // Must run before getAddress or getAddresses, which both use geocoderSearch.
        geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
    }
    protected void getAddress(final LatLonPoint latLonPoint) {
        // The point is stored so that onRegeocodeSearched can move the marker to it when the reply
        // arrives.
        this.latLonPoint = latLonPoint;
        displayLoadingPopup();
        // Searches within 200 m of the point; the reply arrives in onRegeocodeSearched, which
        // hides the loading popup shown here.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 异步逆地理编码请求
    }
    private String addressName;
    
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        hideLoadingPopup();
        // Only code 1000 is handled as success; any other code is shown as a raw number in a
        // toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress()
                        + "附近";
                //缩放地图
                aMap.moveCamera(CameraUpdateFactory.zoomTo(3));
                if (locationMarker != null) {
                    locationMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
                }
                ToastUtils.showShort(addressName);
            } else {
                ToastUtils.showShort(R.string.no_result);
            }
        } else {
            ToastUtils.showShort(String.valueOf(rCode));
        }
    }
    /**
     * Created with no arguments, so it is bound to the looper of the thread that creates the
     * fragment; getAddresses posts marker additions to it and sends error codes as arg1.
     */
    protected Handler msgHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            
        }
    };
    /**
     * Each point becomes one task on the ThreadUtil pool that runs a blocking reverse geocode;
     * markers are added in the order replies finish, which need not match the list order. An empty
     * list does nothing.
     */
    protected void getAddresses(final List<LatLonPoint> latLonPoints) {
        for(final LatLonPoint point:latLonPoints){
            ThreadUtil.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    RegeocodeQuery query = null;
                    try {
                        query = new RegeocodeQuery(point, 200,
                                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                        // A task does nothing when initMapView has not been called.
                        if(geocoderSearch==null)return;
                        final RegeocodeAddress regeocodeAddress = geocoderSearch
                                .getFromLocation(query);
                        if (regeocodeAddress != null&&regeocodeAddress.getFormatAddress()!=null) {
                            // The marker is added through msgHandler rather than on the worker
                            // thread, so the map is changed on the handler's thread.
                            msgHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    aMap.addMarker(new MarkerOptions().position(new LatLng(point.getLatitude(),point.getLongitude())).title(regeocodeAddress.getFormatAddress()));
                                }
                            });
                        }
                        
                    } catch (AMapException e) {
                        // The AMap error code is sent in arg1 of a message with no what value.
                        Message message=msgHandler.obtainMessage();
                        message.arg1=e.getErrorCode();
                        msgHandler.sendMessage(message);
                    }
                }
            });
        }
        
    }
    /**
     * Default point used by onRegeocodeSearched when getAddress has not yet stored one.
     */
    private LatLonPoint latLonPoint  = new LatLonPoint(39.909604,
            116.397228);
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        
    }
    public void setIsclicklocation(boolean isclicklocation) {
        this.isclicklocation = isclicklocation;
    }
    
    /**
     * Returns the repeating client, or null before it has been started or after deactivate.
     */
    protected AMapLocationClient getMlocationClient(){
        return mlocationClient == null?
                null:mlocationClient;
    }
    
    
}
