/*
 * Holds one page of news entries as Gson parses it: the total count, the page marker and the
 * entries of that page.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * One page of safety news (/v1/location/news).
 */
public class CountryNewsBean {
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

    /**
     * Also the base of the guide and news entries in CityDiloagBean, so a field added here appears
     * in those as well.
     */
    public static class ListBean {
        private String target;
        private String title;

        public String getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }
    }
}
