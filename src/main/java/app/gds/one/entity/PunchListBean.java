/*
 * Holds punch-in history as nested levels: a streak count, then a list of days, each with a date
 * string and that day's punch-ins, each of which has an address and a creation time.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Punch-in history grouped by day (/v1/location/signin).
 */
public class PunchListBean {
    /**
     * A primitive, so it reads 0 when the data omits it.
     */
    private int continue_days;
    private List<ListBeanX> list;

    public int getContinue_days() {
        return continue_days;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * One day group. Its own nested type is also called ListBean, so code outside must name it
     * through ListBeanX to keep it apart from other ListBean types.
     */
    public static class ListBeanX {
        private String date;
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String address;
            private String createtime;

            public String getAddress() {
                return address;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
