/*
 * Holds one assistant-page service entry with the same fields as
 * ListAssBean.ServiceBean.ChildrenBean. Every field can be set in code, so an entry can be built
 * or changed without Gson. It is a plain object, neither Parcelable nor Serializable.
 */
package app.gds.one.entity;

/**
 * One service entry of the assistant page.
 */
public class DataSetChild {
    private int id;
    /**
     * cid can be set but has no getter in this class.
     */
    private String cid;
    private String name;
    private String clickable;
    private String unclickable;
    private String state;
    private String target;
    private String tips;
    /**
     * A primitive boolean, so an entry whose flag is never set stays false.
     */
    private boolean free;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClickable() {
        return clickable;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }

    public String getUnclickable() {
        return unclickable;
    }

    public void setUnclickable(String unclickable) {
        this.unclickable = unclickable;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
