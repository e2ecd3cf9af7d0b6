/*
 * Holds the option lists of the bodyguard booking form as Gson parses them: an agreement link,
 * durations, levels, missions and ratios, each element a small nested bean. It crosses screens as
 * a Parcelable through GsonParcelable's JSON text. That text carries the nested lists as well,
 * even though the nested classes are not Parcelable themselves.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Bodyguard booking options (/v1/bodyguard/config).
 */
public class BodyGuardBean extends GsonParcelable {
    private AgreementBean agreement;
    /**
     * Each list is null, not empty, when its key is missing from the JSON, so check it before
     * iterating.
     */
    private List<DurationBean> duration;
    private List<LevelBean> level;
    private List<MissionBean> mission;
    private List<RatioBean> ratio;
    public static final Creator<BodyGuardBean> CREATOR = creator(BodyGuardBean.class);

    public AgreementBean getAgreement() {
        return agreement;
    }

    public List<DurationBean> getDuration() {
        return duration;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    public List<MissionBean> getMission() {
        return mission;
    }

    public List<RatioBean> getRatio() {
        return ratio;
    }

    public static class AgreementBean {
        private String target;

        public String getTarget() {
            return target;
        }
    }

    public static class DurationBean {
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class LevelBean {
        private String name;
        private String value;

        /**
         * Returning the name lets a LevelBean be shown as is by widgets that render items through
         * toString, such as an ArrayAdapter.
         */
        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class MissionBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class RatioBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
