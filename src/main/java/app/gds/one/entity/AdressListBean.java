/*
 * Holds one saved address as Gson reads it from JSON, keyed by field name. It can go into an
 * Intent or Bundle as a Parcelable through GsonParcelable, which writes the whole object as one
 * JSON string. No field can be changed after parsing.
 */
package app.gds.one.entity;

/**
 * One saved postal address of the user (/v1/user/address).
 */
public class AdressListBean extends GsonParcelable {
    /**
     * Stays 0 when the JSON has no id, because Gson leaves missing fields at their Java defaults.
     */
    private int id;
    private String username;
    private String phone;
    private String email;
    private String province;
    private String city;
    private String district;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * Android requires the exact name CREATOR for the bean to be read back; it rebuilds the bean
     * by parsing the JSON string that writeToParcel wrote.
     */
    public static final Creator<AdressListBean> CREATOR = creator(AdressListBean.class);

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getAddress() {
        return address;
    }
}
