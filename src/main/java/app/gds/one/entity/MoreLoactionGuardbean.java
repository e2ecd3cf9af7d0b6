/*
 * Holds the embassies and emergency numbers around a place. The type has only getters, so it is
 * filled by reflection-based deserialization and read by callers. It nests two types: one for each
 * embassy entry and one for the fire, hospital and police numbers.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Embassies and emergency numbers around a place (/v1/location/embassy).
 */
public class MoreLoactionGuardbean {
    /**
     * Plain strings, in the order the parsed data gives them.
     */
    private List<String> call;
    private List<ListBean> list;
    /**
     * Inside this class the name PhoneBean means the nested type below, not the top-level contact
     * PhoneBean of this package; code here needs the full name to reach the other one.
     */
    private PhoneBean phone;
    private String tips;

    public List<String> getCall() {
        return call;
    }

    public List<ListBean> getList() {
        return list;
    }

    public PhoneBean getPhone() {
        return phone;
    }

    public String getTips() {
        return tips;
    }

    public static class ListBean {
        private String id;
        private String cn_name;
        private String en_name;
        /**
         * Location and radius are kept as text, so a caller must parse them before doing any
         * arithmetic or map placement.
         */
        private String geo;
        private String radius;
        private String target;

        public String getId() {
            return id;
        }

        public String getCn_name() {
            return cn_name;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getGeo() {
            return geo;
        }

        public String getRadius() {
            return radius;
        }

        public String getTarget() {
            return target;
        }
    }

    /**
     * Each number is held as text and stays null when the parsed data leaves it out.
     */
    public static class PhoneBean {
        private String fire;
        private String hospital;
        private String police;

        public String getFire() {
            return fire;
        }

        public String getHospital() {
            return hospital;
        }

        public String getPolice() {
            return police;
        }
    }
}
