/*
 * Carries one service tab parsed by Gson. It is both Parcelable, through GsonParcelable's JSON
 * round trip, and Serializable, so it fits either kind of extra. The adress, city and country
 * fields can be set after parsing.
 */
package app.gds.one.entity;

import java.io.Serializable;

/**
 * One service tab of the booking screen (/v1/service/catalog).
 */
public class BesPokeTopBean extends GsonParcelable implements Serializable {
    private String id;
    private String name;
    private String target;
    private String adress;
    private String city;
    private String country;
    public static final Creator<BesPokeTopBean> CREATOR = creator(BesPokeTopBean.class);

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * country has a setter but no getter here, and it still travels in the parcel because Gson
     * writes every instance field.
     */
    public void setCountry(String country) {
        this.country = country;
    }
}
