/*
 * Holds one nearby category's numeric id and name, read only through getters.
 */
package app.gds.one.entity;

/**
 * A nearby category (/v1/catalog).
 */
public class TradeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
