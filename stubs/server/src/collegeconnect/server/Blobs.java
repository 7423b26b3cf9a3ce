// Part of the stand-in for the College Connect app's REST backend: the Azure Blob calls of azure-storage-android (Put Blob, Put Block, Put Block List, Get/Head Blob).
package collegeconnect.server;

import static collegeconnect.server.StandInServer.fail;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Blobs live under /&lt;container&gt;/&lt;name&gt; (or the emulator form /&lt;account&gt;/&lt;container&gt;/&lt;name&gt;).
 * Writes need the SAS from the login reply (its sig must match settings.sasToken); reads are public,
 * as the app opens the bare blob URL to read the file size.
 */
final class Blobs {
    private record Blob(byte[] bytes, String type, String etag, String modified, String md5) { }

    private final StandInServer server;
    private final Map<String, Blob> blobs = new ConcurrentHashMap<>();
    private final Map<String, Map<String, byte[]>> uncommitted = new ConcurrentHashMap<>();

    Blobs(StandInServer server) { this.server = server; }

    private String container() { return J.s(server.st.settings(), "container", "container1"); }

    private String account() { return J.s(server.st.settings(), "accountName", "ccstandin"); }

    boolean handles(String path) {
        String c = "/" + container() + "/", a = "/" + account() + "/" + container() + "/";
        return path.startsWith(c) || path.startsWith(a) || path.equals("/" + container());
    }

    private String name(String path) {
        String a = "/" + account() + "/";
        String p = path.startsWith(a) ? path.substring(a.length() - 1) : path;
        return p.substring(container().length() + 2);
    }

    private static String now() {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
    }

    private static StandInServer.Raw xmlError(int status, String code, String msg) {
        String x = "<?xml version=\"1.0\" encoding=\"utf-8\"?><Error><Code>" + code + "</Code><Message>" + msg + "</Message></Error>";
        return new StandInServer.Raw(status, "application/xml", x.getBytes(StandardCharsets.UTF_8),
                Map.of("x-ms-error-code", code, "x-ms-version", "2019-02-02", "x-ms-request-id", java.util.UUID.randomUUID().toString()));
    }

    /**
     * Only the sig value is compared with the one in settings.sasToken, so any request carrying
     * that sig passes; Azure instead checks the signature against the account key and also rejects
     * a token that is past its se expiry or lacks the needed sp permission.
     */
    private boolean sasOk(Map<String, List<String>> q) {
        String expected = StandInServer.parseQuery(J.s(server.st.settings(), "sasToken", "")).getOrDefault("sig", List.of("")).get(0);
        List<String> sig = q.get("sig");
        return sig != null && !sig.isEmpty() && sig.get(0).equals(expected);
    }

    Object handle(HttpExchange ex, String method, String path, Map<String, List<String>> q, byte[] body) throws Exception {
        if (path.equals("/" + container()) || name(path).isEmpty()) return xmlError(400, "InvalidUri", "A blob name is required");
        String name = name(path);
        String comp = q.containsKey("comp") ? q.get("comp").get(0) : "";
        Map<String, String> common = new LinkedHashMap<>();
        common.put("x-ms-version", "2019-02-02");
        common.put("x-ms-request-id", java.util.UUID.randomUUID().toString());
        common.put("Date", now());
        switch (method) {
            case "PUT" -> {
                if (!sasOk(q)) return xmlError(403, "AuthenticationFailed", "The SAS signature does not match");
                if (comp.equals("block")) {
                    String id = q.containsKey("blockid") ? q.get("blockid").get(0) : null;
                    if (id == null) return xmlError(400, "InvalidQueryParameterValue", "blockid is required");
                    uncommitted.computeIfAbsent(name, k -> new LinkedHashMap<>()).put(id, body);
                    common.put("Content-MD5", md5(body));
                    common.put("x-ms-request-server-encrypted", "true");
                    return new StandInServer.Raw(201, null, new byte[0], common);
                }
                byte[] bytes = body;
                if (comp.equals("blocklist")) {
                    Map<String, byte[]> staged = uncommitted.getOrDefault(name, new HashMap<>());
                    Blob old = blobs.get(name);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    Matcher m = Pattern.compile("<(Latest|Uncommitted|Committed)>([^<]*)</\\1>").matcher(new String(body, StandardCharsets.UTF_8));
                    List<String> ids = new ArrayList<>();
                    while (m.find()) ids.add(m.group(2).trim());
                    // Azure looks up Committed ids only among the blob's committed blocks, and
                    // Latest ids first among uncommitted and then committed ones; here all three
                    // tags are looked up only in the staged blocks, and committed blocks are not
                    // kept by id, so the only fallback is a list of exactly one unknown id, which
                    // reuses the whole current blob.
                    for (String id : ids) {
                        byte[] part = staged.get(id);
                        if (part == null && old != null && ids.size() == 1) part = old.bytes();
                        if (part == null) return xmlError(400, "InvalidBlockList", "Unknown block " + id);
                        out.write(part);
                    }
                    bytes = out.toByteArray();
                    uncommitted.remove(name);
                } else if (!comp.isEmpty()) {
                    return xmlError(400, "UnsupportedQueryParameter", "comp=" + comp + " is not supported");
                } else if (!"BlockBlob".equalsIgnoreCase(ex.getRequestHeaders().getFirst("x-ms-blob-type"))) {
                    return xmlError(400, "MissingRequiredHeader", "x-ms-blob-type: BlockBlob is required");
                }
                String type = ex.getRequestHeaders().getFirst("x-ms-blob-content-type");
                if (type == null && comp.isEmpty()) type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || type.isBlank()) type = StandInServer.mime(name);
                Blob b = new Blob(bytes, type, "\"0x" + Long.toHexString(System.nanoTime()).toUpperCase() + "\"", now(), md5(bytes));
                blobs.put(name, b);
                {
                    JsonObject meta = J.o("container", container(), "name", name, "size", bytes.length, "content_type", type, "etag", b.etag(),
                            "last_modified", b.modified(), "url", "https://" + account() + ".blob.core.windows.net/" + container() + "/" + name);
                    var list = J.arr(server.st.root, "blobs");
                    for (int i = list.size() - 1; i >= 0; i--) if (name.equals(J.s(list.get(i).getAsJsonObject(), "name"))) list.remove(i);
                    list.add(meta);
                }
                common.put("ETag", b.etag());
                common.put("Last-Modified", b.modified());
                common.put("Content-MD5", b.md5());
                common.put("x-ms-request-server-encrypted", "true");
                return new StandInServer.Raw(201, null, new byte[0], common);
            }
            case "GET", "HEAD" -> {
                Blob b = blobs.get(name);
                if (b == null) return xmlError(404, "BlobNotFound", "The specified blob does not exist.");
                common.put("ETag", b.etag());
                common.put("Last-Modified", b.modified());
                common.put("Content-MD5", b.md5());
                common.put("x-ms-blob-type", "BlockBlob");
                common.put("Accept-Ranges", "bytes");
                String range = ex.getRequestHeaders().getFirst("x-ms-range");
                if (range == null) range = ex.getRequestHeaders().getFirst("Range");
                if (range != null && range.startsWith("bytes=") && method.equals("GET")) {
                    String[] p = range.substring(6).split("-");
                    // A suffix range such as bytes=-500 leaves p[0] empty, so parseInt throws
                    // here; Azure returns the last 500 bytes instead.
                    int from = Integer.parseInt(p[0]);
                    int to = p.length > 1 && !p[1].isBlank() ? Math.min(Integer.parseInt(p[1]), b.bytes().length - 1) : b.bytes().length - 1;
                    if (from >= b.bytes().length || from > to) return xmlError(416, "InvalidRange", "The range specified is invalid.");
                    common.put("Content-Range", "bytes " + from + "-" + to + "/" + b.bytes().length);
                    common.remove("Content-MD5");
                    return new StandInServer.Raw(206, b.type(), java.util.Arrays.copyOfRange(b.bytes(), from, to + 1), common);
                }
                return new StandInServer.Raw(200, b.type(), b.bytes(), common);
            }
            case "DELETE" -> {
                if (!sasOk(q)) return xmlError(403, "AuthenticationFailed", "The SAS signature does not match");
                if (blobs.remove(name) == null) return xmlError(404, "BlobNotFound", "The specified blob does not exist.");
                return new StandInServer.Raw(202, null, new byte[0], common);
            }
            default -> { return new StandInServer.Status(405, fail("Method not allowed")); }
        }
    }

    private static String md5(byte[] b) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            return "";
        }
    }
}
