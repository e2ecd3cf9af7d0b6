/*
 * Holds the safety header of a city as four nested parts parsed by Gson: embassy, safe (guides and
 * news), safety score and weather. Any part is null when its key is missing from the JSON. The
 * guide and news entries extend CountryNewsBean.ListBean, so they share its target and title
 * fields. Gson fills those inherited private fields from the same JSON keys.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Safety header of a city (/v1/location/city).
 */
public class CityDiloagBean {
    private EmbassyBean embassy;
    private SafeBean safe;
    private SafetyBean safety;
    private WeatherBean weather;

    public EmbassyBean getEmbassy() {
        return embassy;
    }

    public SafeBean getSafe() {
        return safe;
    }

    public SafetyBean getSafety() {
        return safety;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public static class EmbassyBean {
        private String cn_name;
        private String location;
        private String target;

        public String getCn_name() {
            return cn_name;
        }

        public String getLocation() {
            return location;
        }

        public String getTarget() {
            return target;
        }
    }

    public static class SafeBean {
        private List<GuidesBean> guides;
        private List<NewsesBean> newses;

        public List<GuidesBean> getGuides() {
            return guides;
        }

        public List<NewsesBean> getNewses() {
            return newses;
        }

        /**
         * Adds nothing to CountryNewsBean.ListBean, so a guide is just a title and a target.
         */
        public static class GuidesBean extends CountryNewsBean.ListBean {
        }

        /**
         * A news entry is a title and target plus its creation time, kept as text.
         */
        public static class NewsesBean extends CountryNewsBean.ListBean {
            private String createtime;

            public String getCreatetime() {
                return createtime;
            }
        }
    }

    public static class SafetyBean {
        private String city;
        private String country;
        /**
         * score is kept as text, so any numeric use must parse it and handle a missing or
         * non-numeric value.
         */
        private String score;
        private String target;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getScore() {
            return score;
        }

        public String getTarget() {
            return target;
        }
    }

    public static class WeatherBean {
        private String icon;
        private String status;
        /**
         * temperature and status are strings, so no number conversion happens in this class.
         */
        private String temperature;

        public String getIcon() {
            return icon;
        }

        public String getStatus() {
            return status;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
