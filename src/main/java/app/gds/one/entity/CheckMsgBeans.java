/*
 * Holds one row of the embassy screen's multi-type list: names, radius, target, police, hospital
 * and fire entries, two contact numbers and tips. The row type is fixed when the object is built.
 * It reaches the com.chad.library adapter through getItemType, and the adapter uses it to pick
 * each row's layout. Every other field is filled one at a time through setters after construction.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the embassy screen; the item type picks the row layout.
 */
public class CheckMsgBeans implements MultiItemEntity {
    /**
     * Has no setter, so a row can never change its layout type; a different type needs a new
     * object.
     */
    private int itemType;
    private String id;
    private String cn_name;
    private String en_name;
    private String geo;
    private String radius;
    private String target;
    private String police;
    private String hospital;
    private String fire;
    private String contactnumberone;
    private String contactnumbertwo;
    private String tips;

    /**
     * No constructor without arguments is declared, so every row is built in code with its type
     * value.
     */
    public CheckMsgBeans(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * id, en_name and geo can be set but have no getters in this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getPolice() {
        return police;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getFire() {
        return fire;
    }

    public void setFire(String fire) {
        this.fire = fire;
    }

    public String getContactnumberone() {
        return contactnumberone;
    }

    public void setContactnumberone(String contactnumberone) {
        this.contactnumberone = contactnumberone;
    }

    public String getContactnumbertwo() {
        return contactnumbertwo;
    }

    public void setContactnumbertwo(String contactnumbertwo) {
        this.contactnumbertwo = contactnumbertwo;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
