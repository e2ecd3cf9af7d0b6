// Stand-in for AndroidPicker (com.utils.picker): province with its cities.
package com.utils.picker.library.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
    private List<City> cities = new ArrayList<>();

    public List<City> getCities() { return cities; }
}
