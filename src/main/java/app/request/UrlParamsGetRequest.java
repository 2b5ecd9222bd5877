/*
 * Builds an OkHttp GET request for an OkGo request by appending every URL parameter to baseUrl as
 * a query string and then copying any stored headers. The assembled URL is written back to the url
 * field before the request is built, and the tag is set to null.
 */
package app.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public final class UrlParamsGetRequest<T> extends com.lzy.okgo.request.base.Request<T, UrlParamsGetRequest<T>> {

    @Override
    public final okhttp3.Request buildRequest() {
        String fullUrl = baseUrl;
        LinkedHashMap<String, List<String>> urlParams = params.urlParamsMap;
        try {
            // Append the URL-encoded query parameters
            StringBuilder builder = new StringBuilder();
            builder.append(fullUrl);
            // '?' is added only when neither '?' nor '&' appears after the first character; a
            // match at index 0 counts as absent. Otherwise parameters follow an '&'. For example,
            // base "/list" with a=1 and b="x y" gives "/list?a=1&b=x+y".
            if (fullUrl.indexOf('&') <= 0 && fullUrl.indexOf('?') <= 0) {
                builder.append("?");
            } else {
                builder.append("&");
            }
            for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
                for (String value : entry.getValue()) {
                    // Only values are URL-encoded; keys are appended as given, and a key with
                    // several values is repeated once per value.
                    String encoded = URLEncoder.encode(value, "UTF-8");
                    builder.append(entry.getKey());
                    builder.append("=");
                    builder.append(encoded);
                    builder.append("&");
                }
            }
            // Drops the trailing '&', or the lone separator when there are no parameters, so an
            // empty parameter map leaves baseUrl unchanged.
            builder.deleteCharAt(builder.length() - 1);
            fullUrl = builder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url = fullUrl;
        Request.Builder requestBuilder = new Request.Builder();
        if (!headers.headersMap.isEmpty()) {
            Headers.Builder headersBuilder = new Headers.Builder();
            try {
                for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
                    headersBuilder.add(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestBuilder.headers(headersBuilder.build());
        }
        return requestBuilder.get().url(url).tag(null).build();
    }

    public UrlParamsGetRequest(String uri) {
        super(uri);
    }
}
