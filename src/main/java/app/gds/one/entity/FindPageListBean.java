/*
 * Holds one page of nearby clinics or lawyers as Gson parses it: the total count, the page marker
 * and that page's entries. Each entry has an id, name, country, cover, opening time and radius.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * One page of nearby clinics or lawyers (/v1/discover/location).
 */
public class FindPageListBean {
    private int count;
    private String page;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String country;
        private String cover;
        private String opentime;
        /**
         * Kept as text exactly as sent; this class converts neither units nor numbers.
         */
        private String radius;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCountry() {
            return country;
        }

        public String getCover() {
            return cover;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getRadius() {
            return radius;
        }
    }
}
