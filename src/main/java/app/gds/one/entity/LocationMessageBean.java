/*
 * Carries a place between screens: adress, city, country, a geo string, a topname and a url, all
 * of which can be set in code. It is Parcelable through GsonParcelable. The receiver therefore
 * gets a copy parsed from the JSON text, not the sender's object.
 */
package app.gds.one.entity;

/**
 * A place handed between map, safety and news screens.
 */
public class LocationMessageBean extends GsonParcelable {
    private String adress;
    private String city;
    private String country;
    /**
     * Stored as one string; this class does not split it into parts.
     */
    private String geo;
    private String topname;
    private String url;
    /**
     * Must keep this exact name for Android to find it; it rebuilds the object from the JSON
     * string written by writeToParcel.
     */
    public static final Creator<LocationMessageBean> CREATOR = creator(LocationMessageBean.class);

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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public String getTopname() {
        return topname;
    }

    public void setTopname(String topname) {
        this.topname = topname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
