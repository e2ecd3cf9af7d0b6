/*
 * Reads a province, city and county tree from the city.json asset on a background thread, then
 * opens an AddressPicker over it. Callers set the hide flags and the callback first, then call
 * execute with no arguments or with exactly three names (province, city, county) to preselect.
 * onPreExecute shows a cancelable spinner. doInBackground parses the file into Province objects
 * that hold City and County lists. onPostExecute runs on the UI thread, dismisses the spinner, and
 * either reports failure or shows the picker; the flags and callback are read only there.
 */
package app.gds.one.utils.pickmsg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.utils.picker.library.entity.Area;
import com.utils.picker.library.entity.City;
import com.utils.picker.library.entity.County;
import com.utils.picker.library.entity.Province;
import com.utils.picker.library.pickeraction.AddressPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Loads the province / city / district data of assets/city.json in the background, then shows
 * the address picker, preselecting the names given to execute (province, city, county) if any.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    private final Activity activity;
    private ProgressDialog dialog;
    /**
     * One object serves both as the failure callback and as the picker's pick listener.
     */
    private Callback callback;
    /**
     * Empty means no preselection; it stays empty unless execute gets exactly three strings.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private boolean hideProvince;
    private boolean hideCounty;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        dialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, true);
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Any other argument count, such as one or two names, is ignored and nothing is
        // preselected.
        if (params != null && params.length == 3) {
            selectedProvince = params[0];
            selectedCity = params[1];
            selectedCounty = params[2];
        }
        ArrayList<Province> provinces = new ArrayList<>();
        try (InputStream in = activity.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies the whole asset into memory 4 KB at a time; read returns -1 at end of stream,
            // which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                Province province = area(new Province(), p);
                JSONArray cities = p.getJSONArray("cities");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    City city = area(new City(), c);
                    JSONArray counties = c.getJSONArray("counties");
                    for (int k = 0; k < counties.length(); k++) {
                        city.getCounties().add(area(new County(), counties.getJSONObject(k)));
                    }
                    province.getCities().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            // A missing asset, bad JSON or a missing key lands here. Clearing drops any provinces
            // already parsed, so the caller sees a single failure state, the empty list.
            e.printStackTrace();
            provinces.clear();
        }
        return provinces;
    }

    /**
     * Fills the id and name fields shared by all levels and returns the same object, so it can be
     * built inline; a missing key throws and aborts the whole load.
     */
    private static <T extends Area> T area(T area, JSONObject json) throws JSONException {
        area.setAreaId(json.getString("areaId"));
        area.setAreaName(json.getString("areaName"));
        return area;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A file holding an empty array also gives an empty list and is treated as a failure too.
        if (provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        AddressPicker picker = new AddressPicker(activity, provinces);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        // Only the province name decides whether to preselect; city and county are passed as
        // given, even when empty.
        if (!selectedProvince.isEmpty()) {
            picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        }
        picker.setOnAddressPickListener(callback);
        picker.show();
    }

    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }
}
