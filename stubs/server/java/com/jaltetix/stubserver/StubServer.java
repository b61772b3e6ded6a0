package com.jaltetix.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had here: a small working replacement of the
 * magazine back end (mobile API, auth API, newsstand-app API, the legacy web service and the
 * file downloads), on the JDK's HTTP server, serving the data set in stubs/server/data.
 * <p>
 * Run it with a port argument (main), or from tests with {@link #start(int)}; the app reaches it
 * through the system properties jaltetix.host and jaltetix.jcsip.host ({@link #startForApp()}).
 */
public final class StubServer {

    static final Gson GSON = new Gson();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Catalogue catalogue;
    private static Accounts accounts;
    private static final List<String> requestLog = new ArrayList<>();
    private static final List<Map<String, String>> requestHeaders = new ArrayList<>();

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8080);
        System.out.println("Stub server listening on http://127.0.0.1:" + start(port));
    }

    /**
     * Starts the server on the port (0 picks a free one) with the data set as shipped and returns
     * the bound port. While it runs, a further call returns the running server's port.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        Path data = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
        catalogue = new Catalogue(data);
        accounts = new Accounts(catalogue);
        synchronized (requestLog) {
            requestLog.clear();
            requestHeaders.clear();
        }
        WebService.reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    /**
     * Starts the server (or keeps the running one) and points the app's server-address setting at
     * it; returns the base URL.
     */
    public static String startForApp() throws IOException {
        String base = "http://127.0.0.1:" + start(0);
        System.setProperty("jaltetix.host", base);
        System.setProperty("jaltetix.jcsip.host", base);
        return base;
    }

    /**
     * Stops the server; the next start begins again from the data set as shipped.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * Sets a value of the data set's "app" part, as the server's owner would: "latest_version",
     * "min_version", "config_version", or "properties.NAME" / "properties.colors.NAME" of the app
     * config. It holds until set back or the server starts again.
     */
    public static void setApp(String name, Object value) {
        JsonObject part = catalogue.root.getAsJsonObject("app");
        String[] path = name.split("\\.");
        for (int i = 0; i < path.length - 1; i++) {
            part = part.getAsJsonObject(path[i]);
        }
        part.add(path[path.length - 1], GSON.toJsonTree(value));
    }

    /**
     * The access log: "METHOD /path?query" of each request so far, oldest first.
     */
    public static List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /**
     * The headers (first value of each, names in lower case) of the latest request whose log line
     * starts with the given text, or null.
     */
    public static Map<String, String> headersOf(String request) {
        synchronized (requestLog) {
            for (int i = requestLog.size() - 1; i >= 0; i--) {
                if (requestLog.get(i).startsWith(request)) {
                    return requestHeaders.get(i);
                }
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        synchronized (requestLog) {
            requestLog.add(call.method + " " + exchange.getRequestURI());
            requestHeaders.add(headers);
        }
        try {
            String path = call.path;
            if (path.startsWith("/jcsip/mobile/v1/")) {
                new MobileApi(catalogue, accounts).handle(call, path.substring("/jcsip/mobile/v1/".length()));
            } else if (path.startsWith("/auth/") || path.startsWith("/newsstand-app/")) {
                new AuthApi(accounts).handle(call, path);
            } else if (path.startsWith("/Frontend/WebService/")) {
                new WebService(catalogue, accounts).handle(call, path.substring("/Frontend/WebService/".length()));
            } else if (path.startsWith("/files/") || path.startsWith("/media/")) {
                catalogue.sendFile(call, path);
            } else {
                call.notFound();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            call.json(500, Map.of("status", "error", "message", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    /**
     * One request and its answer.
     */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        boolean answered;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parsePairs(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * This server's own address as the client reached it, put into the URLs it hands out.
         */
        String host() {
            return "http://" + header("Host");
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement jsonBody() {
            return JsonParser.parseString(bodyText());
        }

        Map<String, String> form() {
            return parsePairs(bodyText());
        }

        /**
         * Multipart form parts by name; a part that Gson wrote as a JSON string is read as its text.
         */
        Map<String, String> parts() {
            Map<String, String> parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            if (type == null || !type.contains("boundary=")) {
                return parts;
            }
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : bodyText().split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                if (headers.toLowerCase().contains("application/json") && value.startsWith("\"")) {
                    value = JsonParser.parseString(value).getAsString();
                }
                parts.put(name.group(1), value);
            }
            return parts;
        }

        void send(int code, String contentType, byte[] bytes) {
            answered = true;
            try {
                if (contentType != null) {
                    exchange.getResponseHeaders().set("Content-Type", contentType);
                }
                exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        void setHeader(String name, String value) {
            exchange.getResponseHeaders().set(name, value);
        }

        void json(int code, Object body) {
            String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
            send(code, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        void ok(Object data) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "success");
            answer.put("data", data);
            json(200, answer);
        }

        void error(int code, String message) {
            json(code, Map.of("status", "error", "message", message));
        }

        void notFound() {
            error(404, "Not found: " + path);
        }

        void text(int code, String contentType, String text) {
            send(code, contentType + "; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        void file(Path file) {
            if (!Files.isRegularFile(file)) {
                notFound();
                return;
            }
            String name = file.getFileName().toString().toLowerCase();
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                    : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            try {
                send(200, type, Files.readAllBytes(file));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static Map<String, String> parsePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return pairs;
    }
}
