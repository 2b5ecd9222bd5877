// Stand-in for OkGo 3's com.lzy.okgo.request.GetRequest (not served by Maven Central): a GET
// whose parameters go into the query string. Written from the app's callers.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request buildRequest() {
        HttpUrl parsed = HttpUrl.get(baseUrl);
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        url = urlBuilder.build().toString();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().get().url(url);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
