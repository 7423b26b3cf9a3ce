// Part of the stand-in for the College Connect app's REST backend: dashboard, course contents (TOC), bookmarks, topic status and the player page.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.esc;
import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CourseApi {
    private CourseApi() {}

    static void register(StandInServer s) {
        s.route("GET", "learnerdashboard_v2", true, CourseApi::dashboard);
        s.route("GET", "learnerdashboard", true, CourseApi::search);
        s.route("POST", "recentCompleted_v2", true, CourseApi::recent);
        s.route("GET", "courseContentDetails_v4", true, r -> r.q("parent") != null ? topicList(r, false) : toc(r, false));
        // The two four-parameter Corp variants differ only in query order: user_id first wants a TOCModel.
        s.route("GET", "courseContentDetailsforCorp", true, r -> r.q("parent") != null && !r.query.keySet().iterator().next().equals("user_id")
                ? topicList(r, false) : toc(r, false));
        s.route("GET", "getAllBookmarkList", true, r -> r.q("moduleId") != null ? topicList(r, true) : toc(r, true));
        s.route("POST", "statusForModuleAndTopic", true, CourseApi::status);
        s.route("POST", "bookmark", true, CourseApi::bookmark);
        s.route("POST", "getTopicFeedback", true, CourseApi::topicFeedback);
        s.route("POST", "updateTopicFeedbackDetails", true, CourseApi::updateTopicFeedback);
        s.route("GET", "player", false, CourseApi::player);
        s.route("POST", "player/progress", false, CourseApi::playerProgress);
    }

    // ------------------------------------------------------------------ dashboard

    /** A CourseDetailsItem(m) for one enrolment, computed from progress and the batch dates. */
    static JsonObject courseItem(Store st, String uid, JsonObject c, JsonObject e) {
        JsonObject b = st.batch(J.s(e, "batch_id"));
        String cid = J.s(c, "course_id");
        List<Store.TopicRef> topics = st.topics(c);
        String status = st.courseStatus(uid, c);
        int weeks = 0, days = 0, curWeek = 0, curDay = 0;
        if (b != null) {
            Instant bs = J.date(J.s(b, "start")), be = J.date(J.s(b, "end"));
            if (bs != null && be != null) {
                days = (int) Math.max(1, java.time.Duration.between(bs, be).toDays());
                weeks = (days + 6) / 7;
                curDay = (int) Math.min(days, Math.max(0, java.time.Duration.between(bs, Instant.now()).toDays() + 1));
                curWeek = Math.min(weeks, Math.max(0, (curDay + 6) / 7));
            }
        }
        int activityCount = 0, liveCount = 0;
        for (JsonObject a : st.activities(cid)) {
            String type = J.s(a, "type");
            boolean open = Store.timeStatus(a).equals("Ongoing");
            if (open && (type.equals("Assignment") || type.equals("Perform") || type.equals("Project"))
                    && !Store.submitted(st.submission(uid, J.s(a, "id"), null))) activityCount++;
            if (!Store.timeStatus(a).equals("Completed") && (type.equals("Live Classroom") || type.equals("ILT"))) liveCount++;
        }
        boolean allow = J.b(e, "allowUser", true);
        String first = topics.isEmpty() ? "" : topics.get(0).moduleId();
        return J.o("_id", J.s(c, "_id"), "course_id", cid, "module_id", first,
                "course_name", J.s(c, "course_name"), "course_description", J.s(c, "course_description"),
                "short_description", J.s(c, "short_description"), "course_long_description", J.s(c, "course_long_description"),
                "course_img_url", J.s(c, "course_img_url"), "total_duration", J.s(c, "total_duration"),
                "course_status", status, "courseStatus", status, "course_type", J.s(c, "course_type"),
                "is_active", true,
                "course_percentage", J.round1(st.percent(uid, c)),
                "batch_id", b == null ? "" : J.s(b, "batch_id"), "batch_name", b == null ? "" : J.s(b, "batch_name"),
                "batch_start_date", b == null ? "" : J.s(b, "start"), "batch_end_date", b == null ? "" : J.s(b, "end"),
                "courseStartDate", b == null ? J.s(e, "enrolled_on", "") : J.s(b, "start"), "courseEndDate", b == null ? "" : J.s(b, "end"),
                "batchType", b == null ? "selfpaced" : J.s(b, "batchType", "regular"),
                "current_week_count", curWeek, "actual_total_week", weeks, "current_days_count", curDay, "actual_total_days", days,
                "courseMetaData", J.obj(c, "courseMetaData"), "allowUser", allow,
                "GTUMessage", J.s(e, "GTUMessage", allow ? "" : "This course is not open for you yet."),
                "integratedMessage", J.s(e, "integratedMessage", ""), "IntegratedMessage", J.s(e, "integratedMessage", ""),
                "programId", J.s(c, "programId", ""), "semester", J.s(c, "semester", ""),
                "activityNotification", activityCount, "liveClassNotification", liveCount);
    }

    private static boolean matchesType(String status, String requestType) {
        if (requestType == null || requestType.isBlank() || requestType.equals("all")) return true;
        if (requestType.equals("completed")) return status.equals("completed");
        if (requestType.equals("ongoing")) return !status.equals("completed");
        return status.equals(requestType);
    }

    private static Object dashboard(Req r) {
        Store st = r.st;
        JsonObject asked = st.userByAnyId(r.q("user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        String uid = r.uid();
        String type = r.q("request_type");
        String category = r.q("jobroleCategoryId");
        boolean byCategory = category != null && !category.isBlank() && !category.equals("null") && !category.equals("0") && !category.equals("all");
        String program = r.q("programId");
        // sem_filter: the semester numbers picked, comma-separated ("2,3"); absent, empty or "[]" filters nothing
        java.util.Set<Integer> sems = new java.util.TreeSet<>();
        for (String part : (r.q("sem_filter") == null ? "" : r.q("sem_filter")).split(","))
            if (part.trim().matches("[1-8]")) sems.add(Integer.parseInt(part.trim()));
        java.util.Set<Integer> semesters = new java.util.TreeSet<>();
        int ongoing = 0, completed = 0, all = 0;
        JsonArray items = new JsonArray();
        Map<String, Integer> catCount = new LinkedHashMap<>();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null) continue;
            String cp = J.s(c, "programId");
            // the app always sends programId=PRI002: courses of another programme are left out, courses outside any programme stay
            if (program != null && !program.isBlank() && cp != null && !cp.isBlank() && !cp.equals(program)) continue;
            String cat = J.s(c, "jobroleCategoryId");
            if (cat != null) catCount.merge(cat, 1, Integer::sum);
            String status = st.courseStatus(uid, c);
            all++;
            if (status.equals("completed")) completed++; else ongoing++;
            int sem = J.i(c, "semester", 0);
            if (sem >= 1 && sem <= 8) semesters.add(sem);
            if (byCategory && !category.equals(cat)) continue;
            if (!sems.isEmpty() && !sems.contains(sem)) continue;
            if (!matchesType(status, type)) continue;
            items.add(courseItem(st, uid, c, e));
        }
        JsonArray filter = new JsonArray();
        // the app's first role row means no role chosen (all courses): it comes first by name and filters nothing
        if (!catCount.isEmpty()) filter.add(J.o("jobroleCategoryId", "all", "jobroleCategoryName", "All", "jobroleEnrollCount", all));
        catCount.forEach((id, n) -> {
            JsonObject jc = J.find(st.a("jobroleCategories"), "jobroleCategoryId", id);
            if (jc != null) filter.add(J.o("jobroleCategoryId", id, "jobroleCategoryName", J.s(jc, "jobroleCategoryName"), "jobroleEnrollCount", n));
        });
        long unread = J.where(st.a("notifications"), n -> uid.equals(J.s(n, "user_id")) && !J.b(n, "read", false)).size();
        return ok("Course list", J.o("all_count", all, "ongoing_count", ongoing, "completed_count", completed,
                "notificationCount", unread, "course_details", items, "filterData", filter, "semesterWiseArr", semesterLabels(semesters)));
    }

    /** "1st Semester", "2nd Semester", ...: the app reads the semester number from a label's first character. */
    private static JsonArray semesterLabels(java.util.Set<Integer> semesters) {
        JsonArray out = new JsonArray();
        for (int n : semesters) out.add(n + (n == 1 ? "st" : n == 2 ? "nd" : n == 3 ? "rd" : "th") + " Semester");
        return out;
    }

    private static Object search(Req r) {
        Store st = r.st;
        JsonObject asked = st.userByAnyId(r.q("user_id"));
        JsonObject askedObj = st.userByAnyId(r.q("user_obj_id"));
        if ((asked != null && asked != r.user) || (askedObj != null && askedObj != r.user)) return fail("User does not match the session");
        String uid = r.uid();
        String text = r.q("searchString") == null ? "" : r.q("searchString").trim().toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        int ongoing = 0, completed = 0;
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null) continue;
            String hay = (J.s(c, "course_name", "") + " " + J.s(c, "course_description", "") + " " + J.s(c, "course_type", "")).toLowerCase(Locale.ROOT);
            if (!text.isEmpty() && !hay.contains(text)) continue;
            String status = st.courseStatus(uid, c);
            if (!matchesType(status, r.q("request_type"))) continue;
            if (status.equals("completed")) completed++; else ongoing++;
            items.add(courseItem(st, uid, c, e));
        }
        long unread = J.where(st.a("notifications"), n -> uid.equals(J.s(n, "user_id")) && !J.b(n, "read", false)).size();
        return ok(items.isEmpty() ? "No courses match your search" : "Search results", J.o("all_count", items.size(), "ongoing_count", ongoing,
                "completed_count", completed, "notificationCount", unread, "course_details", items, "filterData", J.a()));
    }

    /** One row of the in-progress / recently-completed lists. */
    private static JsonObject progressRow(Store st, String uid, JsonObject p) {
        JsonObject c = st.course(J.s(p, "course_id"));
        Store.TopicRef t = st.topic(c, J.s(p, "topic_id"));
        JsonObject e = st.enrollment(uid, J.s(c, "course_id"));
        JsonObject b = st.batch(J.s(e, "batch_id"));
        String moduleName = J.s(t.module(), "module_name");
        return J.o("_id", J.s(c, "course_id") + "-" + t.id(), "course_id", J.s(c, "course_id"), "user_id", uid,
                "course_name", J.s(c, "course_name"), "course_status", st.courseStatus(uid, c), "batchid", b == null ? "" : J.s(b, "batch_id"),
                "batchName", b == null ? "" : J.s(b, "batch_name"), "module", moduleName, "lastModule", moduleName,
                "module_id", t.moduleId(), "topic", t.name(), "lastTopic", t.name(), "topic_id", String.valueOf(t.id()),
                "topic_status", J.s(p, "status"), "lastLogIndex", J.s(p, "lastLogIndex", "0"), "link", J.s(t.topic(), "url"),
                "url", J.s(t.topic(), "url"), "toc", "", "allowUser", J.b(e, "allowUser", true), "GTUMessage", J.s(e, "GTUMessage", ""));
    }

    private static Object recent(Req r) {
        Store st = r.st;
        String uid = r.uid();
        JsonObject asked = st.userByAnyId(r.b("userId"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        JsonArray inProgress = new JsonArray(), done = new JsonArray();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null || st.courseStatus(uid, c).equals("completed")) continue;
            JsonObject last = st.lastVisited(uid, J.s(c, "course_id"));
            if (last != null) inProgress.add(progressRow(st, uid, last));
        }
        List<JsonObject> passed = J.where(st.a("progress"), p -> uid.equals(J.s(p, "user_id")) && "Passed".equals(J.s(p, "status")));
        passed.sort(Comparator.comparing((JsonObject p) -> J.s(p, "updated_on", "")).reversed());
        for (JsonObject p : passed.subList(0, Math.min(10, passed.size()))) done.add(progressRow(st, uid, p));
        return ok("In progress and recently completed", J.o("recentInProgressModules", inProgress, "completedTopics", done));
    }

    // ------------------------------------------------------------------ contents

    private static JsonObject courseForRequest(Req r) {
        String cid = r.q("contentID") != null ? r.q("contentID") : r.q("course_id");
        return r.st.course(cid);
    }

    private static Object toc(Req r, boolean bookmarksOnly) {
        Store st = r.st;
        String uid = r.uid();
        JsonObject asked = st.userByAnyId(r.q("user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        JsonObject c = courseForRequest(r);
        if (c == null) return fail("Course not found");
        String cid = J.s(c, "course_id");
        if (st.enrollment(uid, cid) == null) return fail("You are not enrolled in this course");
        Map<Integer, JsonArray> weeks = new java.util.TreeMap<>();
        int bookmarks = 0;
        for (Store.TopicRef t : st.topics(c)) if (st.bookmarked(uid, t)) bookmarks++;
        for (JsonObject m : J.list(J.arr(c, "modules"))) {
            if (bookmarksOnly && st.topics(c).stream().noneMatch(t -> t.top() == m && st.bookmarked(uid, t))) continue;
            JsonArray subs = null;
            if (J.arr(m, "children").size() > 0) {
                subs = new JsonArray();
                for (JsonObject sm : J.list(J.arr(m, "children"))) {
                    if (bookmarksOnly && st.topics(c).stream().noneMatch(t -> t.module() == sm && st.bookmarked(uid, t))) continue;
                    subs.add(moduleNode(st, uid, c, sm, J.i(m, "week", 1), null));
                }
            }
            weeks.computeIfAbsent(J.i(m, "week", 1), w -> new JsonArray()).add(moduleNode(st, uid, c, m, J.i(m, "week", 1), subs));
        }
        JsonArray details = new JsonArray();
        weeks.forEach((w, mods) -> details.add(J.o("week", w, "childData", mods)));
        JsonObject data = J.o("tocDetails", details, "bookmarksCount", bookmarks,
                "resourceData", resources(st, uid, c), "courseData", courseData(c));
        JsonObject lv = lastVisitedFor(r, st, uid, c);
        // the bookmark list resumes at the last topic only when it is one of the bookmarked ones
        if (lv != null && (!bookmarksOnly || J.b(lv, "bookmark", false))) data.add("lastVisited", lv);
        return ok(details.isEmpty() ? (bookmarksOnly ? "No bookmarks yet" : "No contents") : "Course contents", data);
    }

    private static JsonObject moduleNode(Store st, String uid, JsonObject c, JsonObject m, int week, JsonArray subs) {
        JsonObject o = J.o("week", String.valueOf(week), "id", J.s(m, "id"), "module_name", J.s(m, "module_name"),
                "module", J.s(m, "module_name"), "status", st.moduleStatus(uid, c, m));
        if (subs != null) o.add("childData", subs);
        return o;
    }

    /** The resume point: the calendar deep link (module_id + topic_name) when sent, else the last topic opened. */
    private static JsonObject lastVisitedFor(Req r, Store st, String uid, JsonObject c) {
        Store.TopicRef t = null;
        String lastLog = "0";
        String mid = r.q("module_id"), tname = r.q("topic_name");
        if (mid != null && !mid.isBlank() && tname != null && !tname.isBlank())
            for (Store.TopicRef x : st.topics(c))
                if ((mid.equals(x.moduleId()) || mid.equals(J.s(x.top(), "id"))) && tname.equals(x.name())) t = x;
        if (t == null) {
            JsonObject p = st.lastVisited(uid, J.s(c, "course_id"));
            if (p == null) return null;
            t = st.topic(c, J.s(p, "topic_id"));
            lastLog = J.s(p, "lastLogIndex", "0");
        }
        if (t == null) return null;
        return J.o("lastModule", J.s(t.module(), "module_name"), "lastTopic", t.name(), "module_id", t.moduleId(),
                "topic_id", String.valueOf(t.id()), "resume_topic", t.name(), "checkLevel", st.thirdLevel(c),
                "lastLogIndex", lastLog, "url", J.s(t.topic(), "url"), "toc", st.topics(c).isEmpty() ? "0" : "1", "bookmark", st.bookmarked(uid, t));
    }

    static JsonObject courseData(JsonObject c) {
        JsonObject meta = J.obj(c, "courseMetaData");
        return J.o("_id", J.s(c, "_id"), "course_id", J.s(c, "course_id"), "course_name", J.s(c, "course_name"),
                "course_description", J.s(c, "course_description"), "course_long_description", J.s(c, "course_long_description"),
                "course_img_url", J.s(c, "course_img_url"), "course_mode", J.s(c, "course_mode", "Online"), "course_language", "English",
                "credits", J.i(meta, "credits", 0), "created_by", J.s(c, "created_by", "Course team"), "course_type", J.s(c, "course_type"),
                "author_details", J.arr(c, "authors"), "courseMetaData", meta);
    }

    private static JsonObject resources(Store st, String uid, JsonObject c) {
        JsonArray mods = new JsonArray();
        int total = 0;
        for (JsonObject m : J.list(J.arr(c, "modules"))) {
            JsonArray rows = new JsonArray();
            for (Store.TopicRef t : st.topics(c)) {
                if (t.top() != m) continue;
                JsonArray files = J.arr(t.topic(), "resources");
                if (files.size() == 0) continue;
                total += files.size();
                JsonArray fs = new JsonArray();
                for (JsonObject f : J.list(files))
                    fs.add(J.o("_id", J.s(f, "_id"), "type_name", J.s(f, "type_name", "Reference"), "size", J.s(f, "size", "0.01 MB"),
                            "doc_type", J.s(f, "doc_type"), "path", J.s(f, "path"), "assignment", false, "fileType", J.s(f, "fileType", "")));
                rows.add(J.o("topicname", t.name(), "id", t.id(), "parent", t.moduleId(), "link", J.s(t.topic(), "url"),
                        "topicstatus", st.topicStatus(uid, t),
                        "resourse", J.o("_id", "RS" + t.id(), "files", fs, "type_name", "Resources", "module_id", t.moduleId(),
                                "user_id", uid, "count", fs.size(), "topic_id", String.valueOf(t.id()), "type", "resource", "assignment_count", 0)));
            }
            if (rows.size() > 0)
                mods.add(J.o("modulename", J.s(m, "module_name"), "id", J.i(m, "id", 0), "modulestatus", st.moduleStatus(uid, c, m),
                        "Modulecount", rows.size(), "moduledetails", rows));
        }
        return J.o("_id", "RES-" + J.s(c, "course_id"), "courseid", J.s(c, "course_id"), "coursename", J.s(c, "course_name"),
                "coursetype", J.s(c, "course_type"), "coursestatus", "published", "created_on", J.s(c, "created_on", ""),
                "createdby_name", J.s(c, "created_by", "Course team"), "coursetime", J.s(c, "total_duration"), "coursefile", "", "toc", "",
                "totalResourseCount", total, "coursedetails", mods);
    }

    private static Object topicList(Req r, boolean bookmarksOnly) {
        Store st = r.st;
        String uid = r.uid();
        JsonObject asked = st.userByAnyId(r.q("user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        JsonObject c = courseForRequest(r);
        if (c == null) return fail("Course not found");
        if (st.enrollment(uid, J.s(c, "course_id")) == null) return fail("You are not enrolled in this course");
        String parent = r.q("parent") != null ? r.q("parent") : r.q("moduleId");
        JsonObject m = st.module(c, parent);
        if (m == null) m = st.module(c, r.q("module"));
        if (m == null) return fail("Module not found");
        JsonArray rows = new JsonArray();
        for (Store.TopicRef t : st.topics(c)) {
            if (t.module() != m && !(t.top() == m && J.arr(m, "children").size() == 0)) continue;
            boolean bm = st.bookmarked(uid, t);
            if (bookmarksOnly && !bm) continue;
            JsonObject p = st.progress(uid, J.s(c, "course_id"), t.id());
            rows.add(J.o("_id", J.s(m, "id"), "parent", J.s(m, "id"), "id", t.id(), "topic_name", t.name(),
                    "link", J.s(t.topic(), "url"), "url", J.s(t.topic(), "url"), "estimated_time", t.minutes() + " mins",
                    "status", st.topicStatus(uid, t), "bookmark", bm, "learnagain", p != null && J.b(p, "learnagain", false)));
        }
        return ok(rows.isEmpty() && bookmarksOnly ? "No bookmarked topics in this module" : "Topics",
                J.o("tocDetails", rows, "user_id", uid, "status", st.moduleStatus(uid, c, m), "parentId", J.s(m, "id")));
    }

    private static Object status(Req r) {
        Store st = r.st;
        String uid = r.uid();
        JsonObject asked = st.userByAnyId(r.b("user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        JsonObject c = st.course(r.b("course_id"));
        if (c == null) return fail("Course not found");
        List<String> modules = J.strings(r.bArr("moduleArray"));
        List<String> topics = J.strings(r.bArr("topicArray"));
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(modules.size(), topics.size()); i++) {
            Store.TopicRef hit = null;
            for (Store.TopicRef t : st.topics(c))
                if (t.name().equals(topics.get(i)) && (modules.get(i).equals(J.s(t.module(), "module_name")) || modules.get(i).equals(J.s(t.top(), "module_name"))))
                    hit = t;
            if (hit == null) {
                out.add(J.o("_id", "none-" + i, "user_id", uid, "course_dtl", J.o("course_id", J.s(c, "course_id"), "status", "notstarted",
                        "module", J.o("module_name", modules.get(i), "week", 0, "status", "notstarted", "topic", J.o("topic_name", topics.get(i))))));
                continue;
            }
            JsonObject p = st.progress(uid, J.s(c, "course_id"), hit.id());
            out.add(J.o("_id", J.s(c, "course_id") + "-" + hit.id(), "user_id", uid,
                    "course_dtl", J.o("course_id", J.s(c, "course_id"), "status", st.courseStatus(uid, c),
                            "module", J.o("week", hit.week(), "module_name", J.s(hit.module(), "module_name"), "status", st.moduleStatus(uid, c, hit.module()),
                                    "topic", J.o("topic_name", hit.name(), "status", st.topicStatus(uid, hit), "bookmark", st.bookmarked(uid, hit),
                                            "user_experience", p == null ? "" : J.s(p, "feedbackFlag", ""))))));
        }
        return ok("Status", out);
    }

    private static Object bookmark(Req r) {
        Store st = r.st;
        String uid = r.uid();
        JsonObject asked = st.userByAnyId(r.b("user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        JsonObject c = st.course(r.b("course_id"));
        Store.TopicRef t = st.topic(c, st.crypto.plain(r.b("topic_id")));
        if (c == null || t == null) return J.o("status", false, "success", false, "message", "Topic not found");
        boolean on = J.b(r.body, "bookmark", true);
        JsonObject p = st.progressOrNew(uid, t);
        p.addProperty("bookmark", on);
        int count = 0;
        for (Store.TopicRef x : st.topics(c)) if (st.bookmarked(uid, x)) count++;
        JsonObject e = st.enrollment(uid, J.s(c, "course_id"));
        return J.o("status", true, "success", true, "message", on ? "Topic bookmarked" : "Bookmark removed",
                "data", J.o("_id", J.s(c, "course_id") + "-" + t.id(), "course_id", J.s(c, "course_id"), "module_id", t.moduleId(),
                        "user_id", uid, "batchid", J.s(e, "batch_id", ""), "__v", 0, "bookmarksCount", count,
                        "topic", J.o("id", t.id(), "parent", t.moduleId(), "topic_name", t.name(), "link", J.s(t.topic(), "url"),
                                "bookmark", on, "status", st.topicStatus(uid, t), "estimated_time", t.minutes() + " mins")));
    }

    static final JsonArray FEEDBACK_OPTIONS = J.a(J.o("id", "1", "option", "Content"), J.o("id", "2", "option", "Quality"),
            J.o("id", "3", "option", "Duration"), J.o("id", "4", "option", "Delivery"));

    private static JsonObject topicData(Store st, String uid, JsonObject c, Store.TopicRef t, String batchId) {
        JsonObject p = st.progress(uid, J.s(c, "course_id"), t.id());
        return J.o("topic_name", t.name(), "topicid", t.id(), "moduleid", t.moduleId(), "course_id", J.s(c, "course_id"),
                "batchid", batchId, "user_id", uid, "topicStatus", st.topicStatus(uid, t),
                "feedbackFlag", p == null ? "" : J.s(p, "feedbackFlag", ""),
                "feedbackFlagDetail", p == null ? J.a() : J.arr(p, "feedbackArray").deepCopy(),
                "topicFeedbackArray", FEEDBACK_OPTIONS.deepCopy(), "questionShown", true);
    }

    private static Object topicFeedback(Req r) {
        Store st = r.st;
        JsonObject c = st.course(r.b("courseId"));
        Store.TopicRef t = st.topic(c, st.crypto.plain(r.b("topicId")));
        if (c == null || t == null) return fail("Topic not found");
        return ok("Topic feedback", topicData(st, r.uid(), c, t, st.crypto.plain(r.b("batchId"))));
    }

    private static Object updateTopicFeedback(Req r) {
        Store st = r.st;
        JsonObject c = st.course(r.b("courseId"));
        Store.TopicRef t = st.topic(c, st.crypto.plain(r.b("topicId")));
        if (c == null || t == null) return fail("Topic not found");
        String flag = r.b("flagstatus");
        if (!"like".equals(flag) && !"dislike".equals(flag)) return fail("flagstatus must be like or dislike");
        JsonObject p = st.progressOrNew(r.uid(), t);
        p.addProperty("feedbackFlag", flag);
        JsonArray chosen = new JsonArray();
        for (JsonObject o : J.list(r.bArr("topicFeedbackArray")))
            if (chosen.asList().stream().noneMatch(x -> J.s(x.getAsJsonObject(), "id").equals(J.s(o, "id")))) chosen.add(J.o("id", J.s(o, "id"), "option", J.s(o, "option")));
        p.add("feedbackArray", chosen);
        p.addProperty("feedback_on", J.now());
        return J.o("success", true, "message", "Thank you for your feedback");
    }

    // ------------------------------------------------------------------ the topic player page

    static JsonObject tokenUser(Store st, String token) {
        if (token == null) return null;
        JsonObject t = J.obj(J.obj(st.root, "tokens"), token);
        return t == null ? null : st.user(J.s(t, "user_id"));
    }

    private static Object player(Req r) {
        Store st = r.st;
        JsonObject u = tokenUser(st, r.q("token"));
        JsonObject c = st.course(r.q("course"));
        Store.TopicRef t = st.topic(c, r.q("topic"));
        if (u == null) return new StandInServer.Raw(401, "text/html; charset=utf-8",
                page("Session expired", "<p>Your session has expired. Please go back and open the topic again.</p>").getBytes());
        if (t == null) return new StandInServer.Raw(404, "text/html; charset=utf-8", page("Not found", "<p>No such topic.</p>").getBytes());
        String uid = J.s(u, "user_id");
        JsonObject p = st.progressOrNew(uid, t);
        if ("Passed".equals(J.s(p, "status"))) {
            if ("Click".equalsIgnoreCase(r.q("action"))) p.addProperty("learnagain", true);
        } else {
            p.addProperty("status", "process");
        }
        if (r.q("lastLogIndex") != null) p.addProperty("lastLogIndex", r.q("lastLogIndex"));
        p.addProperty("updated_on", J.now());
        st.a("timeLog").add(J.o("user_id", uid, "course_id", J.s(c, "course_id"), "topic_id", t.id(), "date", J.now(), "minutes", 1));
        return StandInServer.Raw.html(topicPage(st, u, t, p, r.q("token"), r.q("courseType")));
    }

    private static Object playerProgress(Req r) {
        Store st = r.st;
        JsonObject u = tokenUser(st, r.b("token"));
        JsonObject c = st.course(r.b("course"));
        Store.TopicRef t = st.topic(c, r.b("topic"));
        if (u == null) return new StandInServer.Raw(401, "text/html; charset=utf-8", page("Session expired", "<p>Please log in again.</p>").getBytes());
        if (t == null) return new StandInServer.Raw(404, "text/html; charset=utf-8", page("Not found", "<p>No such topic.</p>").getBytes());
        String uid = J.s(u, "user_id");
        JsonObject p = st.progressOrNew(uid, t);
        boolean wasPassed = "Passed".equals(J.s(p, "status"));
        p.addProperty("status", "Passed");
        p.addProperty("updated_on", J.now());
        int minutes = J.i(r.body, "minutes", t.minutes());
        p.addProperty("time_spent", J.i(p, "time_spent", 0) + minutes);
        if (!wasPassed) st.a("timeLog").add(J.o("user_id", uid, "course_id", J.s(c, "course_id"), "topic_id", t.id(), "date", J.now(), "minutes", minutes));
        if (st.courseStatus(uid, c).equals("completed")) {
            JsonObject e = st.enrollment(uid, J.s(c, "course_id"));
            if (e != null && !"completed".equals(J.s(e, "status"))) {
                e.addProperty("status", "completed");
                e.addProperty("completed_on", J.now());
            }
        }
        return StandInServer.Raw.html(topicPage(st, u, t, p, r.b("token"), null));
    }

    private static String topicPage(Store st, JsonObject u, Store.TopicRef t, JsonObject p, String token, String courseType) {
        JsonObject c = t.course();
        List<Store.TopicRef> all = st.topics(c);
        int idx = 0;
        for (int i = 0; i < all.size(); i++) if (all.get(i).id() == t.id()) idx = i;
        StringBuilder body = new StringBuilder();
        body.append("<p class=m>").append(esc(J.s(c, "course_name"))).append(" &rsaquo; ").append(esc(J.s(t.module(), "module_name"))).append("</p>");
        body.append("<div class=card>").append(esc(J.s(t.topic(), "content", "This topic walks through " + t.name() + "."))).append("</div>");
        for (JsonObject f : J.list(J.arr(t.topic(), "resources")))
            body.append("<p><a href=\"").append(esc(J.s(f, "path"))).append("\">").append(esc(J.s(f, "type_name", "Resource"))).append("</a></p>");
        body.append("<p>Status: <b id=status>").append(esc(J.s(p, "status"))).append("</b> &middot; ").append(t.minutes()).append(" min");
        if (courseType != null) body.append(" &middot; ").append(esc(courseType));
        body.append("</p>");
        if (!"Passed".equals(J.s(p, "status")))
            body.append("<form method=post action=\"").append(st.base).append("player/progress\">")
                    .append(hidden("token", token)).append(hidden("course", J.s(c, "course_id"))).append(hidden("topic", String.valueOf(t.id())))
                    .append("<button id=complete type=submit>Mark as complete</button></form>");
        if (idx + 1 < all.size()) {
            Store.TopicRef next = all.get(idx + 1);
            body.append("<p><a id=next href=\"").append(esc(J.s(next.topic(), "url"))).append("&action=Click&lastLogIndex=1&token=")
                    .append(esc(token)).append("\">Next: ").append(esc(next.name())).append("</a></p>");
        }
        body.append("<p class=m>Learner: ").append(esc(J.s(u, "full_name"))).append("</p>");
        return page(t.name(), body.toString());
    }

    private static String hidden(String k, String v) {
        return "<input type=hidden name=\"" + k + "\" value=\"" + esc(v) + "\">";
    }

    static String page(String title, String body) {
        return "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px}.m{color:#666}"
                + ".card{padding:12px;background:#eef3fb;border-radius:8px}button{padding:10px 16px}</style></head><body><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
    }

    static List<JsonObject> copy(List<JsonObject> in) { return new ArrayList<>(in); }
}
