// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request (not served by Maven Central): a request
// that knows its URL, query parameters and headers and builds the OkHttp request for them.
// Written from the app's callers.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;

public abstract class Request<T, R extends Request> implements Serializable {
    protected String url;
    protected String baseUrl;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The OkHttp request for baseUrl with the parameters and headers; sets url to the full URL. */
    public abstract okhttp3.Request buildRequest();
}
