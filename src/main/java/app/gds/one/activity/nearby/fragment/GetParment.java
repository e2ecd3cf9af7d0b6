/*
 * Supplies the country, city and geo values for nearby-list requests.
 */
package app.gds.one.activity.nearby.fragment;

public interface GetParment {
    String getCountry();

    String getCiry();

    String getGeo();
}
