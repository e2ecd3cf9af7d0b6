/*
 * Pairs a name string with an int img value. Both start as an empty string and 0, not null.
 */
package app.gds.one.entity;

public class MyCenterBean {

    String nmae="";
    int img=0;

    public String getNmae() {
        return nmae;
    }

    public void setNmae(String nmae) {
        this.nmae = nmae;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
