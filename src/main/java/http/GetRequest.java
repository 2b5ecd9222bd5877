package http;

/** A GET request of the main API stack: the parameters go in the query string. */
public class GetRequest extends RequestBuilder<GetRequest> {

    public GetRequest(String path) {
        super(path);
    }
}
