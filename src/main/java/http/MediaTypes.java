package http;

import okhttp3.MediaType;

/** Media types of request bodies. */
public final class MediaTypes {

    /** A file sent in a multipart form. */
    public static final MediaType FILE = MediaType.parse("application/octet-stream");

    private MediaTypes() {
    }
}
