/*
 * Stand-in for the app's PHP backend and for the Google Maps web API paths that it calls: a small
 * HTTP server (the JDK's com.sun.net.httpserver and Gson) on 127.0.0.1. It keeps its data in
 * memory, seeded from seed.json beside this file, and each area class (AccountApi, MapsApi, ...)
 * registers the scripts it serves. Not part of the app; tests start it in-process, and the start
 * command (README) runs it too.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes each HTTP request by its path: a path under /files/ is answered with the store's bytes
 * for that name, a path under /maps/api/ is looked up as "maps:" plus the rest, a path under
 * /webservices/ by the script name alone, and any other path as it stands. The matching handler
 * gets a Request that merges the query parameters with a url-encoded or multipart form, or with a
 * JSON object body. Its result is sent as raw bytes, as a JsonElement's text, or through Gson. An
 * HttpError becomes its status with a {"status":"error","message"} body, and any other exception
 * becomes a 500 with the same shape. Requests run one at a time on a single-thread executor. Every
 * area class registers in the constructor, before start() opens the server, and registering a path
 * twice throws.
 */
public final class Backend {

    /** Path of the app's scripts (StartRetrofit.BASE_URL) and of the Maps web API (MAPS_BASE_URL). */
    public static final String SCRIPTS = "/webservices/";
    public static final String MAPS = "/maps/api/";
    public static final String FILES = "/files/";

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    public static final class HttpError extends RuntimeException {
        final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store;
    public final Gson gson = new Gson();
    /** OTPs sent, by mobile number, as an SMS gateway would send them. */
    public final Map<String, String> otps = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private Backend(int port) throws IOException {
        store = Store.seeded();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        AccountApi.register(this);
        MapsApi.register(this);
        JobSeekerApi.register(this);
        JobsApi.register(this);
        CvApi.register(this);
        ProfileApi.register(this);
        RecruiterApi.register(this);
        ApplicationsApi.register(this);
        WalletApi.register(this);
        PlanApi.register(this);
        ContentApi.register(this);
    }

    /** Starts a backend on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("backend stand-in on " + backend.scriptsUrl());
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String scriptsUrl() {
        return "http://127.0.0.1:" + port() + SCRIPTS;
    }

    public String mapsUrl() {
        return "http://127.0.0.1:" + port() + MAPS;
    }

    /** URL under which a stored file (upload, generated CV) is served. */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + FILES + name;
    }

    /** Registers a script ("login.php") or a Maps path ("maps:place/autocomplete/json"). */
    public void on(String path, Handler handler) {
        if (routes.put(path, handler) != null) throw new IllegalStateException(path + " registered twice");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object result;
            if (path.startsWith(FILES)) {
                byte[] file = store.files.get(path.substring(FILES.length()));
                if (file == null) throw new HttpError(404, "no such file");
                result = file;
                type = path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            } else {
                String key = path.startsWith(MAPS) ? "maps:" + path.substring(MAPS.length())
                        : path.startsWith(SCRIPTS) ? path.substring(SCRIPTS.length()) : path;
                Handler handler = routes.get(key);
                if (handler == null) throw new HttpError(404, "unknown script " + path);
                result = handler.handle(new Request(exchange));
            }
            out = result instanceof byte[] ? (byte[]) result
                    : (result instanceof JsonElement ? result.toString() : gson.toJson(result))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (HttpError e) {
            code = e.code;
            out = error(e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
            System.out.println("[backend] " + path + ": " + code + " " + e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = error(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
            e.printStackTrace(System.out);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- answers ----

    public static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    /** {"status": status, "message": message} */
    public static JsonObject reply(Object status, String message) {
        JsonObject o = new JsonObject();
        if (status instanceof Boolean) o.addProperty("status", (Boolean) status);
        else o.addProperty("status", String.valueOf(status));
        o.addProperty("message", message);
        return o;
    }

    /** {"status": status, "message": message, "data": data} */
    public JsonObject reply(Object status, String message, Object data) {
        JsonObject o = reply(status, message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    /** One request: its JSON body, form or multipart fields, files and query parameters. */
    public static final class Request {
        public final String method;
        public final JsonObject json;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) parseForm(query);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject parsed = new JsonObject();
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseReader(new InputStreamReader(
                        new java.io.ByteArrayInputStream(body), StandardCharsets.UTF_8));
                if (e.isJsonObject()) parsed = e.getAsJsonObject();
            }
            json = parsed;
        }

        /** A value by key from the JSON body, the fields or the query; "" when absent or null. */
        public String str(String key) {
            JsonElement e = json.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        public int integer(String key) {
            return (int) Store.number(str(key));
        }

        public JsonObject obj(String key) {
            JsonElement e = json.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        private void parseForm(String form) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.put(k, v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length + 2; // past CRLF
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start >= body.length) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = between(headers, "name=\"", "\"");
                String fileName = between(headers, "filename=\"", "\"");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String between(String s, String from, String to) {
            int i = s.indexOf(from);
            if (i < 0) return null;
            int j = s.indexOf(to, i + from.length());
            return s.substring(i + from.length(), j);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Helper for handlers: a JsonArray of the given elements. */
    public static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
