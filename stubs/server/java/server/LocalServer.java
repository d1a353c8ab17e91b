/*
 * This is a stand-in for the app's backend, which can't be had. It is a small, in-memory server on
 * the JDK's HttpServer and Gson, seeded from stubs/server/data.json, that serves the paths the app
 * calls (whatever host the code names) with the envelope and beans the app reads. The signed-in
 * user is found by the token of "Authorization: Bearer <token>" (a bare Authorization or a "token"
 * header also do). Run: java server.LocalServer [port, default 8089] [data file].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the server and routes each request to its handler by method and path (case-insensitive,
 * host ignored). Handlers return the object to write as JSON, or throw {@link Fail} for a non-200
 * answer.
 */
public final class LocalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One handler: gets the request, returns what goes out as JSON (or raw bytes). */
    interface Route {
        Object handle(Req q) throws Exception;
    }

    /** A non-200 answer: HTTP status, optional DetailStatusCode header, the message as plain text. */
    static final class Fail extends RuntimeException {
        final int status;
        final String detail;

        Fail(int status, String detail, String message) {
            super(message);
            this.status = status;
            this.detail = detail;
        }
    }

    /** Raw bytes with their content type (uploads, images, the APK). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    private LocalServer(int port, Path data) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(data, "http://127.0.0.1:" + http.getAddress().getPort());
        News.register(this);
        Account.register(this);
        Tools.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on the given port (0 = a free one) with the data file from the default place. */
    public static LocalServer start(int port) {
        return start(port, dataPath(null));
    }

    public static LocalServer start(int port, Path data) {
        try {
            return new LocalServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException("local server: " + e.getMessage(), e);
        }
    }

    /** The data file: the argument, else the system property sdb.server.data, else the project's. */
    static Path dataPath(String given) {
        String p = given != null ? given : System.getProperty("sdb.server.data");
        if (p != null) return Paths.get(p);
        Path here = Paths.get("stubs/server/data.json");
        return Files.exists(here) ? here : Paths.get("../stubs/server/data.json");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    // ---------- test hooks ----------

    /** The last SMS or e-mail code issued to this phone number or address, or null. */
    public String lastCode(String phoneOrEmail) {
        return store.lastCode(phoneOrEmail);
    }

    /** The token of a fresh login for this phone (as the app would get it), for tests. */
    public String tokenFor(String phone) {
        Store.User u = store.userByPhone(phone);
        return u == null ? null : store.issueToken(u);
    }

    /** Article ids this user likes, collects and has read, newest first, and the user's comments. */
    public Map<String, List<String>> userState(String phone) {
        Store.User u = store.userByPhone(phone);
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (u == null) return m;
        synchronized (store) {
            m.put("likes", ids(u.likes));
            m.put("collections", ids(u.collections));
            m.put("history", ids(u.history));
            List<String> comments = new ArrayList<>();
            for (Store.Comment c : store.comments) if (c.userId == u.id) comments.add(c.id + ":" + c.contents);
            m.put("comments", comments);
        }
        return m;
    }

    /** The user as the app reads it (UserData field names). */
    public Map<String, Object> user(String phone) {
        Store.User u = store.userByPhone(phone);
        return u == null ? null : store.userBean(u);
    }

    private static List<String> ids(List<Store.Record> records) {
        List<String> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) out.add(records.get(i).article.id);
        return out;
    }

    // ---------- routing ----------

    void on(String method, String path, Route r) {
        routes.put(method + " /" + path.toLowerCase(Locale.ROOT), r);
    }

    void onPrefix(String prefix, Route r) {
        prefixes.put(prefix.toLowerCase(Locale.ROOT), r);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String detail = null;
        Object out;
        try {
            Req q = new Req(ex, store);
            Route r = routes.get(q.method + " " + q.path.toLowerCase(Locale.ROOT));
            if (r == null) {
                for (Map.Entry<String, Route> e : prefixes.entrySet())
                    if (q.path.toLowerCase(Locale.ROOT).startsWith(e.getKey())) r = e.getValue();
            }
            if (r == null) throw new Fail(404, null, "未找到接口 " + q.method + " " + q.path);
            out = r.handle(q);
        } catch (Fail f) {
            status = f.status;
            detail = f.detail;
            out = text(f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = text("服务器错误：" + e);
            e.printStackTrace();
        } catch (Exception e) {
            status = 500;
            out = text("服务器错误：" + e);
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else {
            bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (detail != null) ex.getResponseHeaders().set("DetailStatusCode", detail);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---------- envelope ----------

    /** The body of a non-200 answer: the app shows it as the error message. */
    private static Raw text(String message) {
        return new Raw("text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> envelope(int code, String status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("Status", status);
        m.put("Message", message);
        m.put("Data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(200, "Success", "操作成功", data);
    }

    static Map<String, Object> ok(Object data, String message) {
        return envelope(200, "Success", message, data);
    }

    /** A refusal the app shows as a message: HTTP 200, Status "Fail". */
    static Map<String, Object> refuse(String message) {
        return envelope(400, "Fail", message, null);
    }

    /** SdbResponseList: one page of a list, with its totals. */
    static <T> Map<String, Object> page(List<T> all, int index, int size) {
        if (size <= 0) size = 15;
        if (index <= 0) index = 1;
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("PageData", new ArrayList<>(all.subList(from, to)));
        m.put("PageIndex", index);
        m.put("PageSize", size);
        m.put("TotalItemCount", all.size());
        m.put("TotalPageCount", (all.size() + size - 1) / size);
        return m;
    }

    /** One request: method, path, query (case-insensitive names), body, and the caller's token. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final String body;
        final String token;
        private final Store store;
        private JsonElement json;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(p.replaceAll("/+$", "").replaceAll("//+", "/"), StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Form bodies (ReceiveTaskAward) read like a query.
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parse(body);
            token = readToken(ex);
        }

        private void parse(String raw) {
            if (raw == null) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(k.toLowerCase(Locale.ROOT), x -> new ArrayList<>()).add(v);
            }
        }

        /** Authorization: Bearer &lt;token&gt; (also a bare Authorization or a "token" header). */
        private static String readToken(HttpExchange ex) {
            String a = ex.getRequestHeaders().getFirst("Authorization");
            if (a == null || a.isBlank()) a = ex.getRequestHeaders().getFirst("token");
            if (a == null || a.isBlank()) return null;
            a = a.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
        }

        String q(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null || v.isBlank() ? def : v;
        }

        List<String> qAll(String name) {
            return query.getOrDefault(name.toLowerCase(Locale.ROOT), Collections.emptyList());
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name, "" + def).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double qd(String name, double def) {
            try {
                return Double.parseDouble(q(name, "" + def).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonElement json() {
            if (json == null) {
                try {
                    json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    json = new JsonPrimitive(body.trim()); // a bare value, e.g. a token
                }
            }
            return json;
        }

        JsonObject obj() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        /** A body field (case-insensitive name), falling back to the query. */
        String b(String name) {
            for (Map.Entry<String, JsonElement> e : obj().entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull())
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            return q(name);
        }

        /** The signed-in user, or null. */
        Store.User optUser() {
            return token == null ? null : store.userByToken(token);
        }

        /** The signed-in user; 401 (DetailStatusCode 401) without a valid token. */
        Store.User user() {
            Store.User u = optUser();
            if (u == null) throw new Fail(401, "401", token == null ? "请先登录" : "登录已失效，请重新登录");
            return u;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LocalServer s = start(port, dataPath(args.length > 1 ? args[1] : null));
        System.out.println("local server on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
