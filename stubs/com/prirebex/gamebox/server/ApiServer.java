/*
 * Stand-in for the app maker's API server (not served here): a small HTTP server that answers the
 * paths the app calls, written from the app's own calls. It keeps its state in memory, seeded from
 * seed.json beside this class. Tests start it in-process; point the app at it with the system
 * property gamebox.api.server (see app.core.AppContext).
 */
package com.prirebex.gamebox.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The HTTP side of the stand-in: reads a request (query string, url-encoded or multipart form, or
 * a Base64Http body: gzip of the app's body codec over JSON), finds the route for its path and
 * writes the route's JSON reply, encoded the same way when the request was. Both the /cdcloudv2/
 * and the /yiyou/cdcloud/ form of a path reach the same route, and the match ignores letter case.
 */
public final class ApiServer {

    /** A request as a route sees it. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Names of the files of a multipart form, by field name. */
        public final Map<String, String> files = new LinkedHashMap<>();
        boolean encoded;

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int page() {
            try {
                return Math.max(1, Integer.parseInt(get("pagecode")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    private static final String[] PREFIXES = {"/yiyou/cdcloud/", "/cdcloudv2/", "/cdcloud/"};
    private static final Gson GSON = new Gson();

    private final Map<String, Function<Request, JsonElement>> routes = new HashMap<>();
    private final Map<String, Function<String, byte[]>> fileRoutes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    public final ApiStore store;
    /** Replies wait while it is closed, as over a slow network (see hold and release). */
    private volatile CountDownLatch gate = new CountDownLatch(0);

    private ApiServer(int port, ApiStore store) throws IOException {
        this.store = store;
        new ApiRoutes(store).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server on port (0: a free one) with the state of seed.json. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port, ApiStore.fromSeed());
        server.http.start();
        return server;
    }

    /** Adds a route; path is written without its /cdcloudv2/ prefix, e.g. "user/login". */
    public void route(String path, Function<Request, JsonElement> handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Adds a route that answers /prefix<name> with the bytes handler gives for name (null: 404). */
    public void fileRoute(String prefix, Function<String, byte[]> handler) {
        fileRoutes.put(prefix, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the gamebox.api.server property, e.g. "http://127.0.0.1:8080". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Keeps every reply back until release. */
    public void hold() {
        gate = new CountDownLatch(1);
    }

    public void release() {
        gate.countDown();
    }

    public void stop() {
        release();
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            gate.await();
            String rawPath = exchange.getRequestURI().getRawPath();
            for (Map.Entry<String, Function<String, byte[]>> fileRoute : fileRoutes.entrySet()) {
                if (rawPath.startsWith(fileRoute.getKey())) {
                    byte[] file = fileRoute.getValue().apply(rawPath.substring(fileRoute.getKey().length()));
                    if (file == null) {
                        send(exchange, 404, "text/plain; charset=utf-8", "no file".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(exchange, 200, "application/octet-stream", file);
                    }
                    return;
                }
            }
            String key = null;
            for (String prefix : PREFIXES) {
                if (rawPath.regionMatches(true, 0, prefix, 0, prefix.length())) {
                    key = rawPath.substring(prefix.length()).toLowerCase(Locale.ROOT);
                    break;
                }
            }
            Function<Request, JsonElement> route = key == null ? null : routes.get(key);
            if (route == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no route".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(key);
            parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
            readBody(exchange, request);
            String json = GSON.toJson(route.apply(request));
            if (request.encoded) {
                send(exchange, 200, "text/html", gzip(encode(json).getBytes(StandardCharsets.UTF_8)));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (type.startsWith("text/html")) {
            // Base64Http: gzip over the body codec over a JSON object
            request.encoded = true;
            String text = decode(new String(readAll(new GZIPInputStream(new ByteArrayInputStream(body))),
                StandardCharsets.UTF_8));
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        // ISO-8859-1 keeps one char per byte, so a part's bytes can be taken back out unchanged
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                request.files.put(name, fileName);
            } else {
                request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int start = headers.indexOf(marker);
        if (start < 0) {
            marker = ";" + key + "=\"";
            start = headers.indexOf(marker);
        }
        if (start < 0) {
            return null;
        }
        start += marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    /** The app's body codec (com.bumptech.glide.f_2): Base64 of the UTF-8 text. */
    static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String decode(String text) {
        return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }

    /** Runs the server until the process ends: java ... ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at " + server.baseUrl());
    }
}
