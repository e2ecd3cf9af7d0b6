/*
 * Carries what a share sends. Title, text, url and image url have setters, while the other fields
 * have only getters and so stay null unless something sets them reflectively. A static helper
 * turns an action code into a readable name for logging or display.
 */
package app.gds.one.entity;

import android.content.Context;

/**
 * What a share sends: title, text, link and image, plus the optional ShareSDK fields.
 */
public class ResourcesManager {
    /**
     * Every field starts null.
     */
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String imageUrl;
    private String filePath;
    private String musicUrl;
    private String comment;
    private String site;
    private String siteUrl;
    private String venueName;
    private String venueDescription;

    /**
     * Stores nothing, so a new instance has all fields null until the setters are called.
     */
    public ResourcesManager(Context context) {
    }

    /**
     * Returns a fixed name for each listed code and "UNKNOWN" for everything else. For example, 9
     * gives "ACTION_SHARE", while 3, 4 and 5 fall through to the default because they have no
     * case.
     */
    public static String actionToString(int action) {
        switch (action) {
            case 1:
                return "ACTION_AUTHORIZING";
            case 2:
                return "ACTION_GETTING_FRIEND_LIST";
            case 6:
                return "ACTION_FOLLOWING_USER";
            case 7:
                return "ACTION_TIMELINE";
            case 8:
                return "ACTION_USER_INFOR";
            case 9:
                return "ACTION_SHARE";
            default:
                return "UNKNOWN";
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Has no matching getter in this class.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getComment() {
        return comment;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueDescription() {
        return venueDescription;
    }
}
