/*
 * Holds the full detail of one service order as Gson parses it. That covers identifiers, type and
 * state, level, party size, tasks, contact, times and places, company and agreement links, and the
 * deposit, final payment and total amount. Nested beans group the contact channels, the party by
 * kind of traveller, the tasks and the company link. Only item_state can be changed after parsing,
 * and the class is neither Parcelable nor Serializable.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Detail of one service order (/v1/bodyguard/order/detail).
 */
public class GuardOrderDetailsBean {
    private String order_id;
    private String order_no;
    private String type;
    /**
     * The only field with a setter, so code holding the bean can change the order's state in place
     * after an action, while every other field keeps its parsed value.
     */
    private int item_state;
    private int level;
    private String level_title;
    private int travel_num;
    private String use_car;
    /**
     * Null rather than empty when the key is absent.
     */
    private List<TaskBean> task;
    /**
     * Groups the separate phone, wechat and other channels, while contact_name is a flat text
     * field of its own.
     */
    private ContactBean contact;
    private String contact_name;
    private String msg;
    private String address;
    private String start_time;
    private String end_time;
    private String start_origin;
    private String end_origin;
    private int num;
    private String citycode;
    private String geo;
    private PeopleBean people;
    private String driver;
    private CompanyBean company;
    private String agreement;
    /**
     * Money is held as float, so a value such as 0.1 is not exact; round, for example to two
     * decimals, before showing or comparing amounts.
     */
    private float deposit;
    private float finalpay;
    private float amount;
    /**
     * A long that is 0 when the JSON lacks it, the same as a sent 0; this class does not fix its
     * unit.
     */
    private long remain_time;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getType() {
        return type;
    }

    public int getItem_state() {
        return item_state;
    }

    public void setItem_state(int item_state) {
        this.item_state = item_state;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_title() {
        return level_title;
    }

    public int getTravel_num() {
        return travel_num;
    }

    public String getUse_car() {
        return use_car;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public ContactBean getContact() {
        return contact;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getMsg() {
        return msg;
    }

    public String getAddress() {
        return address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_origin() {
        return start_origin;
    }

    public String getEnd_origin() {
        return end_origin;
    }

    public int getNum() {
        return num;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getGeo() {
        return geo;
    }

    public PeopleBean getPeople() {
        return people;
    }

    public String getDriver() {
        return driver;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getAgreement() {
        return agreement;
    }

    public float getDeposit() {
        return deposit;
    }

    public float getFinalpay() {
        return finalpay;
    }

    public float getAmount() {
        return amount;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public static class CompanyBean {
        private String href;

        public String getHref() {
            return href;
        }
    }

    public static class ContactBean {
        private String other;
        private String phone;
        private String wechat;

        public String getOther() {
            return other;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechat() {
            return wechat;
        }
    }

    /**
     * Counts for each kind of traveller. A kind missing from the JSON counts as 0, so the four can
     * always be summed: adult 2 and child 1 with the others absent give 3.
     */
    public static class PeopleBean {
        private int adult;
        private int child;
        private int gravida;
        private int old;

        public int getAdult() {
            return adult;
        }

        public int getChild() {
            return child;
        }

        public int getGravida() {
            return gravida;
        }

        public int getOld() {
            return old;
        }
    }

    public static class TaskBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
