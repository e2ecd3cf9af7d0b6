/*
 * Holds share content handed over by a web page: a flag, a title, text, a cover and a link, read
 * only through getters.
 */
package app.gds.one.entity;

/**
 * Share content a web page hands over.
 */
public class ShareActionBean {
    /**
     * A primitive, so it reads false when the data omits it.
     */
    private boolean share;
    private String title;
    private String content;
    private String cover;
    private String href;

    public boolean isShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getHref() {
        return href;
    }
}
