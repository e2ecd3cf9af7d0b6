// Stand-in for AMap 3D map SDK 6.9.2: map control switches (nothing is drawn).
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) { }
    public void setScaleControlsEnabled(boolean enabled) { }
    public void setZoomControlsEnabled(boolean enabled) { }
    public void setIndoorSwitchEnabled(boolean enabled) { }
}
