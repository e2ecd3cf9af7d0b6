/*
 * Holds two lists of contacts, list and star, that receive punch-in shares.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Contacts who receive punch-in shares (/v1/user/contact/friend).
 */
public class ShareContactBean {
    private List<ListBean> list;
    private List<StarBean> star;

    public List<ListBean> getList() {
        return list;
    }

    public List<StarBean> getStar() {
        return star;
    }

    /**
     * Both subclasses add nothing. They carry the same fields as ContanctBean.ListBean but remain
     * distinct types, so one cannot be assigned to the other.
     */
    public static class ListBean extends ContanctBean.ListBean {
    }

    public static class StarBean extends ContanctBean.ListBean {
    }
}
