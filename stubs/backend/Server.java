// Replacement of the app's backend server: a small local HTTP server that answers the app's calls
// under /api/ in the JSON shapes its data classes read. Run: java backend.Server [port] (0 = free port).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer http;
    private static ExecutorService pool;
    private static final List<Route> routes = new ArrayList<>();
    static Store store;
    /** This server's address; data.json's "${server}" stands for it. */
    static String base;
    /** The placeholder picture that every image address of data.json gets: a plain grey square. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR4nGOYRyJgGNUwqmH4agAA/YvaEKp03T8AAAAASUVORK5CYII=");

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend: listening on http://127.0.0.1:" + port + "/api/ (set -Dtobuy.server=http://127.0.0.1:" + port + "/api/)");
        System.out.println("backend: chat on " + System.getProperty("tobuy.stomp") + " (set -Dtobuy.stomp to it)");
    }

    /** Starts the server with fresh data on 127.0.0.1 and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store();
        routes.clear();
        AccountCalls.routes();
        MineCalls.routes();
        HomeCalls.routes();
        ProfitCalls.routes();
        PosControlCalls.routes();
        DeviceCalls.routes();
        OrderCalls.routes();
        OldCalls.routes();
        http.createContext("/api/", Server::handle);
        http.createContext("/files/", Server::file);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        System.setProperty("tobuy.stomp", "ws://127.0.0.1:" + StompEndpoint.start() + "/stomp");
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
        StompEndpoint.stop();
    }

    // ---- routing ----

    /** A call: returns the whole response object (see ok / fail). */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    private static class Route {
        final String[] parts;
        final Handler handler;

        Route(String pattern, Handler handler) {
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    /** pattern: path under /api/, "*" stands for one path segment (an id). */
    static void route(String pattern, Handler handler) {
        routes.add(new Route(pattern, handler));
    }

    /** One request: its path segments matched by "*", query, JSON body and the caller's token. */
    static class Req {
        final String path;
        final List<String> args = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody;
        String token;

        Req(String path) {
            this.path = path;
        }

        String arg(int i) {
            return args.get(i);
        }

        /** A field of the JSON body or, failing that, of the query. */
        String str(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        int num(String name, int def) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException ex) {
                return def;
            }
        }

        /** The logged-in account of this request's token. */
        Store.Account user() {
            Store.Account a = store.byToken(token);
            if (a == null) {
                throw new NotLoggedIn();
            }
            return a;
        }
    }

    static class NotLoggedIn extends RuntimeException {
    }

    /** A refused call: its message goes back as msg. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "200");
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "500");
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    /** The pictures and web pages that data.json links to: a placeholder picture, or a page naming itself; files/qr.png?text= the QR code of text. */
    private static void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        boolean picture = path.endsWith(".png") || path.endsWith(".jpg");
        byte[] out = picture ? PICTURE : ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8);
        if (path.equals("/files/qr.png") && query != null && query.startsWith("text=")) {
            try {
                out = DeviceCalls.qrPng(URLDecoder.decode(query.substring(5), "UTF-8"));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        ex.getResponseHeaders().set("Content-Type", picture ? "image/png" : "text/html;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Req q = new Req(path);
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        }
        q.token = ex.getRequestHeaders().getFirst("Authorization");
        String body = read(ex.getRequestBody());
        Object resp;
        int status = 200;
        try {
            if (!body.trim().isEmpty()) {
                q.rawBody = new JsonParser().parse(body);
                if (q.rawBody.isJsonObject()) {
                    q.body = q.rawBody.getAsJsonObject();
                }
            }
            Handler h = find(q);
            if (h == null) {
                status = 404;
                resp = fail("没有这个接口: " + path);
            } else {
                resp = h.handle(q);
            }
        } catch (NotLoggedIn e) {
            Map<String, Object> m = fail("登录状态失效，请重新登录");
            m.put("result", "401");
            resp = m;
        } catch (Refused e) {
            resp = fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace(System.out);
            resp = fail("请求有误");
        }
        System.out.println("backend: " + ex.getRequestMethod() + " /api/" + path + " -> " + ((Map<?, ?>) resp).get("msg"));
        byte[] out = GSON.toJson(resp).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Handler find(Req q) {
        String[] segs = q.path.split("/");
        for (Route r : routes) {
            if (r.parts.length != segs.length) {
                continue;
            }
            List<String> args = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                if (r.parts[i].equals("*")) {
                    args.add(segs[i]);
                } else {
                    match = r.parts[i].equals(segs[i]);
                }
            }
            if (match) {
                q.args.addAll(args);
                return r.handler;
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }
}
