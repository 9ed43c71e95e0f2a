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

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;

import static java.nio.charset.StandardCharsets.*;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "10000", LOGIN = "34003", REFUSED = "10001", SHORT = "10002";

    interface Handler { Object handle(Req r); }

    /** A refused request: its code and message go back to the app. */
    static final class Refused extends RuntimeException {
        final String code;
        Refused(String code, String message) { super(message); this.code = code; }
    }

    static Refused refuse(String message) { return new Refused(REFUSED, message); }

    static void check(boolean ok, String message) { if (!ok) throw refuse(message); }

    /** One request: its form fields, uploaded files ({name, bytes as ISO-8859-1 text}) and the logged-in user or null. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final List<String[]> files = new ArrayList<>();
        String token, message = "success";
        Store.User user;

        String str(String key) { return params.getOrDefault(key, "").trim(); }
        String need(String key) { if (str(key).isEmpty()) throw refuse("Missing " + key); return str(key); }
        long lng(String key, long def) {
            try { return str(key).isEmpty() ? def : (long) Double.parseDouble(str(key)); } catch (NumberFormatException e) { throw refuse("Bad " + key); }
        }
        int num(String key, int def) { return (int) lng(key, def); }
        long needLong(String key) { need(key); return lng(key, 0); }
        int onOff() { check(num("switch", 0) == 1 || num("switch", 0) == 2, "switch must be 1 or 2"); return num("switch", 0); }
        Object ok(String message, Object data) { this.message = message; return data; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final String host;
    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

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
        synchronized (store) { store.fulfil(Objects.requireNonNull(store.orders.get(orderNo), "No order " + orderNo)); }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("API replacement listening at " + start(Integer.getInteger("server.port", 8090)).baseUrl());
        Thread.currentThread().join();
    }

    /** Registers a path; a path that needs a logged-in user answers 34003 to a request without one. */
    void on(String path, boolean login, Handler handler) {
        routes.put(path, handler);
        if (!login) open.add(path);
    }

    private void serve(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            int api = path.lastIndexOf("/drapi/");
            byte[] file = store.files.get(path.replaceFirst("^/files/", ""));
            if (api >= 0) send(ex, 200, "application/json; charset=utf-8", api(ex, path.substring(api + 7)).getBytes(UTF_8));
            else if (path.startsWith("/img/")) send(ex, 200, "image/png", png(path.substring(5)));
            else if (file != null) send(ex, 200, URLConnection.guessContentTypeFromName(path), file);
            else if (path.startsWith("/h5/")) send(ex, 200, "text/html; charset=utf-8", page(path.substring(4)));
            else send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private String api(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        form(r.params, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(r, new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        else form(r.params, new String(body, UTF_8));
        r.token = ex.getRequestHeaders().getFirst("token");
        synchronized (store) { // the answer is made inside the lock too: its records may be views of the state
            String code = OK;
            Object data = null;
            r.user = r.token == null ? null : store.tokens.get(r.token);
            try {
                if (!routes.containsKey(path)) throw new Refused("10404", "Unknown path " + path);
                if (!open.contains(path) && r.user == null) throw new Refused(LOGIN, "Please log in first");
                data = routes.get(path).handle(r);
            } catch (Refused e) {
                code = e.code;
                r.message = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = "10500";
                r.message = "Server error: " + e;
            }
            System.out.println("[api] " + path + " " + r.params.keySet() + " -> " + code + (OK.equals(code) ? "" : " " + r.message));
            return GSON.toJson(Store.m("code", code, "success", OK.equals(code), "message", r.message, "data", data == null ? Map.of() : data));
        }
    }

    private static void form(Map<String, String> into, String form) {
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            into.putIfAbsent(URLDecoder.decode(kv[0], UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], UTF_8));
        }
    }

    /** Splits a multipart body: parts with a filename become files, the others form fields. */
    private static void multipart(Req r, String body, String boundary) {
        for (String part : body.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4).replaceFirst("\r\n$", "");
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file != null) r.files.add(new String[]{file, content});
            else if (name != null) r.params.putIfAbsent(name, new String(content.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"") + key.length() + 4;
        return i < key.length() + 4 ? null : headers.substring(i, headers.indexOf('"', i));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** The web pages the app opens (agreement, help, messages...) from the data file, and the web pay page of an order (its number in the path). */
    private byte[] page(String name) {
        String[] p;
        synchronized (store) {
            Store.Order o = store.orders.get(name.replace("pay/", ""));
            p = !name.startsWith("pay/") ? store.pages.getOrDefault(name, new String[]{"Page", "Nothing here yet."})
                    : o == null ? new String[]{"Pay", "No such order."} : new String[]{"Pay order " + o.orderNo, o.option.price + " for "
                    + o.option.name + ": " + (o.state == 2 ? "paid." : "waiting for the payment provider.")};
        }
        String title = p[0].replace("<", "&lt;"), text = p[1].replace("<", "&lt;");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h2>" + title + "</h2><p>" + text + "</p></body></html>").getBytes(UTF_8);
    }

    /** A solid-colour PNG for each image name (covers, avatars, banners, flags...), its colour taken from the name. */
    static byte[] png(String name) {
        boolean banner = name.startsWith("banner"), tall = name.startsWith("cover") || name.startsWith("poster");
        int w = banner ? 750 : tall ? 300 : 120, h = banner ? 320 : tall ? 400 : 120, c = name.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 1; x < row.length; x++) row[x] = (byte) (c >> 8 * (2 - (x - 1) % 3));
            for (int y = 0; y < h; y++) z.write(row);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(US_ASCII)).array());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
