/*
 * Receives the outcome of one location request: coordinates or an error code.
 */
package app.gds.one.activity.gaode;

public interface GaoDeLocationCallback {

    void getLocationSucess(double latitude, double longitude);

    void getLocationFaild(int errorcode);
}
