/*
 * Holds one region from the safety list with its name, a count and its countries. Each country has
 * a Chinese name, an image and a target string.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * A region with its countries' safety pages (safety.json).
 */
public class SafeCityListBean {
    private String name;
    /**
     * Sent as its own number and not checked against the size of countries.
     */
    private int count;
    private List<CountriesBean> countries;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public List<CountriesBean> getCountries() {
        return countries;
    }

    public static class CountriesBean {
        private String cn_name;
        private String image;
        private String target;

        public String getCn_name() {
            return cn_name;
        }

        public String getImage() {
            return image;
        }

        public String getTarget() {
            return target;
        }
    }
}
