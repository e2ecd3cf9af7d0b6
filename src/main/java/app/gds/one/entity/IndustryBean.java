package app.gds.one.entity;

import com.google.gson.Gson;

/**
 * An industry of the profile form (/v1/industry); passed between screens as JSON.
 */
public class IndustryBean {
    private int id;
    private String name;

    public static IndustryBean fromJson(String json) {
        return new Gson().fromJson(json, IndustryBean.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
