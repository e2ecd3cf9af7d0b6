/*
 * Holds one page of the user's orders. The total count and the page's order list arrive side by
 * side, and each order carries its ids, times, type, address, state and two amounts; only getters
 * exist, so values come in through reflection-based deserialization.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * One page of the user's orders (/v2/user/orders).
 */
public class OrderListBean {
    /**
     * The total is sent separately from the list and is never compared with the list's size here,
     * so it can exceed the number of entries on one page.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String order_no;
        private String create_time;
        private String typetext;
        private String servicetime;
        private String type;
        private String address;
        /**
         * The state and the two amounts are primitives, so an entry whose data omits them reads as
         * 0 rather than null.
         */
        private int item_state;
        /**
         * Held as float.
         */
        private float deposit;
        private float finalpay;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTypetext() {
            return typetext;
        }

        public String getServicetime() {
            return servicetime;
        }

        public String getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public int getItem_state() {
            return item_state;
        }

        public float getDeposit() {
            return deposit;
        }

        public float getFinalpay() {
            return finalpay;
        }
    }
}
