// Part of the stand-in for the College Connect app's REST backend: Q&A, discussion forum, notifications, knowledge resources.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.done;
import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CommunityApi {
    private CommunityApi() {}

    static void register(StandInServer s) {
        s.route("POST", "getengineersForumData_v2", true, CommunityApi::qnaList);
        s.route("POST", "searchElasticQuestion", true, CommunityApi::qnaSearch);
        s.route("POST", "createEngineersForumData_v2", true, CommunityApi::qnaCreate);
        s.route("POST", "getmyque", true, CommunityApi::myQuestions);
        s.route("POST", "askaquestion", true, CommunityApi::ask);
        s.route("POST", "ViewAllThreadData", true, CommunityApi::threads);
        s.route("POST", "CreateNewThread", true, CommunityApi::newThread);
        s.route("POST", "viewSingleTopicDiscussionData", true, CommunityApi::topic);
        s.route("POST", "post_like", true, r -> like(r, true));
        s.route("POST", "post_unlike", true, r -> like(r, false));
        s.route("POST", "postcomment", true, CommunityApi::comment);
        s.route("GET", "getAllNotifications", true, CommunityApi::notifications);
        s.route("POST", "markAsRead", true, CommunityApi::markAsRead);
        s.route("POST", "getallresourcesdetails_v2", true, CommunityApi::krHeader);
        s.route("POST", "getallresourcesdetails", true, CommunityApi::krDetails);
    }

    private static Object userCheck(Req r, String raw) {
        JsonObject u = r.st.userByAnyId(raw);
        return u != null && u != r.user ? fail("User does not match the session") : null;
    }

    private static JsonObject ownCourse(Req r, String raw) {
        JsonObject c = r.st.course(raw);
        return c != null && r.st.enrollment(r.uid(), J.s(c, "course_id")) != null ? c : null;
    }

    // ------------------------------------------------------------------ Q&A

    private static boolean isAnswered(JsonObject q) { return !J.s(q, "answer", "").isBlank(); }

    private static JsonObject qnaRow(Store st, JsonObject q) {
        JsonObject u = st.user(J.s(q, "user_id"));
        return J.o("_id", J.s(q, "_id"), "questionId", J.s(q, "_id"), "question", J.s(q, "question"), "answer", J.s(q, "answer", ""),
                "answered", isAnswered(q), "status", isAnswered(q) ? "published" : "pending", "askedDate", J.s(q, "askedDate"),
                "askedBy", J.s(u, "full_name", "Learner"), "publishedDate", J.s(q, "publishedDate", ""), "userId", J.s(q, "user_id"));
    }

    private static List<JsonObject> courseQuestions(Store st, String cid) {
        List<JsonObject> out = J.where(st.a("questions"), q -> cid.equals(J.s(q, "course_id")));
        out.sort(Comparator.comparing((JsonObject q) -> J.s(q, "askedDate", "")).reversed());
        return out;
    }

    private static Object qnaList(Req r) {
        Object bad = userCheck(r, r.b("userId"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.b("courseId"));
        if (c == null) return fail("Course not found for this learner");
        boolean mine = "QNA".equalsIgnoreCase(r.b("requestType"));
        String filter = r.b("filterKey") == null ? "all" : r.b("filterKey");
        String search = r.b("searchKey") == null ? "" : r.b("searchKey").toLowerCase(Locale.ROOT);
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject q : courseQuestions(r.st, J.s(c, "course_id"))) {
            if (mine && !r.uid().equals(J.s(q, "user_id"))) continue;
            if (!search.isEmpty() && !(J.s(q, "question", "") + " " + J.s(q, "answer", "")).toLowerCase(Locale.ROOT).contains(search)) continue;
            base.add(q);
        }
        int answered = (int) base.stream().filter(CommunityApi::isAnswered).count();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : base)
            if (filter.equals("all") || (filter.equals("answered") == isAnswered(q))) rows.add(q);
        int page = Math.max(1, J.i(r.body, "pagenumber", 1)), size = 10;
        JsonArray out = new JsonArray();
        for (JsonObject q : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))) out.add(qnaRow(r.st, q));
        return ok(out.isEmpty() ? "No questions" : "Questions", J.o("count", J.o("questionCount", base.size(), "anweredCount", answered), "responseData", out));
    }

    private static Object qnaSearch(Req r) {
        JsonObject c = ownCourse(r, r.b("courseId"));
        if (c == null) return fail("Course not found for this learner");
        String text = r.b("searchString") == null ? "" : r.b("searchString").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        int answered = 0;
        for (JsonObject q : courseQuestions(r.st, J.s(c, "course_id"))) {
            if (!text.isEmpty() && !(J.s(q, "question", "") + " " + J.s(q, "answer", "")).toLowerCase(Locale.ROOT).contains(text)) continue;
            out.add(qnaRow(r.st, q));
            if (isAnswered(q)) answered++;
        }
        return ok(out.isEmpty() ? "No matching questions" : "Questions", J.o("count", J.o("questionCount", out.size(), "anweredCount", answered), "responseData", out));
    }

    private static JsonObject addQuestion(Req r, JsonObject c, String text, String module, String topic) {
        JsonObject e = r.st.enrollment(r.uid(), J.s(c, "course_id"));
        JsonObject q = J.o("_id", r.st.nextId("Q"), "que_id", r.st.nextInt(), "course_id", J.s(c, "course_id"), "batch_id", J.s(e, "batch_id", ""),
                "user_id", r.uid(), "question", text.trim(), "module", module, "topic", topic, "askedDate", J.now(), "answer", "", "publishedDate", "");
        r.st.a("questions").add(q);
        return q;
    }

    private static Object qnaCreate(Req r) {
        Object bad = userCheck(r, r.b("userId"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.b("courseId"));
        if (c == null) return fail("Course not found for this learner");
        String text = r.b("question");
        if (text == null || text.isBlank()) return fail("Please type your question");
        String userName = r.st.crypto.plain(r.b("userName"));
        if (userName != null && !userName.isBlank() && !userName.equalsIgnoreCase(J.s(r.user, "username"))) return fail("userName does not match the session");
        addQuestion(r, c, text, "", "");
        return done("Your question has been posted");
    }

    private static Object myQuestions(Req r) {
        Object bad = userCheck(r, r.b("user_id"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.b("course_id"));
        if (c == null) return fail("Course not found for this learner");
        String module = r.b("module_id"), topic = r.b("topic_id"), search = r.b("searchVal");
        JsonArray out = new JsonArray();
        for (JsonObject q : courseQuestions(r.st, J.s(c, "course_id"))) {
            if (!"ALL".equalsIgnoreCase(r.b("requestType")) && !r.uid().equals(J.s(q, "user_id"))) continue;
            if (module != null && !module.isBlank() && !module.equals(J.s(q, "module"))) continue;
            if (topic != null && !topic.isBlank() && !topic.equals(J.s(q, "topic"))) continue;
            if (search != null && !search.isBlank() && !J.s(q, "question", "").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            Instant asked = J.date(J.s(q, "askedDate")), ans = J.date(J.s(q, "publishedDate"));
            out.add(J.o("_id", J.s(q, "_id"), "que_id", J.i(q, "que_id", 0), "user_id", J.s(q, "user_id"), "que", J.s(q, "question"), "ans", J.s(q, "answer", ""),
                    "askDate", asked == null ? "" : asked.toString().substring(0, 10), "askTime", asked == null ? "" : asked.toString().substring(11, 16),
                    "ansDate", ans == null ? "" : ans.toString().substring(0, 10), "ansTime", ans == null ? "" : ans.toString().substring(11, 16)));
        }
        return ok(out.isEmpty() ? "You have not asked any questions yet" : "My questions", J.o("QNA", out, "questionCount", out.size()));
    }

    private static Object ask(Req r) {
        Object bad = userCheck(r, r.b("user_id"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.b("course_id"));
        if (c == null) return fail("Course not found for this learner");
        String text = r.b("question");
        if (text == null || text.isBlank()) return fail("Please type your question");
        addQuestion(r, c, text, J.s(r.body, "module", ""), J.s(r.body, "topic", ""));
        return done("Your question has been posted");
    }

    // ------------------------------------------------------------------ discussion forum

    private static JsonObject forumUser(Store st, int uid) {
        for (JsonObject u : J.list(st.a("users")))
            if (J.i(u, "nodebb_uid", -1) == uid) {
                String name = J.s(u, "username").split("@")[0];
                return J.o("uid", uid, "username", name, "userslug", name, "fullname", J.s(u, "full_name"), "_id", J.s(u, "user_id"),
                        "picture", J.s(J.obj(u, "profile"), "profile_img", ""), "status", "online", "postcount", 0, "lastonlineISO", J.s(u, "last_login", ""));
            }
        return J.o("uid", uid, "username", "trainer" + uid, "userslug", "trainer" + uid, "fullname", "Trainer", "_id", "", "picture", "",
                "status", "offline", "postcount", 0, "lastonlineISO", "");
    }

    private static List<JsonObject> posts(Store st, int tid) {
        List<JsonObject> out = J.where(st.a("posts"), p -> J.i(p, "tid", -1) == tid);
        out.sort(Comparator.comparing((JsonObject p) -> J.s(p, "timestamp", "")));
        return out;
    }

    private static Object threads(Req r) {
        JsonObject c = ownCourse(r, r.b("course_id"));
        if (c == null) return fail("Course not found for this learner");
        String bid = r.st.crypto.plain(r.b("batch_id"));
        String module = r.b("module_name");
        JsonArray out = new JsonArray();
        for (JsonObject t : J.list(r.st.a("threads"))) {
            if (!J.s(c, "course_id").equals(J.s(t, "course_id"))) continue;
            if (bid != null && !bid.isBlank() && !bid.equals(J.s(t, "batch_id", ""))) continue;
            if (module != null && !module.isBlank() && !module.equals(J.s(t, "module_name"))) continue;
            List<JsonObject> ps = posts(r.st, J.i(t, "tid", 0));
            String last = ps.isEmpty() ? J.s(t, "created") : J.s(ps.get(ps.size() - 1), "timestamp");
            out.add(J.o("tid", J.i(t, "tid", 0), "uid", J.i(t, "uid", 0), "title", J.s(t, "title"), "slug", J.s(t, "tid"),
                    "lastposttimeISO", last, "timestampISO", J.s(t, "created"), "postcount", Math.max(0, ps.size() - 1),
                    "deleted", J.i(t, "deleted", 0), "user", forumUser(r.st, J.i(t, "uid", 0))));
        }
        return ok(out.isEmpty() ? "No threads yet" : "Threads", J.o("topics", out, "module_name", module));
    }

    private static Object forumUidCheck(Req r) {
        int uid = J.i(r.body, "uid", -1);
        return uid != J.i(r.user, "nodebb_uid", -2) ? fail("uid does not match the session") : null;
    }

    private static Object newThread(Req r) {
        Object bad = forumUidCheck(r);
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.b("course_id"));
        if (c == null) return fail("Course not found for this learner");
        String title = r.b("title"), content = r.b("content");
        if (title == null || title.isBlank() || content == null || content.isBlank()) return fail("Title and content are required");
        int tid = r.st.nextInt();
        String now = J.now();
        r.st.a("threads").add(J.o("tid", tid, "uid", J.i(r.user, "nodebb_uid", 0), "course_id", J.s(c, "course_id"),
                "batch_id", r.st.crypto.plain(r.b("batch_id")), "module_name", J.s(r.body, "module_name", ""), "title", title.trim(),
                "user_id", r.uid(), "created", now, "deleted", 0));
        r.st.a("posts").add(J.o("pid", r.st.nextInt(), "tid", tid, "uid", J.i(r.user, "nodebb_uid", 0), "content", content, "toPid", 0,
                "timestamp", now, "likes", J.a(), "deleted", 0));
        return done("Thread created successfully");
    }

    private static Object topic(Req r) {
        String tidText = r.st.crypto.plain(r.b("topic_slug"));
        int tid;
        try {
            tid = Integer.parseInt(tidText.trim());
        } catch (Exception e) {
            return fail("Unknown topic");
        }
        JsonObject t = null;
        for (JsonObject x : J.list(r.st.a("threads"))) if (J.i(x, "tid", -1) == tid) t = x;
        if (t == null || ownCourse(r, J.s(t, "course_id")) == null) return fail("Unknown topic");
        int me = J.i(r.user, "nodebb_uid", -1);
        JsonArray out = new JsonArray();
        for (JsonObject p : posts(r.st, tid)) {
            List<String> likes = J.strings(J.arr(p, "likes"));
            Instant ts = J.date(J.s(p, "timestamp"));
            out.add(J.o("pid", J.i(p, "pid", 0), "tid", String.valueOf(tid), "uid", J.i(p, "uid", 0), "content", J.s(p, "content"),
                    "toPid", J.i(p, "toPid", 0), "timestampISO", J.s(p, "timestamp"), "timestamp", ts == null ? 0 : ts.toEpochMilli(),
                    "bookmarks", likes.size(), "bookmarked", likes.contains(String.valueOf(me)), "deleted", J.i(p, "deleted", 0),
                    "user", forumUser(r.st, J.i(p, "uid", 0))));
        }
        return ok("Topic", J.o("tid", tid, "title", J.s(t, "title"), "titleRaw", J.s(t, "title"), "slug", String.valueOf(tid),
                "postcount", out.size(), "posts", out));
    }

    private static JsonObject post(Store st, String pid) {
        for (JsonObject p : J.list(st.a("posts"))) if (J.s(p, "pid").equals(pid)) return p;
        return null;
    }

    // The app sends the post's author as uid; the one who likes is the session's learner.
    private static Object like(Req r, boolean on) {
        JsonObject p = post(r.st, r.b("pid"));
        if (p == null) return fail("Post not found");
        String me = String.valueOf(J.i(r.user, "nodebb_uid", 0));
        JsonArray likes = J.arr(p, "likes");
        List<String> now = J.strings(likes);
        if (on && !now.contains(me)) likes.add(Integer.parseInt(me));
        if (!on) for (int i = likes.size() - 1; i >= 0; i--) if (likes.get(i).getAsString().equals(me)) likes.remove(i);
        return done(on ? "Post liked" : "Like removed");
    }

    private static Object comment(Req r) {
        Object bad = forumUidCheck(r);
        if (bad != null) return bad;
        String tidText = r.st.crypto.plain(r.b("tid"));
        JsonObject t = null;
        for (JsonObject x : J.list(r.st.a("threads"))) if (J.s(x, "tid").equals(tidText)) t = x;
        if (t == null || ownCourse(r, J.s(t, "course_id")) == null) return fail("Thread not found");
        String content = r.b("content");
        if (content == null || content.isBlank()) return fail("Please type a comment");
        int toPid = J.i(r.body, "toPid", 0);
        if (toPid != 0 && post(r.st, String.valueOf(toPid)) == null) return fail("The post you replied to does not exist");
        r.st.a("posts").add(J.o("pid", r.st.nextInt(), "tid", J.i(t, "tid", 0), "uid", J.i(r.user, "nodebb_uid", 0), "content", content,
                "toPid", toPid, "timestamp", J.now(), "likes", J.a(), "deleted", 0));
        return done("Comment posted");
    }

    // ------------------------------------------------------------------ notifications

    static String timeAgo(Instant t) {
        if (t == null) return "";
        long m = Math.max(0, Duration.between(t, Instant.now()).toMinutes());
        if (m < 1) return "just now";
        if (m < 60) return m + " minutes ago";
        if (m < 1440) return (m / 60) + " hours ago";
        return (m / 1440) + " days ago";
    }

    private static Object notifications(Req r) {
        Object bad = userCheck(r, r.q("userId"));
        if (bad != null) return bad;
        List<JsonObject> mine = J.where(r.st.a("notifications"), n -> r.uid().equals(J.s(n, "user_id")));
        mine.sort(Comparator.comparing((JsonObject n) -> J.s(n, "created_on", "")).reversed());
        int page = Math.max(1, J.i(J.o("p", r.q("pagenumber")), "p", 1)), size = 10;
        JsonArray out = new JsonArray();
        for (JsonObject n : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            Instant at = J.date(J.s(n, "created_on"));
            out.add(J.o("_id", J.s(n, "_id"), "userId", r.uid(), "notificationMessage", J.s(n, "message"),
                    "notificationType", J.s(n, "type", "general"), "notifiedStatus", J.b(n, "read", false), "created_on", J.s(n, "created_on"),
                    "timeAgo", timeAgo(at), "batchName", J.s(n, "batchName", ""), "userName", J.s(r.user, "full_name"), "is_active", true));
        }
        JsonObject res = ok(out.isEmpty() ? "No more notifications" : "Notifications", out);
        res.addProperty("totalCount", mine.size());
        res.addProperty("unReadCount", mine.stream().filter(n -> !J.b(n, "read", false)).count());
        return res;
    }

    private static Object markAsRead(Req r) {
        Object bad = userCheck(r, r.b("userId"));
        if (bad != null) return bad;
        List<String> ids = J.strings(r.bArr("notifications"));
        if (ids.isEmpty()) return fail("No notifications given");
        int changed = 0;
        for (String id : ids) {
            JsonObject n = J.find(r.st.a("notifications"), "_id", id);
            if (n == null || !r.uid().equals(J.s(n, "user_id"))) return fail("Notification not found");
            if (!J.b(n, "read", false)) changed++;
            n.addProperty("read", true);
            n.addProperty("read_on", J.now());
        }
        return J.o("success", true, "message", changed + " notification(s) marked as read");
    }

    // ------------------------------------------------------------------ knowledge resources

    private static List<JsonObject> visibleResources(Req r) {
        String org = r.st.orgType(r.user);
        return J.where(r.st.a("knowledgeResources"), k -> J.arr(k, "orgTypes").size() == 0 || J.strings(J.arr(k, "orgTypes")).contains(org));
    }

    private static Object krHeader(Req r) {
        Object bad = userCheck(r, r.b("userId"));
        if (bad != null) return bad;
        String domain = r.b("domain"), area = r.b("area_of_interest");
        Map<String, List<String>> byDomain = new LinkedHashMap<>();
        for (JsonObject k : visibleResources(r)) {
            if (domain != null && !domain.isBlank() && !domain.equals(J.s(k, "domain"))) continue;
            if (area != null && !area.isBlank() && !area.equals(J.s(k, "area_of_interest"))) continue;
            List<String> areas = byDomain.computeIfAbsent(J.s(k, "domain"), x -> new ArrayList<>());
            if (!areas.contains(J.s(k, "area_of_interest"))) areas.add(J.s(k, "area_of_interest"));
        }
        JsonArray out = new JsonArray();
        byDomain.forEach((d, areas) -> {
            JsonArray a = new JsonArray();
            for (String x : areas) a.add(J.o("name", x));
            out.add(J.o("domain", d, "areaOfInterest", a, "isMore", areas.size() > 4));
        });
        return ok(out.isEmpty() ? "No resources" : "Knowledge resources", out);
    }

    private static Object krDetails(Req r) {
        String domain = r.b("domain"), area = r.b("area_of_interest");
        JsonArray out = new JsonArray();
        for (JsonObject k : visibleResources(r)) {
            if (domain != null && !domain.isBlank() && !domain.equals(J.s(k, "domain"))) continue;
            if (area != null && !area.isBlank() && !area.equals(J.s(k, "area_of_interest"))) continue;
            JsonObject o = k.deepCopy();
            o.remove("orgTypes");
            for (String f : new String[] {"thumbnail", "createdby_name", "createdby_id", "createdby_role", "file", "filename", "documentname", "internal"})
                if (!o.has(f)) o.addProperty(f, "");
            out.add(o);
        }
        return ok(out.isEmpty() ? "No resources" : "Resources", out);
    }
}
