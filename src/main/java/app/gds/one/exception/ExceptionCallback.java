/*
 * Lets a caller receive I/O failures and JSON parsing failures through separate methods.
 */
package app.gds.one.exception;

import java.io.IOException;

import org.json.JSONException;

public interface ExceptionCallback {
    void onIOException(IOException e);

    void onJSONException(JSONException e);
}
