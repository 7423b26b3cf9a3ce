// Part of the stand-in for the College Connect app's REST backend: HTTP plumbing, settings, auth, files and the player page.
package collegeconnect.server;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working replacement for the app's REST backend. Settings (Java system properties):
 * cc.server.port (8089), cc.server.passphrase (the app's CryptoJs passphrase), cc.server.data
 * (stubs/server/data.json), cc.server.base (http://localhost:&lt;port&gt;/, used for the URLs the
 * data points at), cc.server.tokenTtlSeconds (0 = tokens never expire), cc.server.log (false).
 */
public final class StandInServer {
    interface Handler { Object handle(Req r) throws Exception; }

    /** A non-JSON reply. */
    record Raw(int status, String type, byte[] bytes, Map<String, String> headers) {
        Raw(int status, String type, byte[] bytes) { this(status, type, bytes, Map.of()); }
        static Raw html(String html) { return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); }
    }

    /** A JSON reply with a status other than 200. */
    record Status(int code, JsonElement body) { }

    private record Route(String method, boolean auth, Handler handler) { }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final HttpServer blobHttps;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    final Store st;
    final Blobs blobs;
    private final Object lock = new Object();
    private final long tokenTtl = Long.getLong("cc.server.tokenTtlSeconds", 0L);
    private final boolean log = Boolean.getBoolean("cc.server.log");

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        int actual = http.getAddress().getPort();
        String base = System.getProperty("cc.server.base", "http://localhost:" + actual + "/");
        if (!base.endsWith("/")) base += "/";
        Crypto crypto = new Crypto(System.getProperty("cc.server.passphrase", "PASSPHRASE_PLACEHOLDER"));
        Path data = Path.of(System.getProperty("cc.server.data", "stubs/server/data.json"));
        String text = Files.readString(data, StandardCharsets.UTF_8);
        JsonObject root = JsonParser.parseString(resolveDays(text)).getAsJsonObject();
        st = new Store(root, crypto, base);
        st.fill(root);
        blobs = new Blobs(this);
        AuthApi.register(this);
        CourseApi.register(this);
        ReportApi.register(this);
        ActivityApi.register(this);
        FeedbackApi.register(this);
        CommunityApi.register(this);
        ProfileApi.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        blobHttps = blobListener();
    }

    /**
     * The blob store's https host (https://<account>.blob.core.windows.net), when cc.server.blobPort is
     * set: the same handlers over TLS with the certificate in cc.server.keystore (PKCS12). The JVM that
     * runs the app maps that host name to this machine (jdk.net.hosts.file) and trusts the certificate.
     */
    private HttpServer blobListener() throws IOException {
        Integer blobPort = Integer.getInteger("cc.server.blobPort");
        if (blobPort == null) return null;
        try {
            char[] password = System.getProperty("cc.server.keystorePassword", "changeit").toCharArray();
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("PKCS12");
            try (var in = Files.newInputStream(Path.of(System.getProperty("cc.server.keystore")))) {
                keyStore.load(in, password);
            }
            javax.net.ssl.KeyManagerFactory keys = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            com.sun.net.httpserver.HttpsServer https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress("127.0.0.1", blobPort), 64);
            https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
            https.createContext("/", this::serve);
            https.setExecutor(pool);
            return https;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("blob https listener: " + e, e);
        }
    }

    /** Loads the data file and starts listening on 127.0.0.1 (port 0 picks a free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            if (s.blobHttps != null) s.blobHttps.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start: " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
        if (blobHttps != null) blobHttps.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL the app should use, ending in "/". */
    public String baseUrl() { return st.base; }

    /** A copy of the current in-memory state (users, courses, progress, submissions, tokens ...). */
    public JsonObject state() {
        synchronized (lock) { return st.root.deepCopy(); }
    }

    /** Encrypts a value the way the app does, for tests that build requests. */
    public String encrypt(String plain) { return st.crypto.encrypt(plain); }

    public String decrypt(String cipherText) { return st.crypto.decrypt(cipherText); }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(Integer.getInteger("cc.server.port", 8089));
        System.out.println("College Connect stand-in listening on " + s.baseUrl() + " (127.0.0.1:" + s.port() + ")");
        Thread.currentThread().join();
    }

    void route(String method, String path, boolean auth, Handler h) {
        routes.put(method + " /" + path, new Route(method, auth, h));
    }

    /** "{d+3}" in the data becomes the date three days from today (yyyy-MM-dd), so schedules stay current. */
    static String resolveDays(String text) {
        Matcher m = Pattern.compile("\\{d([+-]\\d+)?\\}").matcher(text);
        StringBuilder sb = new StringBuilder();
        LocalDate today = LocalDate.now(java.time.ZoneOffset.UTC);
        while (m.find()) {
            int off = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
            m.appendReplacement(sb, today.plusDays(off).toString());
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ------------------------------------------------------------------ envelopes

    static JsonObject ok(String message, Object data) {
        JsonObject o = J.o("success", true, "message", message);
        if (data != null) o.add("data", J.el(data));
        return o;
    }

    static JsonObject fail(String message) { return J.o("success", false, "message", message); }

    static JsonObject done(String message) { return J.o("success", true, "message", message, "level", "info"); }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, List<String>> query = parseQuery(ex.getRequestURI().getRawQuery());
            Object out;
            try {
                out = dispatch(ex, method, path, query, raw);
            } catch (Exception e) {
                e.printStackTrace();
                out = new Status(500, fail("Server error: " + e));
            }
            if (log) System.err.println(method + " " + path + " -> " + describe(out));
            write(ex, out);
        }
    }

    private static String describe(Object out) {
        if (out instanceof Status s) return String.valueOf(s.code());
        if (out instanceof Raw r) return r.status() + " " + r.type();
        return "200";
    }

    private Object dispatch(HttpExchange ex, String method, String path, Map<String, List<String>> query, byte[] raw) throws Exception {
        String decodedPath = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        if (blobs.handles(decodedPath)) {
            synchronized (lock) { return blobs.handle(ex, method, decodedPath, query, raw); }
        }
        if (decodedPath.startsWith("/files/")) return file(decodedPath.substring(7), method);
        Route route = routes.get(("HEAD".equals(method) ? "GET" : method) + " " + decodedPath);
        if (route == null) {
            boolean known = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + decodedPath));
            return new Status(known ? 405 : 404, fail((known ? "Method not allowed: " : "Not found: ") + method + " " + decodedPath));
        }
        JsonObject body = parseBody(ex.getRequestHeaders().getFirst("Content-Type"), raw);
        synchronized (lock) {
            Req r = new Req(method, decodedPath, query, ex.getRequestHeaders(), raw, body, st);
            if (route.auth()) {
                Object denied = authenticate(r);
                if (denied != null) return denied;
            }
            return route.handler().handle(r);
        }
    }

    /** Checks Authorization (raw token, "Bearer " tolerated) and, when sent, requestid = enc(user id). */
    private Object authenticate(Req r) {
        String auth = r.header("Authorization");
        if (auth == null || auth.isBlank()) return new Status(401, fail("Authorization token missing"));
        String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        JsonObject t = J.obj(J.obj(st.root, "tokens"), token);
        if (t == null) return new Status(401, fail("Token expired or invalid"));
        if (tokenTtl > 0) {
            Instant issued = J.date(J.s(t, "issued_on"));
            if (issued == null || issued.plusSeconds(tokenTtl).isBefore(Instant.now())) {
                J.obj(st.root, "tokens").remove(token);
                return new Status(401, fail("Token expired"));
            }
        }
        JsonObject user = st.user(J.s(t, "user_id"));
        if (user == null) return new Status(401, fail("Token expired or invalid"));
        String rid = r.header("requestid");
        if (rid != null && !rid.isBlank()) {
            String plain = st.crypto.plain(rid);
            if (plain == null) return new Status(400, fail("requestid could not be decrypted"));
            if (!plain.equals(J.s(user, "user_id"))) return new Status(403, fail("requestid does not match the token's user"));
        }
        r.user = user;
        r.token = token;
        return null;
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return q;
        for (String part : rawQuery.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static JsonObject parseBody(String contentType, byte[] raw) {
        if (raw.length == 0) return new JsonObject();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            parseQuery(text).forEach((k, v) -> o.addProperty(k, v.get(0)));
            return o;
        }
        if (text.startsWith("{")) {
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (Exception ignored) { }
        }
        return new JsonObject();
    }

    private void write(HttpExchange ex, Object out) throws IOException {
        int code = 200;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw r) {
            code = r.status();
            type = r.type();
            bytes = r.bytes();
            r.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        } else if (out instanceof Status s) {
            code = s.code();
            bytes = s.body() == null ? new byte[0] : GSON.toJson(s.body()).getBytes(StandardCharsets.UTF_8);
        } else {
            bytes = GSON.toJson(out instanceof JsonElement e ? e : J.el(out)).getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        if (bytes.length == 0) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ------------------------------------------------------------------ small served files

    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOQi1pAEmIY1TCqYfhqAABaJBgQWTmonAAAAABJRU5ErkJggg==");

    static byte[] pdf(String title) {
        String content = "BT /F1 18 Tf 40 150 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offs = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offs[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offs) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A tiny MP4 header ("ftyp" box): a placeholder the player can fetch, not a playable film. */
    static final byte[] MP4 = Base64.getDecoder().decode("AAAAGGZ0eXBtcDQyAAAAAG1wNDJpc29tAAAACGZyZWU=");

    private Object file(String name, String method) {
        byte[] up = st.files.get(name);
        if (up != null) return new Raw(200, mime(name), up);
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) return new Raw(200, "application/pdf", pdf(name));
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return new Raw(200, "image/png", PNG);
        if (lower.endsWith(".mp4")) return new Raw(200, "video/mp4", MP4);
        if (lower.endsWith(".csv")) return new Raw(200, "text/csv", "topic,minutes\nLists,25\nFiles,20\n".getBytes(StandardCharsets.UTF_8));
        if (lower.endsWith(".html")) return Raw.html("<!doctype html><html><body><h1>" + esc(name) + "</h1><p>Stand-in help page.</p></body></html>");
        return new Status(404, fail("No such file: " + name));
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4") || n.endsWith(".mov")) return "video/mp4";
        if (n.endsWith(".csv")) return "text/csv";
        return "application/octet-stream";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] readAll(InputStream in) throws IOException { return in.readAllBytes(); }
}
