// Stand-in for AndroidPicker (com.utils.picker): city with its counties.
package com.utils.picker.library.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() { return counties; }
}
