/*
 * Holds the detail of one nearby place, and callers read it only through getters.
 */
package app.gds.one.entity;

/**
 * Detail of a nearby clinic or law firm (/v1/discover/location/detail).
 */
public class PerListDetailBean {
    private int cate;
    private String name;
    private String cover;
    /**
     * The declared type is left as Object, so callers must check the runtime type before casting,
     * since the parsed shape is not fixed here.
     */
    private Object tags;
    private String opentime;
    private String phone;
    private String address;
    private String summary;

    public int getCate() {
        return cate;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public Object getTags() {
        return tags;
    }

    public String getOpentime() {
        return opentime;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getSummary() {
        return summary;
    }
}
