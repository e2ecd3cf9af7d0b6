/*
 * Holds the app configuration as three nested parts parsed by Gson: bodyguard options, the service
 * phone number and a set of named text values. The bodyguard part reuses all of BodyGuardBean's
 * option lists and adds time options. Gson fills the inherited private fields from the same JSON
 * keys.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * App configuration (/v1/app/init).
 */
public class InitConfigBean {
    private BodyguardConfBean bodyguardConf;
    private ServiceConfBean serviceConf;
    private WebConfBean webConf;

    public BodyguardConfBean getBodyguardConf() {
        return bodyguardConf;
    }

    public ServiceConfBean getServiceConf() {
        return serviceConf;
    }

    public WebConfBean getWebConf() {
        return webConf;
    }

    /**
     * Because it extends BodyGuardBean, it can be passed to any code that takes the booking
     * options, with the time list added.
     */
    public static class BodyguardConfBean extends BodyGuardBean {
        private List<TimeBean> time;

        public List<TimeBean> getTime() {
            return time;
        }

        public static class TimeBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Groups a count and a name with a list of country entries typed by
     * SafeCityListBean.CountriesBean.
     */
    public static class SafetyConfBean {
        private int count;
        private String name;
        private List<SafeCityListBean.CountriesBean> countries;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public List<SafeCityListBean.CountriesBean> getCountries() {
            return countries;
        }
    }

    public static class ServiceConfBean {
        private String tel;

        public String getTel() {
            return tel;
        }
    }

    /**
     * Eight text values, each null when its key is missing from the JSON, so a caller must check
     * one before using it.
     */
    public static class WebConfBean {
        private String about;
        private String clause;
        private String counsel;
        private String custom;
        private String guide;
        private String location;
        private String service;
        private String sos;

        public String getAbout() {
            return about;
        }

        public String getClause() {
            return clause;
        }

        public String getCounsel() {
            return counsel;
        }

        public String getCustom() {
            return custom;
        }

        public String getGuide() {
            return guide;
        }

        public String getLocation() {
            return location;
        }

        public String getService() {
            return service;
        }

        public String getSos() {
            return sos;
        }
    }
}
