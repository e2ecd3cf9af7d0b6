/*
 * Holds one service of the service grid with its id, name, state, target and two strings. All are
 * kept as text and read only through getters.
 */
package app.gds.one.entity;

/**
 * One service of the service grid (/v1/service/catalog).
 */
public class YuSeverBean {
    private String id;
    private String name;
    /**
     * A string, not a number or boolean, so comparisons must use the exact text the data sends.
     */
    private String state;
    private String target;
    /**
     * Two separate strings for the two states.
     */
    private String clickable;
    private String unclickable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getTarget() {
        return target;
    }

    public String getClickable() {
        return clickable;
    }

    public String getUnclickable() {
        return unclickable;
    }
}
