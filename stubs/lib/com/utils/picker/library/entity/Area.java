// Stand-in for AndroidPicker (com.utils.picker): an area with id and name, shown by its name.
package com.utils.picker.library.entity;

public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() { return areaId; }

    public void setAreaId(String areaId) { this.areaId = areaId; }

    public String getAreaName() { return areaName; }

    public void setAreaName(String areaName) { this.areaName = areaName; }

    @Override
    public String toString() { return areaName; }
}
