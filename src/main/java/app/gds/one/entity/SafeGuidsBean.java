package app.gds.one.entity;

import java.util.List;

/**
 * Safety guides of a place (/v1/location/guide).
 */
public class SafeGuidsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends CountryNewsBean.ListBean {
    }
}
