/*
 * Accumulates a url, ordered params and file parts. With no files, build sends the params as a
 * url-encoded FormBody. Otherwise it builds a multipart form: the params as text parts first, then
 * one part per file. The body is wrapped in a RequestCall.
 */
package app.gds.one.utils.okhttp.post;

import app.gds.one.utils.okhttp.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST request: a url-encoded form, or multipart/form-data once a file is added.
 */
public class PostFormBuilder {
    private String url;
    /**
     * Insertion order is kept; a repeated key replaces the earlier value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        return addFile(new FileInput(name, filename, file));
    }

    public PostFormBuilder addFile(FileInput file) {
        // Null entries are skipped, whether passed singly or inside a list.
        if (file != null) {
            files.add(file);
        }
        return this;
    }

    public PostFormBuilder addFile(List<FileInput> list) {
        if (list != null) {
            for (FileInput f : list) {
                addFile(f);
            }
        }
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Null values are sent as empty strings rather than being left out.
                b.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = b.build();
        } else {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                b.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (FileInput f : files) {
                // The content type is guessed from the filename extension, so "a.png" gives
                // image/png. Names it cannot place fall back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(f.filename);
                // The file's contents are read when the request body is written, not here.
                b.addFormDataPart(f.key, f.filename, RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), f.file));
            }
            body = b.build();
        }
        // Request.Builder.url throws for a null or unparseable url.
        return new RequestCall(new Request.Builder().url(url).post(body).build());
    }

    /**
     * One file part: key is the form field name, and filename is the name sent with the part.
     */
    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
