/*
 * Holds the assistant page as Gson parses it: advert banners, the question of the day with its
 * answers, and the service catalogue grouped into named sections of child entries. Nothing can be
 * changed after parsing except each answer's choice and isshow flags. Those two can be flipped in
 * place.
 */
package app.gds.one.entity;

import java.util.List;

/**
 * Assistant page: adverts, question of the day, service catalogue (/v2/service/catalog).
 */
public class ListAssBean {
    private List<AdsBean> ads;
    private List<ServiceBean> service;
    private TopicBean topic;

    public List<AdsBean> getAds() {
        return ads;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public TopicBean getTopic() {
        return topic;
    }

    /**
     * Same two fields as AdsListBean but declared again as a nested class, so the two types cannot
     * be used in place of each other.
     */
    public static class AdsBean {
        private String image;
        private String target;

        public String getImage() {
            return image;
        }

        public String getTarget() {
            return target;
        }
    }

    public static class ServiceBean {
        private String name;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Same fields as DataSetChild but without setters, so an entry stays as parsed.
         */
        public static class ChildrenBean {
            private int id;
            private String cid;
            private String name;
            private String clickable;
            private String unclickable;
            private String state;
            private String target;
            private String tips;
            /**
             * Primitive, so an entry without the key reads as false.
             */
            private boolean free;

            public int getId() {
                return id;
            }

            public String getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }

            public String getClickable() {
                return clickable;
            }

            public String getUnclickable() {
                return unclickable;
            }

            public String getState() {
                return state;
            }

            public String getTarget() {
                return target;
            }

            public String getTips() {
                return tips;
            }

            public boolean isFree() {
                return free;
            }
        }
    }

    public static class TopicBean {
        private String question;
        /**
         * False when the key is missing, the same as a sent false.
         */
        private boolean commit;
        private List<AnswerBean> answer;

        public String getQuestion() {
            return question;
        }

        public boolean isCommit() {
            return commit;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public static class AnswerBean {
            private int id;
            private String title;
            private boolean choice;
            /**
             * Gson matches the JSON key isshow to this field by name, so the getter's name
             * isIsshow has no effect on the key.
             */
            private boolean isshow;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isChoice() {
                return choice;
            }

            /**
             * Setting choice on one answer leaves the others unchanged; keeping only one answer
             * chosen is up to the caller.
             */
            public void setChoice(boolean choice) {
                this.choice = choice;
            }

            public boolean isIsshow() {
                return isshow;
            }

            public void setIsshow(boolean isshow) {
                this.isshow = isshow;
            }
        }
    }
}
