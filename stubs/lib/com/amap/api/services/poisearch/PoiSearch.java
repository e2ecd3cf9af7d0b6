// Stand-in for AMap search SDK 6.9.2: answers a keyword with one POI named after it at the configured point (see AMapLocation.fromSettings), on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Objects;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, ctgr, city;
        private int pageSize = 20, pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return Objects.equals(query, q.query) && Objects.equals(ctgr, q.ctgr) && Objects.equals(city, q.city)
                    && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() { return Objects.hash(query, ctgr, city, pageSize, pageNum); }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            String kw = query.query == null ? "" : query.query.trim();
            if (kw.isEmpty() && (query.ctgr == null || query.ctgr.isEmpty())) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            AMapLocation at = AMapLocation.fromSettings();
            ArrayList<PoiItem> pois = new ArrayList<>();
            // Instead of a server search, page 0 or 1 gets one hit named after the keyword at the
            // configured point with distance 0, and later pages are empty; city and page size play
            // no part beyond equality.
            if (query.pageNum <= 1) {
                PoiItem item = new PoiItem("poi-" + kw, new LatLonPoint(at.getLatitude(), at.getLongitude()), kw, at.getAddress());
                item.setCityCode(at.getCityCode());
                item.setDistance(0);
                pois.add(item);
            }
            listener.onPoiSearched(new PoiResult(query, pois), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
