// Stand-in for AndroidPicker (com.utils.picker): province / city / county picker dialog returning the picked areas.
package com.utils.picker.library.pickeraction;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.utils.picker.library.entity.Area;
import com.utils.picker.library.entity.City;
import com.utils.picker.library.entity.County;
import com.utils.picker.library.entity.Province;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends ConfirmPicker {
    private final ArrayList<Province> provinces;
    private boolean hideProvince, hideCounty;
    private int p, c, k;
    private NumberPicker provinceWheel, cityWheel, countyWheel;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hide) {
        hideProvince = hide;
    }

    public void setHideCounty(boolean hide) {
        hideCounty = hide;
    }

    public void setSelectedItem(String province, String city, String county) {
        p = Math.max(0, indexOf(provinces, province));
        c = Math.max(0, indexOf(cities(), city));
        k = Math.max(0, indexOf(counties(), county));
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private static int indexOf(List<? extends Area> list, String name) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getAreaName().equals(name)) return i;
        return -1;
    }

    private static String[] names(List<? extends Area> list) {
        String[] s = new String[list.size()];
        for (int i = 0; i < s.length; i++) s[i] = list.get(i).getAreaName();
        return s;
    }

    private List<City> cities() {
        return p < provinces.size() ? provinces.get(p).getCities() : Collections.<City>emptyList();
    }

    private List<County> counties() {
        List<City> cs = cities();
        return c < cs.size() ? cs.get(c).getCounties() : Collections.<County>emptyList();
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = wheel(row, (w, o, n) -> { p = n; c = k = 0; refresh(); });
        cityWheel = wheel(row, (w, o, n) -> { c = n; k = 0; refresh(); });
        countyWheel = wheel(row, (w, o, n) -> k = n);
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        refresh();
        return row;
    }

    private void refresh() {
        p = setValues(provinceWheel, names(provinces), p);
        c = setValues(cityWheel, names(cities()), c);
        k = setValues(countyWheel, names(counties()), k);
    }

    @Override
    protected void onSubmit() {
        if (listener == null || provinces.isEmpty()) return;
        List<City> cs = cities();
        List<County> ks = counties();
        listener.onAddressPicked(provinces.get(p), cs.isEmpty() ? null : cs.get(c), hideCounty || ks.isEmpty() ? null : ks.get(k));
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
