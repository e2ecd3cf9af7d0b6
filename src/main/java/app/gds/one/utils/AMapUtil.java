package app.gds.one.utils;

import android.widget.AutoCompleteTextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between AMap search and map types.
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** The trimmed text of the field, "" when empty. */
    public static String checkEditText(AutoCompleteTextView editText) {
        return editText == null || editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
