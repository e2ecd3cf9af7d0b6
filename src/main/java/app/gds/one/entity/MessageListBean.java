/*
 * Holds one platform message as parsed from the message list response. Every field is private with
 * only a getter, so values arrive only through reflection-based deserialization and the rest of
 * the app reads them but cannot change them.
 */
package app.gds.one.entity;

/**
 * One platform message (/v1/message/list).
 */
public class MessageListBean {
    private int cate;
    private String title;
    private String content;
    private String createtime;
    /**
     * Nested object that stays null unless the parsed data sets it.
     */
    private TargetBean target;

    public int getCate() {
        return cate;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public TargetBean getTarget() {
        return target;
    }

    /**
     * Only id and target are exposed; both are kept as raw strings.
     */
    public static class TargetBean {
        private String id;
        private String target;

        public String getId() {
            return id;
        }

        public String getTarget() {
            return target;
        }
    }
}
