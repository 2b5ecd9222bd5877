package app.core;

import android.content.Context;

/**
 * Holds the application context and the base URL of the API that the request classes and
 * Base64Http send to. Relative paths get the base URL in front; an absolute URL is kept.
 * <p>
 * The system property {@value #API_SERVER_PROPERTY} (for example "http://127.0.0.1:8080") points
 * every API host the code names (the hosts ending in ".example") at another server: tests and the
 * start command set it to the stand-in API server.
 */
public final class AppContext {

    public static final String API_SERVER_PROPERTY = "gamebox.api.server";

    public static Context context;

    public static final BaseUrlConfig baseUrlConfig = new BaseUrlConfig();

    private AppContext() {
    }

    public static final class BaseUrlConfig {

        private volatile String baseUrl = "https://api.example";

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        /** The URL a request for pathOrUrl goes to. */
        public String resolve(String pathOrUrl) {
            String url = pathOrUrl.startsWith("http") ? pathOrUrl : baseUrl + pathOrUrl;
            String server = System.getProperty(API_SERVER_PROPERTY);
            if (server == null || server.isEmpty()) {
                return url;
            }
            int hostStart = url.indexOf("://") + 3;
            int hostEnd = hostStart;
            while (hostEnd < url.length() && "/?:#".indexOf(url.charAt(hostEnd)) < 0) {
                hostEnd++;
            }
            int rest = hostEnd;
            while (rest < url.length() && "/?#".indexOf(url.charAt(rest)) < 0) {
                rest++;
            }
            if (!url.substring(hostStart, hostEnd).endsWith(".example")) {
                return url;
            }
            if (server.endsWith("/")) {
                server = server.substring(0, server.length() - 1);
            }
            return server + url.substring(rest);
        }
    }
}
