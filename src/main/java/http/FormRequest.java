/*
 * Turns the collected parameters and files into an OkHttp POST. With no files it builds a
 * url-encoded form; with at least one file it builds a multipart form, with every parameter as a
 * text field followed by each file as a binary part. RequestBuilder.execute calls buildRequest
 * with the resolved URL.
 */
package http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request of the main API stack: a url-encoded form, or a multipart form when files are
 * attached.
 */
public class FormRequest extends RequestBuilder<FormRequest> {

    /**
     * LinkedHashMap keeps parts in the order they were added; adding a key twice keeps its first
     * position but the last file.
     */
    private final Map<String, File> files = new LinkedHashMap<>();

    public FormRequest(String path) {
        super(path);
    }

    public FormRequest addFiles(Map<String, File> map) {
        files.putAll(map);
        return this;
    }

    @Override
    protected Request buildRequest(String url) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // The part's file name is the local file name, and the content is always sent as
                // application/octet-stream, whatever the file type.
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaTypes.FILE, file));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
