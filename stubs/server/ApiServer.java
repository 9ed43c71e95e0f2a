/*
 * Stand-in for the app's backend server, which cannot be had: a small HTTP server (JDK com.sun.net.httpserver and
 * Gson) on 127.0.0.1 that answers the POST paths of UserService and IndexService under /drapi/ with the JSON the
 * app's beans read. State lives in memory (Store), seeded from /server/data.json. SMS and e-mail codes are printed to
 * the log; orders paid through the web pay page stay unpaid unless a test calls markOrderPaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "10000", LOGIN = "34003", REFUSED = "10001", SHORT = "10002";

    interface Handler { Object handle(Req r); }

    record Route(boolean login, Handler handler) {}

    /** A refused request: its code and message go back to the app. */
    static final class Refused extends RuntimeException {
        final String code;
        Refused(String code, String message) { super(message); this.code = code; }
    }

    static Refused refuse(String message) { return new Refused(REFUSED, message); }

    /** One request: its form fields, uploaded files and the logged-in user (null when none). */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<String[]> files = new ArrayList<>(); // {name, content as ISO-8859-1 text}
        String token, message = "success";
        Store.User user;

        String str(String key) { String v = params.get(key); return v == null ? "" : v.trim(); }
        String need(String key) { String v = str(key); if (v.isEmpty()) throw refuse("Missing " + key); return v; }
        long lng(String key, long def) {
            try { return str(key).isEmpty() ? def : (long) Double.parseDouble(str(key)); } catch (NumberFormatException e) { throw refuse("Bad " + key); }
        }
        int num(String key, int def) { return (int) lng(key, def); }
        long needLong(String key) { need(key); return lng(key, 0); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final String host;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        store = Store.load(host);
        AccountApi.register(this);
        DramaApi.register(this);
        PayApi.register(this);
        ChatApi.register(this);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the replacement on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try { return new ApiServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return host + "/drapi/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Test hook: the last SMS or e-mail code made for this phone number or e-mail address. */
    public String lastCode(String account) { synchronized (store) { return store.lastCodes.get(account); } }

    /** Test hook: the only way an order paid through the web pay page becomes paid. */
    public void markOrderPaid(String orderNo) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderNo);
            if (o == null) throw new IllegalArgumentException("No order " + orderNo);
            store.fulfil(o);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(Integer.getInteger("server.port", 8090));
        System.out.println("API replacement listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    void on(String path, boolean login, Handler handler) { routes.put(path, new Route(login, handler)); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int api = path.lastIndexOf("/drapi/");
            if (api >= 0) api(ex, path.substring(api + 7));
            else if (path.startsWith("/img/")) send(ex, 200, "image/png", png(path.substring(5)));
            else if (path.startsWith("/files/") && store.files.containsKey(path.substring(7)))
                send(ex, 200, URLConnection.guessContentTypeFromName(path), store.files.get(path.substring(7)));
            else if (path.startsWith("/h5/")) send(ex, 200, "text/html; charset=utf-8", page(path.substring(4), query(ex)).getBytes(StandardCharsets.UTF_8));
            else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.params.putAll(query(ex));
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
        else parseForm(r.params, new String(body, StandardCharsets.UTF_8));
        r.token = ex.getRequestHeaders().getFirst("token");
        Map<String, Object> out = new LinkedHashMap<>();
        String code = OK;
        Object data = null;
        synchronized (store) {
            r.user = r.token == null ? null : store.tokens.get(r.token);
            Route route = routes.get(path);
            try {
                if (route == null) throw new Refused("10404", "Unknown path " + path);
                if (route.login && r.user == null) throw new Refused(LOGIN, "Please log in first");
                data = route.handler.handle(r);
            } catch (Refused e) {
                code = e.code;
                r.message = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = "10500";
                r.message = "Server error: " + e;
            }
        }
        System.out.println("[api] " + path + " " + r.params.keySet() + " -> " + code + (OK.equals(code) ? "" : " " + r.message));
        out.put("code", code);
        out.put("success", OK.equals(code));
        out.put("message", r.message);
        out.put("data", data == null ? new LinkedHashMap<>() : data);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        parseForm(q, ex.getRequestURI().getRawQuery());
        return q;
    }

    private static void parseForm(Map<String, String> into, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: parts with a filename become files, the others form fields. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) r.files.add(new String[]{file, content});
            else if (name != null) r.params.putIfAbsent(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        return i < 0 ? null : headers.substring(i + key.length() + 4, headers.indexOf('"', i + key.length() + 4));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The web pages the app opens: agreement, policy, help, news details, the bill and the web pay page. */
    private String page(String name, Map<String, String> q) {
        String title, text;
        synchronized (store) {
            if (name.equals("pay")) {
                Store.Order o = store.orders.get(q.get("orderNo"));
                title = "Pay order";
                text = o == null ? "No such order." : "Order " + o.orderNo + ": " + o.option.price + " for "
                        + (o.option.vipType > 0 ? o.option.name : o.option.actualAmount + " coins")
                        + ". State: " + (o.state == 2 ? "paid" : "waiting for the payment provider") + ".";
            } else if (name.equals("news")) {
                Store.News n = store.news.stream().filter(x -> String.valueOf(x.newsId).equals(q.get("id"))).findFirst().orElse(null);
                title = n == null ? "Message" : n.title;
                text = n == null ? "No such message." : n.content;
            } else {
                String[] p = store.pages.getOrDefault(name, new String[]{"Page", "Nothing here yet."});
                title = p[0];
                text = p[1];
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2><p>" + esc(text) + "</p></body></html>";
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A solid-colour PNG for each image name (covers, avatars, banners, flags...), its colour taken from the name. */
    static byte[] png(String name) {
        int w = name.startsWith("banner") ? 750 : name.startsWith("cover") || name.startsWith("poster") ? 300 : 120;
        int h = name.startsWith("banner") ? 320 : name.startsWith("cover") || name.startsWith("poster") ? 400 : 120;
        int c = name.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) { row[1 + 3 * x] = (byte) (c >> 16); row[2 + 3 * x] = (byte) (c >> 8); row[3 + 3 * x] = (byte) c; }
            for (int y = 0; y < h; y++) z.write(row);
        } catch (IOException e) { throw new IllegalStateException(e); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
