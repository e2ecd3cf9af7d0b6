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

    public static class StarBean {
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
}
