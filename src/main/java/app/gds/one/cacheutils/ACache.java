/*
 * Stores strings as UTF-8 files in an "ACache" folder under the app cache directory and reads them
 * back as JSON objects. Each key maps to a file named by the key's hashCode, so put,
 * getAsJSONObject and remove for the same key all reach the same file. A new put overwrites the
 * previous value.
 */
package app.gds.one.cacheutils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * String cache kept as files under the app's cache dir, one file per key.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creating the folder here lets put open files in it; if the folder already exists, this
        // does nothing.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        // Example: the key "ab" has hashCode 97 * 31 + 98 = 3105, so it is stored in the file
        // "3105".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            // Write failures are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    public JSONObject getAsJSONObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            // The whole file is read in one pass, sized from its length.
            byte[] b = new byte[(int) f.length()];
            in.readFully(b);
            return new JSONObject(new String(b, "UTF-8"));
        } catch (Exception e) {
            // A read error, or text that does not parse as a JSON object, gives null, the same
            // result as a missing key.
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false when no file existed for the key or the delete failed.
        return file(key).delete();
    }
}
