// Part of the stand-in for the College Connect app's REST backend: the in-memory state and lookups over it.
package collegeconnect.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The state document loaded from data.json, with the lookups the handlers share. */
final class Store {
    final JsonObject root;
    final Crypto crypto;
    final String base;
    /** Bytes of files uploaded through commonImageUpload, by path under /files/ (not part of the JSON state). */
    final java.util.Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    Store(JsonObject root, Crypto crypto, String base) {
        this.root = root;
        this.crypto = crypto;
        this.base = base;
        for (String k : new String[] {"users", "orgs", "courses", "batches", "enrollments", "progress", "timeLog",
                "activities", "submissions", "quizResults", "assessments", "feedbackForms", "feedbackSchedules",
                "feedbackResponses", "questions", "threads", "posts", "notifications", "knowledgeResources",
                "countries", "states", "districts", "languages", "passwordLinks", "crashReports", "skillExchangeSync",
                "jobroleCategories", "certificates", "uploads"})
            J.arr(root, k);
        if (!root.has("tokens")) root.add("tokens", new JsonObject());
        if (!root.has("seq")) root.addProperty("seq", 5000);
    }

    JsonArray a(String k) { return J.arr(root, k); }

    String nextId(String prefix) {
        int n = root.get("seq").getAsInt() + 1;
        root.addProperty("seq", n);
        return prefix + n;
    }

    int nextInt() {
        int n = root.get("seq").getAsInt() + 1;
        root.addProperty("seq", n);
        return n;
    }

    JsonObject settings() {
        JsonObject s = J.obj(root, "settings");
        if (s == null) { s = new JsonObject(); root.add("settings", s); }
        return s;
    }

    // ---- users and orgs
    JsonObject user(String userId) { return J.find(a("users"), "user_id", userId); }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : J.list(a("users"))) if (email.trim().equalsIgnoreCase(J.s(u, "username"))) return u;
        return null;
    }

    /** A user id as the app sends it: plain or encrypted, user_id or the _id. */
    JsonObject userByAnyId(String raw) {
        String v = crypto.plain(raw);
        if (v == null) return null;
        JsonObject u = user(v);
        return u != null ? u : J.find(a("users"), "_id", v);
    }

    JsonObject org(JsonObject user) { return J.find(a("orgs"), "org_id", J.s(user, "org_id")); }

    String orgType(JsonObject user) { return J.s(org(user), "org_type", ""); }

    // ---- courses
    JsonObject course(String id) { return J.find(a("courses"), "course_id", crypto.plain(id)); }

    JsonObject batch(String id) { return J.find(a("batches"), "batch_id", crypto.plain(id)); }

    List<JsonObject> enrollments(String uid) { return J.where(a("enrollments"), e -> uid.equals(J.s(e, "user_id"))); }

    JsonObject enrollment(String uid, String cid) {
        for (JsonObject e : enrollments(uid)) if (cid != null && cid.equals(J.s(e, "course_id"))) return e;
        return null;
    }

    /** One topic of a course with the module that holds it and that module's top-level module. */
    record TopicRef(JsonObject course, JsonObject top, JsonObject module, JsonObject topic) {
        long id() { return topic.get("id").getAsLong(); }
        String name() { return J.s(topic, "topic_name"); }
        String moduleId() { return J.s(module, "id"); }
        int week() { return J.i(top, "week", 1); }
        int minutes() { return J.i(topic, "duration", 10); }
    }

    List<TopicRef> topics(JsonObject course) {
        List<TopicRef> out = new ArrayList<>();
        if (course == null) return out;
        for (JsonObject m : J.list(J.arr(course, "modules"))) {
            for (JsonObject t : J.list(J.arr(m, "topics"))) out.add(new TopicRef(course, m, m, t));
            for (JsonObject sm : J.list(J.arr(m, "children")))
                for (JsonObject t : J.list(J.arr(sm, "topics"))) out.add(new TopicRef(course, m, sm, t));
        }
        return out;
    }

    TopicRef topic(JsonObject course, String topicId) {
        for (TopicRef t : topics(course)) if (String.valueOf(t.id()).equals(topicId)) return t;
        return null;
    }

    /** A module or sub-module by id, or by name when the id does not match. */
    JsonObject module(JsonObject course, String idOrName) {
        if (course == null || idOrName == null) return null;
        for (JsonObject m : J.list(J.arr(course, "modules"))) {
            if (idOrName.equals(J.s(m, "id")) || idOrName.equals(J.s(m, "module_name"))) return m;
            for (JsonObject sm : J.list(J.arr(m, "children")))
                if (idOrName.equals(J.s(sm, "id")) || idOrName.equals(J.s(sm, "module_name"))) return sm;
        }
        return null;
    }

    boolean thirdLevel(JsonObject course) {
        for (JsonObject m : J.list(J.arr(course, "modules"))) if (J.arr(m, "children").size() > 0) return true;
        return false;
    }

    // ---- progress
    JsonObject progress(String uid, String cid, long topicId) {
        for (JsonObject p : J.list(a("progress")))
            if (uid.equals(J.s(p, "user_id")) && cid.equals(J.s(p, "course_id")) && String.valueOf(topicId).equals(J.s(p, "topic_id"))) return p;
        return null;
    }

    JsonObject progressOrNew(String uid, TopicRef t) {
        String cid = J.s(t.course(), "course_id");
        JsonObject p = progress(uid, cid, t.id());
        if (p == null) {
            p = J.o("user_id", uid, "course_id", cid, "module_id", t.moduleId(), "topic_id", t.id(), "status", "notstarted",
                    "bookmark", false, "lastLogIndex", "0", "updated_on", J.now(), "time_spent", 0);
            a("progress").add(p);
        }
        return p;
    }

    List<JsonObject> progressOf(String uid, String cid) {
        return J.where(a("progress"), p -> uid.equals(J.s(p, "user_id")) && (cid == null || cid.equals(J.s(p, "course_id"))));
    }

    String topicStatus(String uid, TopicRef t) {
        JsonObject p = progress(uid, J.s(t.course(), "course_id"), t.id());
        return p == null ? "notstarted" : J.s(p, "status", "notstarted");
    }

    boolean bookmarked(String uid, TopicRef t) {
        JsonObject p = progress(uid, J.s(t.course(), "course_id"), t.id());
        return p != null && J.b(p, "bookmark", false);
    }

    /** Passed / process / notstarted for a module (all of its topics, sub-modules included). */
    String moduleStatus(String uid, JsonObject course, JsonObject module) {
        int total = 0, passed = 0, touched = 0;
        for (TopicRef t : topics(course)) {
            if (t.module() != module && t.top() != module) continue;
            total++;
            String st = topicStatus(uid, t);
            if (st.equals("Passed")) passed++;
            if (!st.equals("notstarted")) touched++;
        }
        if (total > 0 && passed == total) return "Passed";
        return touched > 0 ? "process" : "notstarted";
    }

    int completedTopics(String uid, JsonObject course) {
        int n = 0;
        for (TopicRef t : topics(course)) if (topicStatus(uid, t).equals("Passed")) n++;
        return n;
    }

    double percent(String uid, JsonObject course) {
        int total = topics(course).size();
        return total == 0 ? 0 : 100.0 * completedTopics(uid, course) / total;
    }

    /** start (nothing opened yet), completed, or ongoing. */
    String courseStatus(String uid, JsonObject course) {
        JsonObject e = enrollment(uid, J.s(course, "course_id"));
        if (e != null && "completed".equals(J.s(e, "status"))) return "completed";
        int total = topics(course).size();
        int done = completedTopics(uid, course);
        if (total > 0 && done == total) return "completed";
        return progressOf(uid, J.s(course, "course_id")).stream().anyMatch(p -> !"notstarted".equals(J.s(p, "status"))) ? "ongoing" : "start";
    }

    JsonObject lastVisited(String uid, String cid) {
        return progressOf(uid, cid).stream().filter(p -> !"notstarted".equals(J.s(p, "status")))
                .max(Comparator.comparing(p -> J.s(p, "updated_on", ""))).orElse(null);
    }

    // ---- activities
    List<JsonObject> activities(String cid) { return J.where(a("activities"), x -> cid.equals(J.s(x, "course_id"))); }

    JsonObject activity(String id) { return J.find(a("activities"), "id", crypto.plain(id)); }

    /** Activities of every course the user is enrolled in. */
    List<JsonObject> userActivities(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : enrollments(uid)) out.addAll(activities(J.s(e, "course_id")));
        return out;
    }

    JsonObject submission(String uid, String activityId, String iteration) {
        for (JsonObject s : J.list(a("submissions")))
            if (uid.equals(J.s(s, "user_id")) && activityId.equals(J.s(s, "activity_id"))
                    && (iteration == null || iteration.equals(J.s(s, "iterationid", "1")))) return s;
        return null;
    }

    JsonObject submissionOrNew(String uid, String activityId, String iteration) {
        JsonObject s = submission(uid, activityId, iteration);
        if (s == null) {
            s = J.o("user_id", uid, "activity_id", activityId, "iterationid", iteration == null ? "1" : iteration, "files", J.a(),
                    "submit_status", "notsubmitted", "grade_status", "Not Evaluated", "score_mark", "", "comments", "", "submitted_on", "");
            a("submissions").add(s);
        }
        return s;
    }

    static boolean submitted(JsonObject sub) {
        return sub != null && !"notsubmitted".equalsIgnoreCase(J.s(sub, "submit_status", "notsubmitted"));
    }

    static boolean graded(JsonObject sub) {
        return sub != null && "Evaluated".equalsIgnoreCase(J.s(sub, "grade_status"));
    }

    /** Upcoming / Ongoing / Completed by the activity's dates. */
    static String timeStatus(JsonObject act) {
        Instant now = Instant.now();
        Instant st = J.date(J.s(act, "start")), en = J.date(J.s(act, "end"));
        if (st != null && now.isBefore(st)) return "Upcoming";
        if (en != null && now.isAfter(en)) return "Completed";
        return "Ongoing";
    }

    int weekOf(JsonObject enrollment) {
        JsonObject b = batch(J.s(enrollment, "batch_id"));
        Instant st = b == null ? J.date(J.s(enrollment, "enrolled_on")) : J.date(J.s(b, "start"));
        if (st == null) return 1;
        long days = Duration.between(st, Instant.now()).toDays();
        return (int) Math.max(1, days / 7 + 1);
    }

    // ---- files
    String url(String v) { return v == null ? null : v.replace("{base}", base); }

    /** Replaces the {base} placeholder in every string of a JSON tree. */
    JsonElement fill(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            return s.contains("{base}") ? J.el(url(s)) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fill(a.get(i)));
        } else if (e.isJsonObject()) {
            for (var en : e.getAsJsonObject().entrySet()) en.setValue(fill(en.getValue()));
        }
        return e;
    }
}
