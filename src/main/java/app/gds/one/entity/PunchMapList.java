/*
 * Holds the places the user has punched in, each with its country, city, punch count and location,
 * together with a city and country total, read through getters only.
 */
package app.gds.one.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Places punched in, with totals (/v1/location/signinmap).
 */
public class PunchMapList {
    /**
     * Starts as an empty list, so getList gives an empty list rather than null when nothing
     * replaces the field. Parsed data that sets it explicitly still overrides this.
     */
    private List<ListBean> list = new ArrayList<>();
    /**
     * Has no initial value and stays null unless the parsed data sets it.
     */
    private StatBean stat;

    public List<ListBean> getList() {
        return list;
    }

    public StatBean getStat() {
        return stat;
    }

    public static class ListBean {
        private String country;
        private String city;
        /**
         * Count for that one place; a primitive, so 0 when absent.
         */
        private int count;
        private String geo;

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public int getCount() {
            return count;
        }

        public String getGeo() {
            return geo;
        }
    }

    /**
     * The totals are separate numbers from the data and are not derived from the list above.
     */
    public static class StatBean {
        private int city;
        private int country;

        public int getCity() {
            return city;
        }

        public int getCountry() {
            return country;
        }
    }
}
