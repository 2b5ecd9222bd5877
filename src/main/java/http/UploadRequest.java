/*
 * Always sends multipart, even with no parts, unlike FormRequest, which falls back to a
 * url-encoded form when it has no files. Callers add ready-made OkHttp parts to the public list
 * before execute; they follow the text fields in list order.
 */
package http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.Request;

/** A multipart POST of the main API stack: the parameters as form fields, then the given parts. */
public class UploadRequest extends RequestBuilder<UploadRequest> {

    public final List<MultipartBody.Part> parts = new ArrayList<>();

    public UploadRequest(String path) {
        super(path);
    }

    @Override
    protected Request buildRequest(String url) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (MultipartBody.Part part : parts) {
            multipart.addPart(part);
        }
        return new Request.Builder().url(url).post(multipart.build()).build();
    }
}
