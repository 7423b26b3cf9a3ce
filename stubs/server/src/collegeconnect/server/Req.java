// Part of the stand-in for the College Connect app's REST backend: one decoded request.
package collegeconnect.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it: decoded query, JSON body, and the user behind the token. */
final class Req {
    final String method;
    final String path;
    final Map<String, List<String>> query;
    final Headers headers;
    final byte[] raw;
    final JsonObject body;
    final Store st;
    JsonObject user;
    String token;

    Req(String method, String path, Map<String, List<String>> query, Headers headers, byte[] raw, JsonObject body, Store st) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.raw = raw;
        this.body = body;
        this.st = st;
    }

    /** A query value, already URL-decoded (first one when repeated). */
    String q(String k) {
        List<String> v = query.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> qAll(String k) { return query.getOrDefault(k, List.of()); }

    /** A body field as text (numbers and booleans as their text). */
    String b(String k) { return J.s(body, k); }

    /** A query value that may be encrypted, decrypted. */
    String qp(String k) { return st.crypto.plain(q(k)); }

    /** A body field that may be encrypted, decrypted. */
    String bp(String k) { return st.crypto.plain(b(k)); }

    JsonArray bArr(String k) {
        JsonElement e = body == null ? null : body.get(k);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            // some bodies carry an array as its JSON text
            try {
                JsonElement p = com.google.gson.JsonParser.parseString(e.getAsString());
                if (p.isJsonArray()) return p.getAsJsonArray();
            } catch (Exception ignored) { }
        }
        return new JsonArray();
    }

    String header(String k) { return headers.getFirst(k); }

    String uid() { return user == null ? null : J.s(user, "user_id"); }
}
