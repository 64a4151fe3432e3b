/*
 * A stand-in for the app's backend (the REST API under /v2 and the Layer messaging service under
 * /layer), used because that server can't be had here. A plain JDK HTTP server with in-memory
 * state that does the real work of every endpoint the app calls; README.md outlines the Layer
 * protocol. It prints login codes instead of sending mail.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Guards all state; Layer long polls wait on it. */
    final Object lock = new Object();
    final String clientId = System.getProperty("poltergeist.api_client_id", "poltergeist-android");
    final String clientSecret = System.getProperty("poltergeist.api_client_secret", "poltergeist-secret");
    volatile boolean stopped;
    int tokenLifetimeSeconds = 24 * 3600;

    private final HttpServer http;
    private final ExecutorService pool;
    final Layer layer;
    final Backend backend;

    private ApiServer(int port) throws IOException {
        layer = new Layer(this);
        backend = new Backend(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = new ThreadPoolExecutor(4, 64, 30, TimeUnit.SECONDS, new SynchronousQueue<>(), r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }, new ThreadPoolExecutor.CallerRunsPolicy());
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        synchronized (lock) {
            stopped = true;
            lock.notifyAll();
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** How long an access token issued from now on stays valid. */
    public void setTokenLifetimeSeconds(int seconds) {
        synchronized (lock) {
            tokenLifetimeSeconds = seconds;
        }
    }

    /** Test helper: creates a user as registration would and returns its id. */
    public String createUser(String name, String email, String password) {
        synchronized (lock) {
            try {
                return backend.createUser(name, "\uD83D\uDE00", email, password, null, null, null).id;
            } catch (HttpError e) {
                throw new IllegalArgumentException(new String(e.res.body(), StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("poltergeist.server.port", "8080"));
        ApiServer server = start(port);
        System.out.println("API server stand-in listening on http://localhost:" + server.getPort() + "/");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            synchronized (lock) {
                res = req.path.startsWith("/layer/") ? layer.handle(req) : backend.handle(req);
            }
            if (res == null) res = error(404, "No route for " + req.method + " " + req.path);
        } catch (HttpError e) {
            res = e.res;
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = error(500, String.valueOf(e));
        }
        try {
            if (res.type() != null) ex.getResponseHeaders().set("Content-Type", res.type());
            if (res.status() == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            boolean empty = res.body() == null || res.body().length == 0;
            ex.sendResponseHeaders(res.status(), empty ? -1 : res.body().length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(res.body());
                }
            }
        } finally {
            ex.close();
        }
    }

    /** A parsed request; path is decoded, without doubled or trailing slashes. */
    static final class Req {
        final String method;
        final String path;
        final String base;
        final HttpExchange ex;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final byte[] body;
        String user;
        List<String> args;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.US);
            String p = ex.getRequestURI().getPath().replaceAll("/+", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
            query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded") && !path.startsWith("/contents/")
                    ? parseForm(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        }

        /** Matches method and a path pattern where "*" stands for one segment (kept in args). */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] want = pattern.split("/");
            String[] have = path.split("/");
            if (want.length != have.length) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) {
                    found.add(have[i]);
                } else if (!want[i].equals(have[i])) {
                    return false;
                }
            }
            args = found;
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        /** The first query parameter of that name, or null. */
        String q(String key) {
            return query.getOrDefault(key, List.of()).stream().findFirst().orElse(null);
        }

        /** The first form field of that name, or null. */
        String f(String key) {
            return form.getOrDefault(key, List.of()).stream().findFirst().orElse(null);
        }

        /** All form fields of that name (array fields like "conversation[user_ids][]"). */
        List<String> fs(String key) {
            return form.getOrDefault(key, List.of());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new HttpError(400, "The body must be a JSON object");
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(q("page")));
            } catch (RuntimeException e) {
                return 1;
            }
        }
    }

    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** A response: status, body bytes and content type. */
    record Res(int status, byte[] body, String type) {
    }

    static Res json(int status, JsonElement e) {
        return new Res(status, GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Res empty(int status) {
        return new Res(status, null, null);
    }

    /** A JSON:API error body; the app shows errors[0].detail. */
    static JsonObject errorBody(int status, String detail, String field) {
        String title = switch (status) {
            case 400 -> "Bad request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not found";
            case 412 -> "Precondition failed";
            case 422 -> "Unprocessable entity";
            default -> "Internal error";
        };
        JsonObject err = obj("status", String.valueOf(status), "title", title, "detail", detail);
        if (field != null) err.add("source", obj("pointer", "/data/attributes/" + field));
        return err;
    }

    static Res error(int status, String detail) {
        return json(status, obj("errors", arr(errorBody(status, detail, null))));
    }

    /** Thrown by handlers to answer with an error response. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient Res res;

        HttpError(int status, String detail) {
            this(error(status, detail));
        }

        HttpError(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static com.google.gson.JsonArray arr(Object... items) {
        return arr(Arrays.asList(items));
    }

    static com.google.gson.JsonArray arr(List<?> items) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        for (Object item : items) a.add(toJson(item));
        return a;
    }

    static JsonElement toJson(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    /** ISO-8601 in UTC with milliseconds, e.g. 2026-12-13T04:00:00.000Z. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
