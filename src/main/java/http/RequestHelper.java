/*
 * Shorthands that create a GetRequest with one or two parameters. They return
 * RequestBuilder<GetRequest>, so callers can keep chaining addParam and then call execute.
 */
package http;

/** Starts a GET request with its first parameters. */
public final class RequestHelper {

    private RequestHelper() {
    }

    public static RequestBuilder<GetRequest> request(String path, String key, String value) {
        return new GetRequest(path).addParam(key, value);
    }

    public static RequestBuilder<GetRequest> request(String path, String key1, String value1,
            String key2, String value2) {
        return new GetRequest(path).addParam(key1, value1).addParam(key2, value2);
    }
}
