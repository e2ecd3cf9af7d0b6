package app.gds.one.entity;

/**
 * Home-page advert: image URL and the page it opens.
 */
public class AdsListBean {
    private String image;
    private String target;

    public String getImage() {
        return image;
    }

    public String getTarget() {
        return target;
    }
}
