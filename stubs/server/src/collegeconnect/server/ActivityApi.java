// Part of the stand-in for the College Connect app's REST backend: assignments, perform and project work, calendar, live sessions, activity centre.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.done;
import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ActivityApi {
    private ActivityApi() {}

    static void register(StandInServer s) {
        s.route("GET", "getassignmentbasedoncourse", true, ActivityApi::assignments);
        s.route("POST", "uploadAssignment_v2", true, ActivityApi::uploadAssignment);
        s.route("POST", "assignmentSubmitDelete_v2", true, ActivityApi::submitDeleteAssignment);
        s.route("GET", "getperformActivityData", true, r -> list(r, "Perform"));
        s.route("GET", "getprojectActivityData", true, r -> list(r, "Project"));
        s.route("POST", "learnerUploadVideoForPerformProject", true, ActivityApi::performProject);
        s.route("POST", "learnerSubmitDeleteVideo", true, ActivityApi::performProject);
        s.route("GET", "readcalenderactivity", true, ActivityApi::calendarMonth);
        s.route("POST", "readlearneractivity_v2", true, r -> calendarDay(r, false));
        s.route("POST", "getActivityCalendar_v2", true, r -> calendarDay(r, true));
        s.route("GET", "getTopicAttendanceDetailsByUsername_v2", true, ActivityApi::liveSessions);
        s.route("GET", "getactivitescountforcourse", true, ActivityApi::centreCounts);
        s.route("POST", "getcourseactivities", true, ActivityApi::centreList);
    }

    private static JsonObject ownCourse(Req r, String raw) {
        JsonObject c = r.st.course(raw);
        return c != null && r.st.enrollment(r.uid(), J.s(c, "course_id")) != null ? c : null;
    }

    private static Object userCheck(Req r, String raw) {
        JsonObject u = r.st.userByAnyId(raw);
        return u != null && u != r.user ? fail("User does not match the session") : null;
    }

    static JsonArray materials(JsonObject act) {
        JsonArray out = new JsonArray();
        for (JsonObject m : J.list(J.arr(act, "materials")))
            out.add(J.o("_id", J.s(m, "_id"), "filename", J.s(m, "filename"), "path", J.s(m, "path"), "doc_type", J.s(m, "doc_type"),
                    "size", J.s(m, "size", "0.01 MB"), "type_name", J.s(m, "type_name", "Question"), "fileType", J.s(m, "fileType", ""),
                    "assignment", true, "checked", false));
        return out;
    }

    /** 1 while the learner may still upload: the window is open and nothing has been submitted. */
    static int uploadStatus(JsonObject act, JsonObject sub) {
        if (Store.submitted(sub) || Store.graded(sub)) return 0;
        Instant st = J.date(J.s(act, "start"));
        Instant end = J.date(J.s(act, "grace", J.s(act, "end")));
        Instant now = Instant.now();
        return (st == null || !now.isBefore(st)) && (end == null || !now.isAfter(end)) ? 1 : 0;
    }

    private static JsonObject batchInfo(Store st, String uid, JsonObject act) {
        JsonObject e = st.enrollment(uid, J.s(act, "course_id"));
        return st.batch(J.s(e, "batch_id"));
    }

    static JsonObject assignmentFiles(Store st, String uid, JsonObject act) {
        JsonObject sub = st.submission(uid, J.s(act, "id"), null);
        JsonObject file = sub == null || J.arr(sub, "files").size() == 0 ? null : J.arr(sub, "files").get(J.arr(sub, "files").size() - 1).getAsJsonObject();
        JsonObject b = batchInfo(st, uid, act);
        List<JsonObject> mats = J.list(J.arr(act, "materials"));
        JsonObject q = mats.isEmpty() ? new JsonObject() : mats.get(0);
        return J.o("_id", J.s(act, "id"), "activityId", J.s(act, "id"), "file_id", J.s(act, "id"), "course_id", J.s(act, "course_id"),
                "module_id", J.s(act, "module_id"), "topic_id", J.s(act, "topic_id"), "activityname", J.s(act, "name"),
                "type_name", J.s(act, "name"), "activitystartdate", J.s(act, "start"), "activityenddate", J.s(act, "end"),
                "activitygracedate", J.s(act, "grace", J.s(act, "end")), "activityoutcome", J.s(act, "outcome", ""),
                "batchid", b == null ? "" : J.s(b, "batch_id"), "batch_obj_id", b == null ? "" : J.s(b, "_id", J.s(b, "batch_id")),
                "total_mark", J.i(act, "total_mark", 0), "score_mark", sub == null ? 0.0 : J.d(sub, "score_mark", 0),
                "submit_status", sub == null ? "notsubmitted" : J.s(sub, "submit_status"),
                "grade_status", sub == null ? "Not Evaluated" : J.s(sub, "grade_status"),
                "comments", sub == null ? "" : J.s(sub, "comments", ""), "flag", file != null,
                "submitted_on", sub == null ? "" : J.s(sub, "submitted_on", ""), "path", file == null ? "" : J.s(file, "path"), "filename", file == null ? "" : J.s(file, "name"),
                "size", file == null ? "" : J.s(file, "size"), "doc_type", file == null ? "" : J.s(file, "doc_type"),
                "materialDetails", materials(act), "videodetails", J.a(), "uploadStatus", uploadStatus(act, sub));
    }

    private static Object assignments(Req r) {
        Object bad = userCheck(r, r.q("user_id"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.q("courseid"));
        if (c == null) return fail("Course not found for this learner");
        JsonArray data = new JsonArray();
        for (JsonObject act : r.st.activities(J.s(c, "course_id")))
            if ("Assignment".equals(J.s(act, "type"))) data.add(J.o("_id", J.s(act, "id"), "files", assignmentFiles(r.st, r.uid(), act)));
        JsonObject b = r.st.batch(J.s(r.st.enrollment(r.uid(), J.s(c, "course_id")), "batch_id"));
        JsonObject out = ok(data.isEmpty() ? "No assignments" : "Assignments", data);
        out.addProperty("courseStartDate", b == null ? "" : J.s(b, "start"));
        out.addProperty("courseEndDate", b == null ? "" : J.s(b, "end"));
        return out;
    }

    private static JsonObject fileEntry(Store st, JsonObject f, String urlKey) {
        String id = J.s(f, "id");
        return J.o("id", id == null || id.isBlank() ? st.nextId("F") : id, "path", J.s(f, urlKey), "videourl", J.s(f, urlKey),
                "name", J.s(f, "name"), "size", J.s(f, "size", ""), "doc_type", J.s(f, "doc_type", ""),
                "uploaded_date", J.s(f, "uploaded_date", J.now()), "is_active", true);
    }

    private static Object uploadAssignment(Req r) {
        Object bad = userCheck(r, r.b("user_id"));
        if (bad != null) return bad;
        JsonObject act = r.st.activity(r.b("file_id"));
        if (act == null || !"Assignment".equals(J.s(act, "type")) || ownCourse(r, J.s(act, "course_id")) == null) return fail("Assignment not found");
        JsonObject sub = r.st.submissionOrNew(r.uid(), J.s(act, "id"), null);
        if (uploadStatus(act, sub) != 1) return fail("Uploads are closed for this assignment");
        List<JsonObject> files = J.list(r.bArr("filedetails"));
        if (files.isEmpty() || J.s(files.get(0), "path") == null) return fail("No file details in the request");
        JsonArray stored = new JsonArray();
        stored.add(fileEntry(r.st, files.get(0), "path"));
        sub.add("files", stored);
        sub.addProperty("submit_status", "notsubmitted");
        sub.addProperty("uploaded_on", J.now());
        return done("File uploaded successfully");
    }

    private static Object submitDeleteAssignment(Req r) {
        Object bad = userCheck(r, r.b("user_id"));
        if (bad != null) return bad;
        JsonObject act = r.st.activity(r.b("file_id"));
        if (act == null || ownCourse(r, J.s(act, "course_id")) == null) return fail("Assignment not found");
        JsonObject sub = r.st.submission(r.uid(), J.s(act, "id"), null);
        String action = r.b("submitAction");
        if (Store.submitted(sub)) return fail("This assignment has already been submitted");
        if ("delete".equals(action)) {
            if (sub == null || J.arr(sub, "files").size() == 0) return fail("There is no file to delete");
            sub.add("files", new JsonArray());
            return done("File deleted successfully");
        }
        if (!"submit".equals(action)) return fail("Unknown submitAction");
        if (sub == null || J.arr(sub, "files").size() == 0) return fail("Please upload a file before submitting");
        Instant end = J.date(J.s(act, "end"));
        sub.addProperty("submit_status", end == null || !Instant.now().isAfter(end) ? "ontime" : "late");
        sub.addProperty("submitted_on", J.now());
        return done("Assignment submitted successfully");
    }

    // ------------------------------------------------------------------ perform and project

    static JsonObject performActivity(Store st, String uid, JsonObject act) {
        JsonObject b = batchInfo(st, uid, act);
        int iterations = J.i(act, "iterations", 1);
        JsonArray its = new JsonArray();
        int submitted = 0;
        boolean previousDone = true;
        String overall = "notsubmitted";
        for (int i = 1; i <= iterations; i++) {
            JsonObject sub = st.submission(uid, J.s(act, "id"), String.valueOf(i));
            boolean isSubmitted = Store.submitted(sub);
            if (isSubmitted) { submitted++; overall = J.s(sub, "submit_status"); }
            JsonArray vids = new JsonArray();
            if (sub != null) for (JsonObject f : J.list(J.arr(sub, "files"))) vids.add(video(f));
            its.add(J.o("iterationid", String.valueOf(i), "iterationcount", i, "total_mark", J.i(act, "total_mark", 0),
                    "submit_status", sub == null ? "notsubmitted" : J.s(sub, "submit_status"), "submitAction", isSubmitted ? "submit" : "upload",
                    "grade_status", sub == null ? "Not Evaluated" : J.s(sub, "grade_status"), "instructor_status", Store.graded(sub) ? "Evaluated" : "Pending",
                    "score_mark", sub == null ? "" : J.s(sub, "score_mark", ""), "comments", sub == null ? "" : J.s(sub, "comments", ""),
                    "submitted_on", sub == null ? "" : J.s(sub, "submitted_on", ""), "submitted_date", sub == null ? "" : J.s(sub, "submitted_on", ""),
                    "videodetails", vids, "assessmentreport", J.arr(sub == null ? new JsonObject() : sub, "report").deepCopy(),
                    "uploadStatus", previousDone ? uploadStatus(act, sub) : 0));
            previousDone = isSubmitted;
        }
        JsonObject lastSub = st.submission(uid, J.s(act, "id"), String.valueOf(Math.max(1, submitted)));
        JsonObject anyOpen = null;
        for (JsonObject it : J.list(its)) if (J.i(it, "uploadStatus", 0) == 1) anyOpen = it;
        return J.o("perform_id", J.s(act, "id"), "activityId", J.s(act, "id"), "course_id", J.s(act, "course_id"), "module_id", J.s(act, "module_id"),
                "topic_id", J.s(act, "topic_id"), "activityname", J.s(act, "name"), "activitystartdate", J.s(act, "start"),
                "activityenddate", J.s(act, "end"), "activitygracedate", J.s(act, "grace", J.s(act, "end")), "activityoutcome", J.s(act, "outcome", ""),
                "batchid", b == null ? "" : J.s(b, "batch_id"), "batch_obj_id", b == null ? "" : J.s(b, "batch_id"),
                "batchstartdate", b == null ? "" : J.s(b, "start"), "batchenddate", b == null ? "" : J.s(b, "end"),
                "total_mark", J.i(act, "total_mark", 0), "iterationTotal", String.valueOf(iterations), "submittedTotal", submitted,
                "submit_status", overall, "grade_status", lastSub == null ? "Not Evaluated" : J.s(lastSub, "grade_status"),
                "score_mark", lastSub == null ? "" : J.s(lastSub, "score_mark", ""), "flag", submitted > 0,
                "materialDetails", materials(act), "iterationDetails", its, "uploadStatus", anyOpen != null ? 1 : 0);
    }

    static JsonObject video(JsonObject f) {
        return J.o("id", J.s(f, "id"), "videourl", J.s(f, "videourl", J.s(f, "path")), "name", J.s(f, "name"), "size", J.s(f, "size", ""),
                "uploaded_date", J.s(f, "uploaded_date", ""), "doc_type", J.s(f, "doc_type", ""), "is_active", true);
    }

    static JsonObject projectActivity(Store st, String uid, JsonObject act) {
        JsonObject b = batchInfo(st, uid, act);
        JsonObject sub = st.submission(uid, J.s(act, "id"), null);
        JsonArray vids = new JsonArray();
        if (sub != null) for (JsonObject f : J.list(J.arr(sub, "files"))) vids.add(video(f));
        JsonArray group = new JsonArray();
        for (String m : J.strings(J.arr(act, "members"))) {
            JsonObject u = st.user(m);
            if (u != null) group.add(J.o("id", m, "name", J.s(u, "full_name"), "email", J.s(u, "username"), "username", J.s(u, "username"),
                    "image", J.s(J.obj(u, "profile"), "profile_img", ""), "is_active", "true"));
        }
        return J.o("project_id", J.s(act, "id"), "activityId", J.s(act, "id"), "course_id", J.s(act, "course_id"), "module_id", J.s(act, "module_id"),
                "topic_id", J.s(act, "topic_id"), "activityname", J.s(act, "name"), "activitystartdate", J.s(act, "start"), "activityenddate", J.s(act, "end"),
                "activityoutcome", J.s(act, "outcome", ""), "batchid", b == null ? "" : J.s(b, "batch_id"), "batch_obj_id", b == null ? "" : J.s(b, "batch_id"),
                "batchstartdate", b == null ? "" : J.s(b, "start"), "batchenddate", b == null ? "" : J.s(b, "end"),
                "total_mark", J.i(act, "total_mark", 0), "score_mark", sub == null ? "" : J.s(sub, "score_mark", ""),
                "submit_status", sub == null ? "notsubmitted" : J.s(sub, "submit_status"), "submitAction", Store.submitted(sub) ? "submit" : "upload",
                "grade_status", sub == null ? "Not Evaluated" : J.s(sub, "grade_status"), "instructor_status", Store.graded(sub) ? "Evaluated" : "Pending",
                "comments", sub == null ? "" : J.s(sub, "comments", ""), "submitted_on", sub == null ? "" : J.s(sub, "submitted_on", ""),
                "submitted_date", sub == null ? "" : J.s(sub, "submitted_on", ""), "submitted_learner", Store.submitted(sub),
                "groupname", J.s(act, "groupname", ""), "groupDetails", group, "projecttype", group.size() > 1 ? "group" : "individual",
                "flag", vids.size() > 0, "doc_status", vids.size() > 0, "evaluationmode", J.a("trainer"), "materialDetails", materials(act),
                "videodetails", vids, "assessmentreport", J.arr(sub == null ? new JsonObject() : sub, "report").deepCopy(),
                "shareContentKey", "", "shareContentUrl", "", "uploadStatus", uploadStatus(act, sub));
    }

    private static Object list(Req r, String type) {
        Object bad = userCheck(r, r.q("userId"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.q("courseId"));
        if (c == null) return fail("Course not found for this learner");
        JsonArray data = new JsonArray();
        for (JsonObject act : r.st.activities(J.s(c, "course_id"))) {
            if (!type.equals(J.s(act, "type"))) continue;
            data.add(type.equals("Perform") ? J.o("_id", J.s(act, "id"), "performActivity", performActivity(r.st, r.uid(), act))
                    : J.o("_id", J.s(act, "id"), "projectActivity", projectActivity(r.st, r.uid(), act)));
        }
        return ok(data.isEmpty() ? "No " + type.toLowerCase(Locale.ROOT) + " activities" : type + " activities", data);
    }

    /** One path for perform and project: upload, submit and delete, told apart by submitType and submitAction. */
    private static Object performProject(Req r) {
        Object bad = userCheck(r, r.b("user_id"));
        if (bad != null) return bad;
        JsonObject act = r.st.activity(r.b("object_id"));
        String type = "project".equalsIgnoreCase(r.b("submitType")) ? "Project" : "Perform";
        if (act == null || ownCourse(r, J.s(act, "course_id")) == null) return fail(type + " activity not found");
        if (!type.equals(J.s(act, "type"))) return fail("object_id is not a " + type.toLowerCase(Locale.ROOT) + " activity");
        String iteration = type.equals("Perform") ? r.b("iterationid") == null ? "1" : r.b("iterationid") : null;
        if (iteration != null && (J.i(J.o("x", iteration), "x", 0) < 1 || J.i(J.o("x", iteration), "x", 0) > J.i(act, "iterations", 1)))
            return fail("Unknown iteration");
        JsonObject sub = r.st.submissionOrNew(r.uid(), J.s(act, "id"), iteration);
        String action = r.b("submitAction");
        if (Store.submitted(sub)) return fail("This work has already been submitted");
        switch (action == null ? "" : action) {
            case "upload" -> {
                if (type.equals("Perform") && J.i(J.o("x", iteration), "x", 1) > 1 && !Store.submitted(r.st.submission(r.uid(), J.s(act, "id"), String.valueOf(Integer.parseInt(iteration) - 1))))
                    return fail("Please submit the previous iteration first");
                if (uploadStatus(act, sub) != 1) return fail("Uploads are closed for this activity");
                List<JsonObject> files = J.list(r.bArr("videodetails"));
                if (files.isEmpty() || J.s(files.get(0), "videourl") == null) return fail("No file details in the request");
                for (JsonObject f : files) J.arr(sub, "files").add(fileEntry(r.st, f, "videourl"));
                sub.addProperty("uploaded_on", J.now());
                return done("File uploaded successfully");
            }
            case "delete" -> {
                JsonArray files = J.arr(sub, "files");
                List<JsonObject> del = J.list(r.bArr("videodetails"));
                String id = del.isEmpty() ? r.b("id") : J.s(del.get(0), "id");
                String url = del.isEmpty() ? r.b("videourl") : J.s(del.get(0), "videourl");
                // the app sends the activity id as every file's id, so the URL decides first
                for (int pass = 0; pass < 2; pass++)
                    for (int i = files.size() - 1; i >= 0; i--) {
                        JsonObject f = files.get(i).getAsJsonObject();
                        if (pass == 0 ? url != null && url.equals(J.s(f, "videourl")) : id != null && id.equals(J.s(f, "id"))) {
                            files.remove(i);
                            return done("File deleted successfully");
                        }
                    }
                return fail("File not found");
            }
            case "submit" -> {
                if (J.arr(sub, "files").size() == 0) return fail("Please upload a file before submitting");
                Instant end = J.date(J.s(act, "end"));
                sub.addProperty("submit_status", end == null || !Instant.now().isAfter(end) ? "ontime" : "late");
                sub.addProperty("submitted_on", J.now());
                return done(type + " submitted successfully");
            }
            default -> { return fail("Unknown submitAction"); }
        }
    }

    // ------------------------------------------------------------------ calendar

    /** Calendar entries of a learner: the scheduled activities plus one Self Learning entry per module week. */
    record Entry(JsonObject course, JsonObject enrollment, JsonObject act, JsonObject module, String type, Instant start, Instant end) { }

    static List<Entry> entries(Store st, String uid) {
        List<Entry> out = new ArrayList<>();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null) continue;
            for (JsonObject act : st.activities(J.s(c, "course_id"))) {
                Instant s = J.date(J.s(act, "start")), en = J.date(J.s(act, "end"));
                if (s != null) out.add(new Entry(c, e, act, st.module(c, J.s(act, "module_id")), J.s(act, "type"), s, en == null ? s : en));
            }
            JsonObject b = st.batch(J.s(e, "batch_id"));
            Instant base = J.date(b == null ? J.s(e, "enrolled_on") : J.s(b, "start"));
            if (base == null) continue;
            for (JsonObject m : J.list(J.arr(c, "modules"))) {
                Instant s = base.plusSeconds((J.i(m, "week", 1) - 1) * 7L * 86400);
                out.add(new Entry(c, e, null, m, "Self Learning", s, s.plusSeconds(7L * 86400 - 1)));
            }
        }
        return out;
    }

    private static Object calendarMonth(Req r) {
        Object bad = userCheck(r, r.q("userid"));
        if (bad != null) return bad;
        String d = r.q("date");
        YearMonth ym;
        try {
            String[] p = d.split("-");
            ym = YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (Exception e) {
            return fail("date must be yyyy-MM");
        }
        Instant from = ym.atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant();
        Instant to = ym.plusMonths(1).atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant();
        JsonArray out = new JsonArray();
        for (Entry en : entries(r.st, r.uid())) {
            if (en.end().isBefore(from) || !en.start().isBefore(to)) continue;
            out.add(J.o("start", J.iso(en.start()), "end", J.iso(en.end()), "title", en.type(),
                    "courseid", J.s(en.course(), "course_id"), "name", en.act() != null ? J.s(en.act(), "name") : J.s(en.module(), "module_name")));
        }
        return ok(out.isEmpty() ? "No activities this month" : "Calendar", out);
    }

    static String entryStatus(Store st, String uid, Entry en) {
        if (en.type().equals("Self Learning")) {
            String s = st.moduleStatus(uid, en.course(), en.module());
            return s.equals("Passed") ? "Completed" : Instant.now().isAfter(en.end()) ? "Overdue" : Instant.now().isBefore(en.start()) ? "Upcoming" : "Ongoing";
        }
        String type = en.type();
        if (type.equals("Assignment") || type.equals("Perform") || type.equals("Project")) {
            JsonObject sub = st.submission(uid, J.s(en.act(), "id"), null);
            if (Store.graded(sub)) return "Graded";
            if (Store.submitted(sub)) return "submitted";
            if (Instant.now().isAfter(en.end())) return "Overdue";
        }
        if (type.equals("Quiz") && J.where(st.a("quizResults"), q -> uid.equals(J.s(q, "user_id")) && J.s(en.act(), "id").equals(J.s(q, "activity_id"))).size() > 0)
            return "Completed";
        return Store.timeStatus(en.act());
    }

    static JsonObject activityItem(Store st, String uid, Entry en, String date) {
        JsonObject c = en.course();
        JsonObject courseItem = CourseApi.courseItem(st, uid, c, en.enrollment());
        Store.TopicRef t = en.act() == null ? null : st.topic(c, J.s(en.act(), "topic_id"));
        if (t == null && en.module() != null && en.act() == null)
            for (Store.TopicRef x : st.topics(c)) if (x.top() == en.module()) { t = x; break; }
        boolean allow = J.b(en.enrollment(), "allowUser", true);
        String id = en.act() != null ? J.s(en.act(), "id") : "SL-" + J.s(c, "course_id") + "-" + J.s(en.module(), "id");
        return J.o("_id", id, "activityname", en.act() != null ? J.s(en.act(), "name") : J.s(en.module(), "module_name"),
                "activitytype", en.type(), "activitystartdate", J.iso(en.start()), "activityenddate", J.iso(en.end()), "date", date,
                "courseid", J.s(c, "course_id"), "coursename", J.s(c, "course_name"), "course_img_url", J.s(c, "course_img_url"),
                "batch_id", J.s(en.enrollment(), "batch_id", ""), "module_id", t == null ? J.s(en.module(), "id", "") : t.moduleId(),
                "modulename", t == null ? J.s(en.module(), "module_name", "") : J.s(t.module(), "module_name"),
                "topic_id", t == null ? "" : String.valueOf(t.id()), "topicname", t == null ? "" : t.name(),
                "url", t == null ? "" : J.s(t.topic(), "url"), "link", en.act() != null ? J.s(en.act(), "link", "") : "",
                "venue", en.act() != null ? J.s(en.act(), "venue", "Online") : "Online", "status", entryStatus(st, uid, en),
                "liveclassroom", en.type().equals("Live Classroom") ? "topic" : "", "self_paced_learning", en.type().equals("Self Learning") ? "topic" : "",
                "modulewise", false, "checklevel", st.thirdLevel(c), "toc", "", "allowUser", allow, "GTUMessage", J.s(en.enrollment(), "GTUMessage", ""),
                "courseDetails", courseItem);
    }

    private static Object calendarDay(Req r, boolean plainUser) {
        Object bad = userCheck(r, r.b("userId"));
        if (bad != null) return bad;
        LocalDate day = J.day(r.b("date"));
        if (day == null) return fail("date must be yyyy-MM-dd");
        Instant from = J.dayStart(day), to = J.dayStart(day.plusDays(1));
        String type = r.b("activityType"), status = r.b("status"), course = r.st.crypto.plain(r.b("courseId"));
        JsonArray out = new JsonArray();
        List<Entry> list = entries(r.st, r.uid());
        list.sort(Comparator.comparing(Entry::start));
        for (Entry en : list) {
            if (en.end().isBefore(from) || !en.start().isBefore(to)) continue;
            if (type != null && !type.isBlank() && !type.equalsIgnoreCase(en.type())) continue;
            if (course != null && !course.isBlank() && !course.equals(J.s(en.course(), "course_id"))) continue;
            JsonObject item = activityItem(r.st, r.uid(), en, day.toString());
            if (status != null && !status.isBlank() && !status.equalsIgnoreCase(J.s(item, "status"))) continue;
            // the to-do list leaves out what is already done
            if (plainUser && List.of("Completed", "submitted", "Graded").contains(J.s(item, "status"))) continue;
            out.add(item);
        }
        return ok(out.isEmpty() ? "No activities on " + day : "Activities", J.o("activities", out));
    }

    // ------------------------------------------------------------------ live sessions

    private static Object liveSessions(Req r) {
        Object bad = userCheck(r, r.q("user_id"));
        if (bad != null) return bad;
        JsonObject c = ownCourse(r, r.q("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Store st = r.st;
        String uid = r.uid();
        String email = J.s(r.user, "username");
        JsonArray attendance = new JsonArray(), activity = new JsonArray(), live = new JsonArray(), recorded = new JsonArray(), ilt = new JsonArray();
        int attended = 0, missed = 0, total = 0, upcoming = 0, ongoing = 0, completed = 0, liveN = 0, recN = 0, iltN = 0, iltAtt = 0, iltMiss = 0, liveMiss = 0;
        int seq = 0;
        JsonObject e = st.enrollment(uid, J.s(c, "course_id"));
        JsonObject b = st.batch(J.s(e, "batch_id"));
        for (JsonObject act : st.activities(J.s(c, "course_id"))) {
            String type = J.s(act, "type");
            if (!(type.equals("Live Classroom") || type.equals("ILT") || type.equals("Recorded"))) continue;
            seq++;
            String status = Store.timeStatus(act);
            String mark = J.s(J.obj(act, "attendance"), uid);
            boolean past = status.equals("Completed");
            String att = past ? ("Yes".equals(mark) ? "Yes" : "No") : "";
            switch (status) { case "Upcoming" -> upcoming++; case "Ongoing" -> ongoing++; default -> completed++; }
            if (!type.equals("Recorded")) {
                total++;
                if (past && att.equals("Yes")) attended++;
                if (past && att.equals("No")) missed++;
            }
            JsonObject m = st.module(c, J.s(act, "module_id"));
            Store.TopicRef t = st.topic(c, J.s(act, "topic_id"));
            boolean iltDone = J.where(st.a("feedbackResponses"), x -> uid.equals(J.s(x, "user_id")) && J.s(act, "id").equals(J.s(x, "activityId"))).size() > 0;
            JsonObject details = J.o("id", seq, "parent", J.i(m, "id", 0), "activityid", J.s(act, "id"), "activityname", J.s(act, "name"),
                    "activitytype", type, "courseid", J.s(c, "course_id"), "courseId", J.s(c, "course_id"), "coursename", J.s(c, "course_name"),
                    "batchId", J.s(e, "batch_id", ""), "batchName", b == null ? "" : J.s(b, "batch_name"),
                    "modulename", J.s(m, "module_name", ""), "topicname", t == null ? "" : t.name(), "startdate", J.s(act, "start"),
                    "enddate", J.s(act, "end"), "gracedate", J.s(act, "end"), "created_on", J.s(act, "start"), "link", J.s(act, "link", ""),
                    "livethumbnail", J.s(act, "thumbnail", ""), "venue", J.s(act, "venue", "Online"), "status", status,
                    "duration", J.s(act, "duration", "60 mins"), "score", 0, "comments", "", "copy", "", "groupname", "",
                    "feedbackSchedule", type.equals("ILT") && past, "feedbackForm", J.i(act, "feedbackForm", 0),
                    "ILTfeedbackStatus", iltDone ? "Submitted" : "notSubmitted",
                    "attendencedetails", J.a(J.o("UserId", uid, "EmailId", email, "Attendence", att)));
            JsonObject wrapped = J.o("_id", J.s(act, "id"), "id", J.s(act, "id"), "activity_details", details, "status", status);
            activity.add(wrapped.deepCopy());
            switch (type) {
                case "Live Classroom" -> { live.add(wrapped); liveN++; if (past && att.equals("No")) liveMiss++; }
                case "ILT" -> { ilt.add(wrapped); iltN++; if (past && att.equals("Yes")) iltAtt++; if (past && att.equals("No")) iltMiss++; }
                default -> { recorded.add(wrapped); recN++; }
            }
            if (past && !type.equals("Recorded")) {
                JsonObject a = details.deepCopy();
                a.remove("attendencedetails");
                a.add("attendencedetails", J.o("UserId", uid, "EmailId", email, "Attendence", att));
                a.addProperty("status", true);
                a.addProperty("batchid", J.s(e, "batch_id", ""));
                attendance.add(J.o("_id", J.s(act, "id"), "activity", a));
            }
        }
        JsonObject count = J.o("totalSession", total, "totalAttendedCount", attended, "attendedSession", attended, "totalMissedCount", missed,
                "missedLivesessionCount", liveMiss, "liveSessioncount", liveN, "recordSessioncount", recN, "recordedCount", recN,
                "ILTTotalSessioncount", iltN, "attendedILTSesionCount", iltAtt, "missedILTSessionCount", iltMiss,
                "totalUpcomingCount", upcoming, "totalOngoingCount", ongoing, "totalCompletedCount", completed);
        return ok("Live sessions", J.o("Attendance", attendance, "Activity", activity, "liveClsActivity", live, "recordedActivity", recorded,
                "ILTActivity", ilt, "count", count));
    }

    // ------------------------------------------------------------------ activity centre

    private record Work(JsonObject act, JsonObject course, JsonObject sub, String state) { }

    /** Assignment, perform and project work of a learner with its state: pending, ongoing or completed. */
    private static List<Work> work(Store st, String uid) {
        List<Work> out = new ArrayList<>();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null) continue;
            for (JsonObject act : st.activities(J.s(c, "course_id"))) {
                String type = J.s(act, "type");
                if (!(type.equals("Assignment") || type.equals("Perform") || type.equals("Project"))) continue;
                JsonObject sub = null;
                if (type.equals("Perform")) {
                    for (int i = J.i(act, "iterations", 1); i >= 1 && sub == null; i--) {
                        JsonObject s = st.submission(uid, J.s(act, "id"), String.valueOf(i));
                        if (Store.submitted(s)) sub = s;
                    }
                } else sub = st.submission(uid, J.s(act, "id"), null);
                String state = Store.submitted(sub) ? "completed" : Store.timeStatus(act).equals("Upcoming") ? "pending" : "ongoing";
                out.add(new Work(act, c, sub, state));
            }
        }
        return out;
    }

    private static Object centreCounts(Req r) {
        Object bad = userCheck(r, r.q("user_id"));
        if (bad != null) return bad;
        Store st = r.st;
        int submitted = 0, graded = 0, overdue = 0, yet = 0, completed = 0;
        List<Work> all = work(st, r.uid());
        JsonArray next = new JsonArray();
        all.sort(Comparator.comparing(w -> J.s(w.act(), "start", "")));
        for (Work w : all) {
            if (Store.graded(w.sub())) graded++;
            if (Store.submitted(w.sub())) { submitted++; completed++; }
            else {
                yet++;
                if (Store.timeStatus(w.act()).equals("Completed")) overdue++;
            }
            if (!Store.submitted(w.sub()) && !Store.timeStatus(w.act()).equals("Completed") && next.size() < 3) {
                JsonObject act = w.act();
                next.add(J.o("activity", J.s(act, "type"), "activityname", J.s(act, "name"), "activitystartdate", J.s(act, "start"),
                        "activityenddate", J.s(act, "end"), "course_id", J.s(act, "course_id"), "module_id", J.s(act, "module_id"),
                        "topic_id", J.s(act, "topic_id"), "project_id", J.s(act, "id"), "activityId", J.s(act, "id"),
                        "batchid", J.s(r.st.enrollment(r.uid(), J.s(act, "course_id")), "batch_id", ""), "total_mark", J.i(act, "total_mark", 0),
                        "submit_status", "notsubmitted", "grade_status", "Not Evaluated", "instructor_status", "Pending", "comments", "",
                        "groupname", J.s(act, "groupname", ""), "flag", false, "groupDetails", J.a(), "assessmentreport", J.a(),
                        "materialDetails", materials(act), "videodetails", J.a()));
            }
        }
        return ok("Activity centre", J.o("_id", r.uid(), "Allactivites", all.size(), "Submitted", submitted, "Graded", graded,
                "Completed", completed, "Yettosubmit", yet, "Overdue", overdue, "nextactivity", next));
    }

    private static Object centreList(Req r) {
        Object bad = userCheck(r, r.b("user_id"));
        if (bad != null) return bad;
        Store st = r.st;
        String state = r.b("status") == null ? "" : r.b("status");
        String search = r.b("searchvalue") == null ? "" : r.b("searchvalue").trim().toLowerCase(Locale.ROOT);
        String course = st.crypto.plain(r.b("Course_id"));
        int page = Math.max(0, J.i(r.body, "pagenumber", 0));
        List<Work> rows = new ArrayList<>();
        for (Work w : work(st, r.uid())) {
            if (!state.isBlank() && !state.equals(w.state())) continue;
            if (course != null && !course.isBlank() && !course.equals(J.s(w.course(), "course_id"))) continue;
            String hay = (J.s(w.act(), "name") + " " + J.s(w.course(), "course_name") + " " + J.s(w.act(), "type")).toLowerCase(Locale.ROOT);
            if (!search.isEmpty() && !hay.contains(search)) continue;
            rows.add(w);
        }
        boolean desc = J.i(r.body, "sort_type", 0) == 1;
        rows.sort(Comparator.comparing((Work w) -> J.s(w.act(), "end", "")));
        if (desc) java.util.Collections.reverse(rows);
        int size = 10;
        JsonArray out = new JsonArray();
        for (Work w : rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), page * size + size))) {
            JsonObject act = w.act();
            JsonObject m = st.module(w.course(), J.s(act, "module_id"));
            Store.TopicRef t = st.topic(w.course(), J.s(act, "topic_id"));
            String status = Store.graded(w.sub()) ? "Graded" : Store.submitted(w.sub()) ? "Submitted" : "Yet to submit";
            out.add(J.o("course_id", J.s(w.course(), "course_id"), "course_name", J.s(w.course(), "course_name"), "activity", J.s(act, "type"),
                    "activity_name", J.s(act, "name"), "module_name", J.s(m, "module_name", ""), "topic_name", t == null ? "" : t.name(),
                    "activitystartdate", J.s(act, "start"), "activityenddate", J.s(act, "end"), "total_mark", J.s(act, "total_mark"),
                    "score_mark", w.sub() == null ? "" : J.s(w.sub(), "score_mark", ""), "score",
                    Store.graded(w.sub()) ? J.s(w.sub(), "score_mark") + "/" + J.s(act, "total_mark") : "-",
                    "iterationcount", J.s(act, "iterations", "1"), "status", status));
        }
        JsonObject res = ok(out.isEmpty() ? "No activities" : "Activities", out);
        res.addProperty("total_count", rows.size());
        return res;
    }
}
