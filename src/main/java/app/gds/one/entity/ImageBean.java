/*
 * Holds one image of a card-bag document with its category and display name, and all three fields
 * can be set in code, so entries can be built without JSON.
 */
package app.gds.one.entity;

/**
 * One image of a card-bag document with its caption.
 */
public class ImageBean {
    private String cate;
    private String imageurl;
    private String imgname;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImgname() {
        return imgname;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }
}
