// Stand-in for AMap 3D map SDK 6.9.2: Web-Mercator projection around the camera target, centred in the MapView.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) { this.map = map; }

    public Point toScreenLocation(LatLng p) {
        double[] a = world(p), c = world(map.target);
        return new Point((int) Math.round(a[0] - c[0] + map.view.getWidth() / 2.0),
                (int) Math.round(a[1] - c[1] + map.view.getHeight() / 2.0));
    }

    private double[] world(LatLng p) {
        double s = 256 * Math.pow(2, map.zoom), sin = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * s, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * s};
    }
}
