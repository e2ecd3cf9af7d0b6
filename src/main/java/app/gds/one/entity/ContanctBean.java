/*
 * Holds the user's emergency contacts as two lists parsed by Gson, starred entries and the rest,
 * both with the same fields for each contact.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Emergency contacts: starred and plain (/v1/user/contact).
 */
public class ContanctBean {
    private List<ListBean> list;
    private List<StarBean> star;

    public List<ListBean> getList() {
        return list;
    }

    public List<StarBean> getStar() {
        return star;
    }

    public static class ListBean {
        private int cate;
        private int id;
        private String telephone;
        private String username;

        public int getCate() {
            return cate;
        }

        public int getId() {
            return id;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Declares nothing of its own, so a starred contact has exactly the fields of ListBean and can
     * be passed wherever a ListBean is expected.
     */
    public static class StarBean extends ListBean {
    }
}
