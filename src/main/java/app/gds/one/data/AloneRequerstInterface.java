/*
 * A callback pair that reports either a loaded result object or a failure code with a message.
 */
package app.gds.one.data;

public interface AloneRequerstInterface {
    void onAloneDataLoaded(Object tasks);

    void onAloneDataNotAvailable(Integer code, String message);
}
