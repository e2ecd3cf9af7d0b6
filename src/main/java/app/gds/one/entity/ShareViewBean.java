/*
 * Describes one target of the share panel: an icon, a name and a type string, each set and read
 * through plain setters and getters.
 */
package app.gds.one.entity;

/**
 * One target of the share panel.
 */
public class ShareViewBean {
    /**
     * An int that stays 0 until setIcon is called.
     */
    private int icon;
    private String name;
    private String type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
