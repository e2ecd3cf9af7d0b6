/*
 * Holds one address search result. Unlike the response beans it is filled through setters by the
 * search code, so every field stays null, or 0 for picon, until it is set.
 */
package app.gds.one.entity;

/**
 * One address search result.
 */
public class SearchAdressBean {
    /**
     * The id, subname and locatlong fields have setters but no getters here.
     */
    private String id;
    private String title;
    private String subname;
    private String location;
    private String locatlong;
    private String citycode;
    private String geo;
    /**
     * An int kept for display; it defaults to 0 until setPicon is called.
     */
    private int picon;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocatlong(String locatlong) {
        this.locatlong = locatlong;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getGeo() {
        return geo;
    }

    /**
     * Stored exactly as given, with no format check.
     */
    public void setGeo(String geo) {
        this.geo = geo;
    }

    public int getPicon() {
        return picon;
    }

    public void setPicon(int picon) {
        this.picon = picon;
    }
}
