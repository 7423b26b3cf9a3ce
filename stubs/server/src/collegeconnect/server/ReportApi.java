// Part of the stand-in for the College Connect app's REST backend: progress charts, journey map, assessment and quiz reports, certificates.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.esc;
import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Locale;

final class ReportApi {
    private ReportApi() {}

    static void register(StandInServer s) {
        s.route("GET", "weekWiseCourseChart_v2", true, ReportApi::weekChart);
        s.route("POST", "courseWiseCompletionChart_v2", true, ReportApi::courseChart);
        s.route("POST", "getTrackwiseCourseDetail", true, ReportApi::trackWise);
        s.route("POST", "getLearnerJourneyMap", true, ReportApi::journey);
        s.route("GET", "getLearnerCourseReport", true, r -> courseReport(r, r.q("courseid"), r.q("batchid")));
        s.route("POST", "getCoreEngineeringLearnerDetails", true, r -> coreEngineering(r));
        s.route("POST", "getAssessmentReport_v2", true, ReportApi::gtu);
        s.route("POST", "getITLearnerCourseReport", true, ReportApi::itReport);
        s.route("POST", "getEspLearnerDetails", true, ReportApi::esp);
        s.route("POST", "getChannelPartnerLearnerDetails", true, ReportApi::channelPartner);
        s.route("POST", "getSoftSkillsLearnersDetail", true, ReportApi::softSkills);
        s.route("GET", "getQuizReport", true, ReportApi::quizReport);
        s.route("GET", "getQuizReportByLearner", true, ReportApi::quizTool);
        s.route("GET", "learnerProgressionReport", true, ReportApi::progression);
        s.route("POST", "certificateView", true, r -> certificate(r, false));
        s.route("POST", "upskillCertificateView", true, r -> certificate(r, true));
    }

    // ------------------------------------------------------------------ figures shared by the reports

    /** The learner's standing in one course: each component as a percentage, weighted into a final score. */
    static final class Figures {
        final Store st; final String uid; final JsonObject c; final JsonObject a; final JsonObject w;
        final int topics, done, minutes;
        Figures(Store st, String uid, JsonObject c) {
            this.st = st; this.uid = uid; this.c = c;
            JsonObject found = null;
            for (JsonObject x : J.list(st.a("assessments")))
                if (uid.equals(J.s(x, "user_id")) && J.s(c, "course_id").equals(J.s(x, "course_id"))) found = x;
            this.a = found == null ? new JsonObject() : found;
            JsonObject wt = J.obj(c, "weights");
            this.w = wt == null ? J.o("selfLearning", 40, "assessment", 60) : wt;
            this.topics = st.topics(c).size();
            this.done = st.completedTopics(uid, c);
            int m = 0;
            for (JsonObject p : st.progressOf(uid, J.s(c, "course_id"))) m += J.i(p, "time_spent", 0);
            this.minutes = m;
        }
        int weight(String k) { return J.i(w, k, 0); }
        double slPct() { return topics == 0 ? 0 : 100.0 * done / topics; }
        List<JsonObject> tests() { return J.list(J.arr(a, "tests")); }
        double testPct() {
            double o = 0, m = 0;
            for (JsonObject t : tests()) { o += J.d(t, "obtained", 0); m += J.d(t, "max", 0); }
            return m == 0 ? 0 : 100 * o / m;
        }
        JsonObject part(String k) { JsonObject p = J.obj(a, k); return p == null ? J.o("obtained", 0, "max", 0, "attendance", "Absent") : p; }
        static double pct(JsonObject p) { double m = J.d(p, "max", 0); return m == 0 ? 0 : 100 * J.d(p, "obtained", 0) / m; }
        /** graded score / total marks over the course's activities of one type */
        double[] activityMarks(String type) {
            double o = 0, m = 0;
            for (JsonObject act : st.activities(J.s(c, "course_id"))) {
                if (!type.equals(J.s(act, "type"))) continue;
                m += J.d(act, "total_mark", 0);
                for (JsonObject s : J.list(st.a("submissions")))
                    if (uid.equals(J.s(s, "user_id")) && J.s(act, "id").equals(J.s(s, "activity_id")) && Store.graded(s)) o += J.d(s, "score_mark", 0);
            }
            if (type.equals("Perform")) m = 0;
            if (type.equals("Perform")) for (JsonObject act : st.activities(J.s(c, "course_id")))
                if ("Perform".equals(J.s(act, "type"))) m += J.d(act, "total_mark", 0) * J.i(act, "iterations", 1);
            return new double[] {o, m};
        }
        double projectPct() { double[] x = activityMarks("Project"); return x[1] == 0 ? 0 : 100 * x[0] / x[1]; }
        double assignmentPct() { double[] x = activityMarks("Assignment"); return x[1] == 0 ? 0 : 100 * x[0] / x[1]; }
        List<JsonObject> quizzes() {
            return J.where(st.a("quizResults"), q -> uid.equals(J.s(q, "user_id")) && J.s(c, "course_id").equals(J.s(st.activity(J.s(q, "activity_id")), "course_id")));
        }
        double quizPct() {
            double o = 0, m = 0;
            for (JsonObject q : quizzes()) { o += J.d(q, "correct", 0); m += J.d(q, "no_of_question", 0); }
            return m == 0 ? 0 : 100 * o / m;
        }
        int[] attendance() {
            int present = 0, total = 0;
            for (JsonObject act : st.activities(J.s(c, "course_id"))) {
                String t = J.s(act, "type");
                if (!(t.equals("Live Classroom") || t.equals("ILT")) || !Store.timeStatus(act).equals("Completed")) continue;
                total++;
                if ("Yes".equals(J.s(J.obj(act, "attendance"), uid))) present++;
            }
            return new int[] {present, total};
        }
        double attendancePct() { int[] x = attendance(); return x[1] == 0 ? 0 : 100.0 * x[0] / x[1]; }
        double pctOf(String k) {
            return switch (k) {
                case "selfLearning" -> slPct();
                case "assessment" -> testPct();
                case "project" -> projectPct();
                case "assignment" -> assignmentPct();
                case "quiz" -> quizPct();
                case "attendance" -> attendancePct();
                default -> pct(part(k));
            };
        }
        double weighted(String k) { return pctOf(k) * weight(k) / 100.0; }
        double finalScore() { double f = 0; for (String k : w.keySet()) f += weighted(k); return f; }
        JsonObject grade() {
            double f = finalScore();
            for (JsonObject g : J.list(J.arr(st.settings(), "gradeScale"))) if (f >= J.d(g, "min", 0)) return g;
            return J.o("letter", "F", "point", 0, "min", 0);
        }
        JsonArray scale(boolean pointAsString) {
            JsonArray out = new JsonArray();
            for (JsonObject g : J.list(J.arr(st.settings(), "gradeScale")))
                out.add(J.o("score", J.s(g, "min") + "+", "point", pointAsString ? J.s(g, "point") : (Object) J.i(g, "point", 0), "letter", J.s(g, "letter")));
            return out;
        }
        JsonArray details(String noteKey, boolean weightAsString) {
            JsonArray out = new JsonArray();
            for (String k : w.keySet())
                out.add(J.o(noteKey, label(k) + ": " + J.round1(pctOf(k)) + "% of " + weight(k), "Weightage", weightAsString ? String.valueOf(weight(k)) : (Object) weight(k)));
            return out;
        }
        static String label(String k) {
            return switch (k) {
                case "selfLearning" -> "Self learning";
                case "assessment" -> "Assessments";
                case "project" -> "Project";
                case "assignment" -> "Assignments";
                case "quiz" -> "Quizzes";
                case "attendance" -> "Attendance";
                case "final" -> "Final assessment";
                case "post" -> "Post assessment";
                case "mid" -> "Mid assessment";
                default -> k;
            };
        }
        JsonArray eachTest() {
            JsonArray out = new JsonArray();
            for (JsonObject t : tests())
                out.add(J.o("name", J.s(t, "name"), "obtainedScore", J.s(t, "obtained"), "maxScore", J.s(t, "max"), "attendanceStatus", J.s(t, "attendance", "Present")));
            return out;
        }
        /**
         * The assessments under the names a report's screen looks for, given as pairs of source and
         * name: a part ("pre", "mid", "post", "final") or a test by its number ("1".."3"). Sources the
         * learner's record lacks are left out.
         */
        JsonArray eachAssessment(String... sourceAndName) {
            JsonArray out = new JsonArray();
            List<JsonObject> tests = tests();
            for (int i = 0; i < sourceAndName.length; i += 2) {
                String k = sourceAndName[i];
                JsonObject t = Character.isDigit(k.charAt(0)) ? (tests.size() >= Integer.parseInt(k) ? tests.get(Integer.parseInt(k) - 1) : null) : J.obj(a, k);
                if (t != null)
                    out.add(J.o("name", sourceAndName[i + 1], "obtainedScore", J.s(t, "obtained"), "maxScore", J.s(t, "max"), "attendanceStatus", J.s(t, "attendance", "Present")));
            }
            return out;
        }
        JsonArray topicDetails(boolean intTimes) {
            JsonArray out = new JsonArray();
            for (Store.TopicRef t : st.topics(c)) {
                JsonObject p = st.progress(uid, J.s(c, "course_id"), t.id());
                boolean passed = "Passed".equals(st.topicStatus(uid, t));
                int spent = p == null ? 0 : J.i(p, "time_spent", 0);
                out.add(J.o("topicId", t.id(), "topicName", t.name(),
                        "estimatedTimeMins", intTimes ? (Object) t.minutes() : String.valueOf(t.minutes()),
                        "sesstionTimeMins", intTimes ? (Object) spent : String.valueOf(spent),
                        "topicSpendVal", String.valueOf(spent), "topicCompletedVal", passed ? "1" : "0",
                        "topicScore", passed ? "1" : "0", "topicScoreInPercentage", intTimes ? (Object) (passed ? 100 : 0) : (passed ? "100" : "0")));
            }
            return out;
        }
    }

    private static JsonObject reportCourse(Req r, String courseField) {
        JsonObject c = r.st.course(courseField);
        if (c == null || r.st.enrollment(r.uid(), J.s(c, "course_id")) == null) return null;
        return c;
    }

    private static String batchOf(Req r, JsonObject c) {
        return J.s(r.st.enrollment(r.uid(), J.s(c, "course_id")), "batch_id", "");
    }

    // ------------------------------------------------------------------ charts

    private static Object weekChart(Req r) {
        Store st = r.st;
        String uid = r.uid();
        String cid = st.crypto.plain(r.q("courseId"));
        LocalDate day = J.day(r.q("startDate"));
        if (day == null) day = LocalDate.now();
        LocalDate sunday = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        JsonArray chart = new JsonArray();
        double total = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = sunday.plusDays(i);
            double mins = 0;
            for (JsonObject l : J.list(st.a("timeLog")))
                if (uid.equals(J.s(l, "user_id")) && d.equals(J.day(J.s(l, "date"))) && (cid == null || cid.isBlank() || cid.equals(J.s(l, "course_id"))))
                    mins += J.d(l, "minutes", 0);
            total += mins;
            chart.add(J.o("day", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "hours", J.round2(mins / 60.0), "perDay", d.toString()));
        }
        return ok("Week wise report", J.o("startDate", sunday.toString(), "totalhoursSpend", J.round2(total / 60.0), "chartdata", chart));
    }

    private static Object courseChart(Req r) {
        Store st = r.st;
        String uid = r.uid();
        Instant from0 = J.date(r.b("startDate")), to0 = J.date(r.b("endDate"));
        Instant from = from0 == null ? Instant.EPOCH : from0, to = to0 == null ? Instant.now() : to0;
        if (to.isBefore(from)) return fail("The end date is before the start date");
        JsonArray rows = new JsonArray();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null) continue;
            String cid = J.s(c, "course_id");
            int topicsDone = 0;
            for (Store.TopicRef t : st.topics(c)) {
                JsonObject p = st.progress(uid, cid, t.id());
                Instant at = p == null ? null : J.date(J.s(p, "updated_on"));
                if (p != null && "Passed".equals(J.s(p, "status")) && at != null && !at.isBefore(from) && !at.isAfter(to)) topicsDone++;
            }
            int modules = 0, modulesDone = 0;
            for (JsonObject m : J.list(J.arr(c, "modules"))) { modules++; if ("Passed".equals(st.moduleStatus(uid, c, m))) modulesDone++; }
            JsonObject counts = new JsonObject();
            for (String type : new String[] {"Assignment", "Perform", "Project", "Live Classroom"}) counts.add(type, J.o("totalCount", 0, "completedCount", 0));
            for (JsonObject act : st.activities(cid)) {
                JsonObject cnt = J.obj(counts, J.s(act, "type"));
                if (cnt == null) continue;
                cnt.addProperty("totalCount", J.i(cnt, "totalCount", 0) + 1);
                boolean done = J.s(act, "type").equals("Live Classroom") ? "Yes".equals(J.s(J.obj(act, "attendance"), uid))
                        : J.where(st.a("submissions"), s -> uid.equals(J.s(s, "user_id")) && J.s(act, "id").equals(J.s(s, "activity_id")) && Store.submitted(s)
                                && inRange(J.s(s, "submitted_on"), from, to)).size() > 0;
                if (done) cnt.addProperty("completedCount", J.i(cnt, "completedCount", 0) + 1);
            }
            rows.add(J.o("courseId", cid, "courseName", J.s(c, "course_name"), "status", st.courseStatus(uid, c),
                    "coursePercentage", (int) Math.round(st.percent(uid, c)),
                    "topic", J.o("totalCount", st.topics(c).size(), "completedCount", topicsDone),
                    "module", J.o("totalCount", modules, "completedCount", modulesDone),
                    "assignment", J.obj(counts, "Assignment"), "perform", J.obj(counts, "Perform"), "project", J.obj(counts, "Project"),
                    "liveclassroom", J.obj(counts, "Live Classroom")));
        }
        return ok("Course wise report", J.o("startDate", J.iso(from), "endDate", J.iso(to), "chartData", rows));
    }

    private static boolean inRange(String v, Instant from, Instant to) {
        Instant t = J.date(v);
        return t != null && !t.isBefore(from) && !t.isAfter(to);
    }

    private static Object trackWise(Req r) {
        Store st = r.st;
        String uid = r.uid();
        String cat = r.b("jobroleCategoryId");
        JsonArray out = new JsonArray();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null) continue;
            if (cat != null && !cat.isBlank() && !cat.equals("null") && !cat.equals(J.s(c, "jobroleCategoryId"))) continue;
            String cid = J.s(c, "course_id");
            JsonObject details = new JsonObject();
            for (String k : new String[] {"Assignment", "Perform", "Project", "LiveClassroom", "SelfLearning", "Quiz", "LabPracticals", "Assessment"})
                details.add(k, new JsonArray());
            for (JsonObject act : st.activities(cid)) {
                String type = J.s(act, "type");
                String key = type.equals("Live Classroom") || type.equals("ILT") ? "LiveClassroom" : type;
                if (!details.has(key)) continue;
                boolean done = switch (type) {
                    case "Live Classroom", "ILT" -> "Yes".equals(J.s(J.obj(act, "attendance"), uid));
                    case "Quiz" -> J.where(st.a("quizResults"), q -> uid.equals(J.s(q, "user_id")) && J.s(act, "id").equals(J.s(q, "activity_id"))).size() > 0;
                    default -> Store.submitted(st.submission(uid, J.s(act, "id"), null));
                };
                details.getAsJsonArray(key).add(J.o("activityType", type, "courseId", cid, "activityName", J.s(act, "name"), "completionStatus", done ? "Completed" : "Pending"));
            }
            for (JsonObject m : J.list(J.arr(c, "modules")))
                details.getAsJsonArray("SelfLearning").add(J.o("activityType", "Self Learning", "courseId", cid, "activityName", J.s(m, "module_name"),
                        "completionStatus", "Passed".equals(st.moduleStatus(uid, c, m)) ? "Completed" : "Pending"));
            Figures f = new Figures(st, uid, c);
            for (JsonObject t : f.tests())
                details.getAsJsonArray("Assessment").add(J.o("activityType", "Assessment", "courseId", cid, "activityName", J.s(t, "name"),
                        "completionStatus", "Present".equals(J.s(t, "attendance", "Present")) ? "Completed" : "Pending"));
            String status = st.courseStatus(uid, c);
            out.add(J.o("batchid", J.s(e, "batch_id", ""), "course_img_url", J.s(c, "course_img_url"), "courseName", J.s(c, "course_name"),
                    "courseId", cid, "course_status", status, "Coursestatus", status, "assignmentdetails", details));
        }
        return ok("Track wise course details", out);
    }

    private static final String[] SEMS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth"};

    private static Object journey(Req r) {
        Store st = r.st;
        String uid = r.uid();
        JsonObject data = new JsonObject();
        for (int i = 0; i < 8; i++) data.add(SEMS[i] + "SemDetails", new JsonArray());
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            int sem = J.i(c, "semester", 0);
            if (c == null || sem < 1 || sem > 8) continue;
            JsonObject b = st.batch(J.s(e, "batch_id"));
            data.getAsJsonArray(SEMS[sem - 1] + "SemDetails").add(J.o("courseName", J.s(c, "course_name"),
                    "courseStartDate", b == null ? "" : J.s(b, "start"), "courseEndDate", b == null ? "" : J.s(b, "end"),
                    "semester", sem, "courseStatus", st.courseStatus(uid, c)));
        }
        for (int i = 0; i < 8; i++) {
            List<JsonObject> list = J.list(data.getAsJsonArray(SEMS[i] + "SemDetails"));
            String s = list.isEmpty() ? "" : list.stream().allMatch(x -> "completed".equals(J.s(x, "courseStatus"))) ? "completed" : "ongoing";
            data.addProperty(SEMS[i] + "SemStatus", s);
        }
        return ok("Journey map", data);
    }

    // ------------------------------------------------------------------ assessment reports per course type

    private static Object courseReport(Req r, String courseField, String batchField) {
        JsonObject c = reportCourse(r, courseField);
        if (c == null) return fail("Course not found for this learner");
        Figures f = new Figures(r.st, r.uid(), c);
        String cid = J.s(c, "course_id");
        JsonArray weeks = new JsonArray();
        java.util.Map<Integer, int[]> byWeek = new java.util.TreeMap<>();
        for (Store.TopicRef t : r.st.topics(c)) {
            int[] x = byWeek.computeIfAbsent(t.week(), k -> new int[4]);
            x[0]++;
            x[2] += t.minutes();
            if ("Passed".equals(r.st.topicStatus(r.uid(), t))) { x[1]++; x[3] += t.minutes(); }
        }
        int weeksDone = 0;
        for (var en : byWeek.entrySet()) {
            int[] x = en.getValue();
            int pct = x[0] == 0 ? 0 : 100 * x[1] / x[0];
            if (x[0] > 0 && x[1] == x[0]) weeksDone++;
            weeks.add(J.o("week", "Week " + en.getKey(), "weekNum", String.valueOf(en.getKey()), "Completedfortheweek", x[1], "pendingfortheweek", x[0] - x[1],
                    "no_of_topic", x[0], "actualtopicduration", x[2], "completedtopicduration", x[3], "selflearningpercentage", pct,
                    "selflearningscore", pct * f.weight("selfLearning") / 100.0 / Math.max(1, byWeek.size()),
                    "calculation", x[1] + "/" + x[0] + " topics", "weekwiseTask", x[1] + " of " + x[0], "updatedDocument", true,
                    "WeekStatus", pct == 100 ? "Completed" : pct > 0 ? "Ongoing" : "Not started", "topicLevelData", J.a()));
        }
        List<JsonObject> tests = f.tests();
        JsonObject as = J.o("outofproject", 100, "project", J.round1(f.projectPct()), "creditDetail", J.i(J.obj(c, "courseMetaData"), "credits", 0), "ia1status", "");
        for (int i = 1; i <= 3; i++) {
            JsonObject t = tests.size() >= i ? tests.get(i - 1) : J.o("obtained", 0, "max", 0, "attendance", "Absent");
            as.addProperty("test" + i, J.i(t, "obtained", 0));
            as.addProperty("outoftest" + i, J.i(t, "max", 0));
            as.addProperty("test" + i + "ObtainedScore", J.s(t, "obtained"));
            as.addProperty("test" + i + "OutOfScore", J.s(t, "max"));
            as.addProperty("attendanceStatusTest" + i, J.s(t, "attendance", "Present"));
        }
        JsonObject g = f.grade();
        JsonArray qa = new JsonArray();
        JsonArray queries = new JsonArray();
        long asked = J.where(r.st.a("questions"), q -> r.uid().equals(J.s(q, "user_id")) && cid.equals(J.s(q, "course_id"))).size();
        queries.add(J.o("week", "All weeks", "total_no_of_question", asked, "question_score", String.valueOf(Math.min(asked, 5)),
                "question_percentage", (int) Math.min(100, asked * 20), "calculation", asked + " question(s)", "updatedDocument", true, "WeekStatus", "Ongoing"));
        qa.add(J.o("ques", String.valueOf(asked), "score", String.valueOf(Math.min(asked, 5)), "percentage", String.valueOf(Math.min(100, asked * 20))));
        JsonObject data = J.o("userid", r.uid(), "courseid", cid, "batchid", batchOf(r, c),
                "LPScore", J.o("outofLPscore", 100, "LPScore", Math.round(f.finalScore() * 10) / 10.0),
                "selfLearning_Card", J.o("total_no_of_topics_actual", f.topics, "total_no_of_topics_completed", f.done,
                        "total_no_of_weeks_actual", byWeek.size(), "total_no_of_weeks_completed", weeksDone, "total_no_of_duration", f.minutes,
                        "selflearning_out_of_points", f.weight("selfLearning"), "selflearning_points_score", f.weighted("selfLearning"),
                        "selflearning_points_percentage", f.slPct()),
                "selflearning", weeks, "assessmentscore", as,
                "QA_Card", J.o("QA_total_no_of_quetions", String.valueOf(asked), "QA_out_of_points", "5", "QA_points_percentage", (int) Math.min(100, asked * 20),
                        "QA_points_score", String.valueOf(Math.min(asked, 5)), "QA_calculation", qa),
                "queryQuestion", queries,
                "finalscore", J.o("calculation", "Weighted total of " + String.join(", ", f.w.keySet()), "grade", J.s(g, "letter"),
                        "gradepoint", J.i(g, "point", 0), "rawscore", Math.round(f.finalScore() * 100) / 100.0, "formula", gradeFormula(f)));
        return ok("Learner course report", data);
    }

    private static JsonArray gradeFormula(Figures f) {
        JsonArray out = new JsonArray();
        for (JsonObject g : J.list(J.arr(f.st.settings(), "gradeScale")))
            out.add(J.o("grade", J.s(g, "letter"), "gradepoint", J.i(g, "point", 0), "rawscore", J.s(g, "min") + "+"));
        return out;
    }

    private static JsonObject scored(Figures f, String key, String attendanceKey) {
        JsonObject p = f.part(key);
        JsonObject o = J.o("score", J.round1(f.weighted(key)), "weightage", String.valueOf(f.weight(key)),
                "obtainedScore", J.s(p, "obtained"), "maxScore", J.s(p, "max"));
        if (attendanceKey != null) o.addProperty(attendanceKey, J.s(p, "attendance", "Present"));
        return o;
    }

    private static JsonObject head(Req r, Figures f, JsonObject c, boolean pointAsString) {
        JsonObject g = f.grade();
        JsonObject o = J.o("userId", r.uid(), "courseId", J.s(c, "course_id"), "batchId", batchOf(r, c), "email", J.s(r.user, "username"),
                "finalScore", J.round1(f.finalScore()), "gradeLetter", J.s(g, "letter"));
        if (pointAsString) o.addProperty("gradePointStr", J.s(g, "point"));
        else o.addProperty("gradePoint", J.i(g, "point", 0));
        return o;
    }

    private static Object coreEngineering(Req r) {
        JsonObject c = reportCourse(r, r.b("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Figures f = new Figures(r.st, r.uid(), c);
        JsonObject d = head(r, f, c, false);
        JsonArray weekScores = new JsonArray();
        java.util.Map<Integer, int[]> byWeek = new java.util.TreeMap<>();
        for (Store.TopicRef t : r.st.topics(c)) {
            int[] x = byWeek.computeIfAbsent(t.week(), k -> new int[2]);
            x[0]++;
            if ("Passed".equals(r.st.topicStatus(r.uid(), t))) x[1]++;
        }
        byWeek.forEach((wk, x) -> weekScores.add(J.o("week", "Week " + wk, "score", J.round1(x[0] == 0 ? 0 : 100.0 * x[1] / x[0]))));
        JsonObject e = r.st.enrollment(r.uid(), J.s(c, "course_id"));
        d.add("selfLearning", J.o("score", J.round1(f.weighted("selfLearning")), "weightage", String.valueOf(f.weight("selfLearning")),
                "obtainedScore", J.round1(f.weighted("selfLearning")), "weekElapsed", r.st.weekOf(e), "totalSelflearningWeek", byWeek.size(),
                "nosOfTopicCompleted", f.done, "totalNosOfTopics", f.topics, "totalDurationSpent", f.minutes,
                "sumObtainedScorePercentage", (int) Math.round(f.slPct()), "weekWiseScore", weekScores));
        JsonObject pre = f.part("pre");
        d.add("preAssessment", J.o("obtainedScore", J.s(pre, "obtained"), "maxScore", J.s(pre, "max"), "preAttendanceStatus", J.s(pre, "attendance", "Present")));
        List<JsonObject> tests = f.tests();
        for (int i = 0; i < 2; i++) {
            JsonObject t = tests.size() > i ? tests.get(i) : J.o("obtained", 0, "max", 0, "attendance", "Absent");
            String k = i == 0 ? "first" : "second";
            d.add(k + "Assessment", J.o("score", J.round1(Figures.pct(t) * f.weight("assessment") / 100.0 / Math.max(1, tests.size())),
                    "weightage", String.valueOf(f.weight("assessment")), "obtainedScore", J.s(t, "obtained"), "maxScore", J.s(t, "max"),
                    k + "AttendanceStatus", J.s(t, "attendance", "Present")));
        }
        double[] pm = f.activityMarks("Project");
        d.add("project", J.o("score", J.round1(f.weighted("project")), "weightage", String.valueOf(f.weight("project")),
                "obtainedScore", J.round1(pm[0]), "maxScore", (int) pm[1], "multiple", false));
        JsonObject fin = f.part("final");
        d.add("finalAssessment", J.o("score", J.round1(f.weighted("final")), "weightage", String.valueOf(f.weight("final")),
                "obtainedScore", J.s(fin, "obtained"), "maxScore", J.i(fin, "max", 0), "finalAttendanceStatus", J.s(fin, "attendance", "Present")));
        d.add("assessmentScore", J.o("score", J.round1(f.weighted("assessment")), "weightage", String.valueOf(f.weight("assessment")), "eachAssessment", f.eachAssessment("pre", "Pre", "1", "1st", "2", "2nd", "final", "final")));
        d.add("finalScoreDetail", J.o("details", f.details("note", false), "total", J.o("key", "Total", "value", J.round1(f.finalScore()))));
        d.add("gradeScoreNdPointDetails", f.scale(false));
        return J.o("success", true, "message", "Core engineering report", "data", d);
    }

    private static Object gtu(Req r) {
        JsonObject c = reportCourse(r, r.b("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Store st = r.st;
        Figures f = new Figures(st, r.uid(), c);
        JsonArray mods = new JsonArray();
        int seq = 0, weeksDone = 0, inProgress = 0;
        for (JsonObject m : J.list(J.arr(c, "modules"))) {
            int n = 0, done = 0, dur = 0, doneDur = 0;
            for (Store.TopicRef t : st.topics(c)) {
                if (t.top() != m) continue;
                n++;
                dur += t.minutes();
                String s = st.topicStatus(r.uid(), t);
                if (s.equals("Passed")) { done++; doneDur += t.minutes(); }
                if (s.equals("process")) inProgress++;
            }
            int pct = n == 0 ? 0 : 100 * done / n;
            if (n > 0 && done == n) weeksDone++;
            String status = st.moduleStatus(r.uid(), c, m);
            mods.add(J.o("id", J.s(m, "id"), "module_name", J.s(m, "module_name"), "modulesequence", ++seq, "week", String.valueOf(J.i(m, "week", seq)),
                    "count", n, "status", status.equals("Passed") ? "Completed" : status.equals("process") ? "Ongoing" : "Not started", "modulestatus", status,
                    "selflearningpercentage", pct, "selflearningscore", Math.round(pct * f.weight("selfLearning") / 100.0 / Math.max(1, J.arr(c, "modules").size()) * 100) / 100.0,
                    "weekScore", J.round1(pct / 10.0), "calculation_formula", done + "/" + n + " topics",
                    "selflearning", J.o("no_of_topic", n, "completed_topic", done, "actual_moduleduration", String.valueOf(dur),
                            "completed_moduleduration", String.valueOf(doneDur), "actual_moduleduration_string", dur + " mins",
                            "completed_moduleduration_string", doneDur + " mins")));
        }
        JsonObject g = f.grade();
        JsonObject e = st.enrollment(r.uid(), J.s(c, "course_id"));
        JsonObject d = J.o("rawscore", (int) Math.round(f.finalScore()), "assessment_score", (int) Math.round(f.weighted("assessment")),
                "total_assessment_pts", f.weight("assessment"), "total_slf_learning_pts", f.weight("selfLearning"),
                "completed_topic", f.done, "inprogress_topic", inProgress, "total_topic", f.topics, "yettostart_topic", f.topics - f.done - inProgress,
                "completed_week_count", weeksDone, "current_week", st.weekOf(e), "total_week", J.arr(c, "modules").size(),
                "totalWeekScore", J.round1(f.weighted("selfLearning")), "grade", J.s(g, "letter"), "gradepoint", J.i(g, "point", 0),
                "total_duration_spent", f.minutes + " mins", "final_calculation_formula", "Self learning + assessments",
                "module", mods, "final_score", J.a(J.o("Grade", J.s(g, "letter"), "Grade point", J.s(g, "point"), "Score", J.round1(f.finalScore()))));
        return ok("Assessment report", d);
    }

    private static Object itReport(Req r) {
        JsonObject c = reportCourse(r, r.b("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Figures f = new Figures(r.st, r.uid(), c);
        JsonObject d = head(r, f, c, true);
        d.add("selfLearning", J.o("score", J.round1(f.weighted("selfLearning")), "weightage", String.valueOf(f.weight("selfLearning")),
                "obtainedScore", J.round1(f.weighted("selfLearning")), "nosOfTopicCompleted", String.valueOf(f.done), "totalNosOfTopics", String.valueOf(f.topics),
                "totalDurationSpent", String.valueOf(f.minutes), "totalDurationSpentStr", f.minutes + " mins",
                "sumObtainedScorePercentage", J.round1(f.slPct()), "topicDetails", f.topicDetails(false)));
        JsonObject pre = f.part("pre");
        d.add("preAssessment", J.o("obtainedScore", J.s(pre, "obtained"), "maxScore", J.s(pre, "max"), "preAttendanceStatus", J.s(pre, "attendance", "Present")));
        JsonObject post = f.part("post");
        d.add("postAssessment", J.o("score", J.round1(f.weighted("post")), "weightage", String.valueOf(f.weight("post")), "obtainedScore", J.s(post, "obtained"),
                "maxScore", J.i(post, "max", 0), "postAttendanceStatus", J.s(post, "attendance", "Present")));
        d.add("midAssessment", scored(f, "mid", "midAttendanceStatus"));
        JsonArray each = new JsonArray();
        for (JsonObject q : f.quizzes()) each.add(J.s(q, "correct"));
        d.add("quiz", J.o("score", J.round1(f.weighted("quiz")), "weightage", String.valueOf(f.weight("quiz")), "eachQuiz", each));
        int[] att = f.attendance();
        d.add("attendance", J.o("score", J.round1(f.weighted("attendance")), "weightage", String.valueOf(f.weight("attendance")),
                "obtainedScore", J.round1(f.weighted("attendance")), "noOfSessionPresent", String.valueOf(att[0]), "totalSession", String.valueOf(att[1])));
        double[] pm = f.activityMarks("Project");
        d.add("project", J.o("score", J.round1(f.weighted("project")), "weightage", String.valueOf(f.weight("project")),
                "obtainedScore", J.round1(pm[0]), "maxScore", J.round1(pm[1]), "multiple", false));
        JsonArray eachA = new JsonArray();
        for (JsonObject act : r.st.activities(J.s(c, "course_id"))) {
            if (!"Assignment".equals(J.s(act, "type"))) continue;
            JsonObject s = r.st.submission(r.uid(), J.s(act, "id"), null);
            eachA.add(J.o("obtainedScore", Store.graded(s) ? J.s(s, "score_mark") : "0", "maxScore", J.s(act, "total_mark")));
        }
        d.add("assignment", J.o("score", J.round1(f.weighted("assignment")), "weightage", String.valueOf(f.weight("assignment")), "eachAssignment", eachA));
        boolean absent = f.tests().stream().allMatch(t -> "Absent".equals(J.s(t, "attendance")));
        d.add("assessmentScore", J.o("score", J.round1(f.weighted("assessment")), "weightage", String.valueOf(f.weight("assessment")),
                "assessmentStatus", absent ? "Absent" : "Present", "eachAssessment", f.eachAssessment("pre", "Pre", "mid", "Mid", "post", "Post")));
        d.add("gradeScoreNdPointDetails", f.scale(true));
        d.add("finalScoreDetails", J.o("details", f.details("note", false), "total", J.o("key", "Total", "value", J.round1(f.finalScore()))));
        return J.o("success", true, "message", "IT course report", "data", d);
    }

    private static Object esp(Req r) {
        JsonObject c = reportCourse(r, r.b("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Figures f = new Figures(r.st, r.uid(), c);
        JsonObject profile = J.obj(r.user, "profile");
        JsonArray comprehensive = new JsonArray();
        JsonObject d = J.o("learnerName", J.s(r.user, "full_name"), "courseName", J.s(c, "course_name"),
                "department", J.s(profile, "department", ""), "collegeName", J.s(profile, "college_name", ""));
        for (String k : new String[] {"pre", "final"}) {
            JsonObject p = f.part(k);
            JsonArray sections = new JsonArray(), topics = new JsonArray();
            for (JsonObject s : J.list(J.arr(p, "sections"))) {
                JsonArray st = new JsonArray();
                for (JsonObject t : J.list(J.arr(s, "topics"))) {
                    JsonObject row = J.o("topicname", J.s(t, "name"), "score", J.s(t, "obtained"), "maxscore", J.s(t, "max"), "percentage", J.round1(Figures.pct(t)));
                    st.add(row);
                    topics.add(row.deepCopy());
                }
                sections.add(J.o("name", J.s(s, "name"), "score", J.s(s, "obtained"), "maxscore", J.s(s, "max"), "percentage", J.round1(Figures.pct(s)), "topicDetails", st));
            }
            d.add(k + "Assessment", J.o("totalMark", J.s(p, "max"), "markObtained", J.s(p, "obtained"), "percentage", J.round1(Figures.pct(p)),
                    "attendanceStatus", J.s(p, "attendance", "Present"), "domainName", J.s(p, "domain", J.s(c, "course_name")),
                    "section", sections, "topicDetails", topics));
            comprehensive.add(J.o("name", k.equals("pre") ? "Pre assessment" : "Final assessment", "attendanceStatus", J.s(p, "attendance", "Present"),
                    "percentage", J.round1(Figures.pct(p))));
        }
        comprehensive.add(J.o("name", "Self learning", "attendanceStatus", "Present", "percentage", J.round1(f.slPct())));
        d.add("comprehensive", comprehensive);
        return ok("ESP report", d);
    }

    private static Object channelPartner(Req r) {
        JsonObject c = reportCourse(r, r.b("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Figures f = new Figures(r.st, r.uid(), c);
        JsonObject d = head(r, f, c, false);
        d.add("selfLearning", J.o("score", J.round1(f.weighted("selfLearning")), "weightage", String.valueOf(f.weight("selfLearning")),
                "obtainedScore", J.round1(f.weighted("selfLearning")), "nosOfTopicCompleted", f.done, "totalNosOfTopics", f.topics, "totalDurationSpent", f.minutes,
                "sumObtainedScorePercentage", (int) Math.round(f.slPct()), "topicDetails", f.topicDetails(true)));
        JsonArray projects = new JsonArray();
        for (JsonObject act : r.st.activities(J.s(c, "course_id"))) {
            if (!"Project".equals(J.s(act, "type"))) continue;
            JsonObject s = r.st.submission(r.uid(), J.s(act, "id"), null);
            projects.add(J.o("name", J.s(act, "name"), "obtainedScore", Store.graded(s) ? J.s(s, "score_mark") : "0", "maxScore", J.i(act, "total_mark", 0)));
        }
        d.add("project", J.o("score", J.round1(f.weighted("project")), "weightage", String.valueOf(f.weight("project")), "eachProject", projects));
        d.add("assessmentScore", J.o("score", J.round1(f.weighted("assessment")), "weightage", String.valueOf(f.weight("assessment")),
                "eachAssessment", f.eachAssessment("pre", "Pre", "1", "1st", "2", "2nd", "3", "3rd", "final", "Final")));
        d.add("gradeScoreNdPointDetails", f.scale(false));
        d.add("finalScoreDetail", J.o("details", f.details("note", true), "total", J.o("key", "Total", "value", J.round1(f.finalScore()))));
        return J.o("success", true, "message", "Channel partner report", "data", d);
    }

    private static Object softSkills(Req r) {
        JsonObject c = reportCourse(r, r.b("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Figures f = new Figures(r.st, r.uid(), c);
        JsonObject d = head(r, f, c, false);
        JsonObject pre = f.part("pre");
        d.add("preAssessment", J.o("obtainedScore", J.s(pre, "obtained"), "maxScore", J.s(pre, "max"), "preAttendanceStatus", J.s(pre, "attendance", "Present")));
        d.add("midAssessment", scored(f, "mid", "midAttendanceStatus"));
        d.add("finalAssessment", scored(f, "final", "finalAttendanceStatus"));
        d.add("assessmentScore", J.o("score", J.round1(f.weighted("assessment")), "weightage", String.valueOf(f.weight("assessment")), "eachAssessment", f.eachTest()));
        d.add("gradeScoreNdPointDetails", f.scale(false));
        d.add("finalScoreDetail", J.o("details", f.details("Parameters", true), "total", J.o("key", "Total", "value", J.round1(f.finalScore()))));
        return J.o("success", true, "message", "Soft skills report", "data", d);
    }

    // ------------------------------------------------------------------ quizzes

    private static Object quizReport(Req r) {
        JsonObject c = reportCourse(r, r.q("courseid"));
        if (c == null) return fail("Course not found for this learner");
        Store st = r.st;
        JsonArray table = new JsonArray(), bars = new JsonArray();
        int passed = 0, total = 0;
        String batch = batchOf(r, c);
        for (JsonObject act : st.activities(J.s(c, "course_id"))) {
            if (!"Quiz".equals(J.s(act, "type"))) continue;
            total++;
            JsonObject res = null;
            for (JsonObject q : J.list(st.a("quizResults"))) if (r.uid().equals(J.s(q, "user_id")) && J.s(act, "id").equals(J.s(q, "activity_id"))) res = q;
            int questions = J.i(act, "total_mark", 10);
            int correct = res == null ? 0 : J.i(res, "correct", 0);
            boolean pass = res != null && correct * 100 >= questions * J.i(act, "pass_percent", 50);
            if (pass) passed++;
            String color = res == null ? "#9E9E9E" : pass ? "#4CAF50" : "#F44336";
            // the screen reads the score as a percentage, in its bands: below 31 poor, below 71 average, else good
            int pct = questions == 0 ? 0 : 100 * correct / questions;
            table.add(J.o("quiz_name", J.s(act, "name"), "start_date", J.s(act, "start"), "end_date", J.s(act, "end"),
                    "status", res == null ? "Not attempted" : pct < 31 ? "Poor" : pct < 71 ? "Average" : "Good", "color", color,
                    "no_of_question", String.valueOf(questions), "correct_answer", String.valueOf(correct), "score", String.valueOf(pct)));
            bars.add(J.o("quiz_name", J.s(act, "name"), "start_date", J.s(act, "start"), "color", color, "user", J.s(r.user, "full_name"),
                    "batch_id", batch, "score_earned", String.valueOf(pct), "points_earned", String.valueOf(correct)));
        }
        int pct = total == 0 ? 0 : 100 * passed / total;
        return ok("Quiz report", J.o("table_chart", table, "bar_chart", bars,
                "doughnut_chart", J.o("_id", "passed", "count", passed, "to_score", total, "color", "#4CAF50", "percent", pct)));
    }

    private static Object quizTool(Req r) {
        JsonObject c = reportCourse(r, r.q("courseId"));
        if (c == null) return fail("Course not found for this learner");
        Store st = r.st;
        JsonArray out = new JsonArray();
        for (JsonObject act : st.activities(J.s(c, "course_id"))) {
            if (!"Quiz".equals(J.s(act, "type"))) continue;
            JsonObject res = null;
            for (JsonObject q : J.list(st.a("quizResults"))) if (r.uid().equals(J.s(q, "user_id")) && J.s(act, "id").equals(J.s(q, "activity_id"))) res = q;
            JsonObject m = st.module(c, J.s(act, "module_id"));
            Store.TopicRef t = st.topic(c, J.s(act, "topic_id"));
            String status = res != null ? "Completed" : Store.timeStatus(act);
            out.add(J.o("id", J.s(act, "id"), "status", status, "email", J.s(r.user, "username"),
                    "activity_details", J.o("activityid", J.s(act, "id"), "courseid", J.s(c, "course_id"), "coursename", J.s(c, "course_name"),
                            "modulename", J.s(m, "module_name", ""), "topicname", t == null ? "" : t.name(), "topic_id", J.s(act, "topic_id", ""),
                            "startdate", J.s(act, "start"), "enddate", J.s(act, "end"), "activitystartdate", J.s(act, "start"), "activityenddate", J.s(act, "end"),
                            "activitytype", "Quiz", "activityname", J.s(act, "name"), "quiz_id", J.s(act, "id"),
                            "quiz_redirectLink", st.base + "files/quiz-" + J.s(act, "id") + ".html", "activitydesc", J.s(act, "description", ""),
                            "status", status, "topics", J.a(t == null ? "" : t.name()), "max_score", J.s(act, "total_mark"),
                            "total_mark", J.i(act, "total_mark", 0), "score_mark", res == null ? "" : J.s(res, "score"), "copy", "", "groupname", "")));
        }
        return J.o("success", true, "message", "Quizzes", "data", out);
    }

    // ------------------------------------------------------------------ learner progression

    private static Object progression(Req r) {
        JsonObject c = reportCourse(r, r.q("courseId"));
        if (c == null) return fail("Course not found for this learner");
        Store st = r.st;
        String uid = r.uid();
        String cid = J.s(c, "course_id");
        JsonObject e = st.enrollment(uid, cid);
        JsonObject b = st.batch(J.s(e, "batch_id"));
        JsonArray assignments = new JsonArray(), performs = new JsonArray(), projects = new JsonArray();
        int[] chart = new int[8];
        for (JsonObject act : st.activities(cid)) {
            String type = J.s(act, "type");
            switch (type) {
                case "Assignment" -> {
                    JsonObject row = ActivityApi.assignmentFiles(st, uid, act);
                    row.addProperty("status", J.s(row, "submit_status"));
                    assignments.add(row);
                    chart[0]++;
                    if (Store.submitted(st.submission(uid, J.s(act, "id"), null))) chart[1]++;
                }
                case "Perform" -> {
                    JsonObject row = ActivityApi.performActivity(st, uid, act);
                    performs.add(row);
                    chart[2]++;
                    if (J.i(row, "submittedTotal", 0) > 0) chart[3]++;
                }
                case "Project" -> {
                    projects.add(ActivityApi.projectActivity(st, uid, act));
                    chart[4]++;
                    if (Store.submitted(st.submission(uid, J.s(act, "id"), null))) chart[5]++;
                }
                case "Live Classroom" -> {
                    chart[6]++;
                    if ("Yes".equals(J.s(J.obj(act, "attendance"), uid))) chart[7]++;
                }
                default -> { }
            }
        }
        int total = 0, done = 0, inprog = 0;
        JsonArray details = new JsonArray();
        for (JsonObject m : J.list(J.arr(c, "modules"))) {
            int n = 0, d = 0, dur = 0;
            JsonArray topicRows = new JsonArray();
            for (Store.TopicRef t : st.topics(c)) {
                if (t.top() != m) continue;
                n++;
                dur += t.minutes();
                String s = st.topicStatus(uid, t);
                if (s.equals("Passed")) d++;
                if (s.equals("process")) inprog++;
                topicRows.add(J.o("name", t.name(), "activityDetails", J.o("name", t.name(), "totalDuration", t.minutes(), "completedPercentage", s.equals("Passed") ? 100 : 0),
                        "knowledgeDetails", J.o("name", t.name(), "totalQuestion", 0, "correctAns", 0, "incorrect", 0)));
            }
            total += n;
            done += d;
            details.add(J.o("name", J.s(m, "module_name"), "moduleName", J.s(m, "module_name"), "week", String.valueOf(J.i(m, "week", 1)),
                    "totalDuration", dur, "overAllPercentage", n == 0 ? 0 : 100 * d / n, "topicCount", J.o("total", n, "completed", d),
                    "knowledgeCount", J.o("total", 0, "completed", 0), "topicDetails", topicRows));
        }
        JsonObject data = J.o(
                "activitiesDetails", J.o("assignment", assignments, "perform", performs, "project", projects,
                        "courseStartDate", b == null ? "" : J.s(b, "start"), "courseEndDate", b == null ? "" : J.s(b, "end")),
                "selfLearningChart", J.o("total", total, "completed", done, "inprogress", inprog, "yettostart", total - done - inprog),
                "selfLearningDetails", details,
                "activitiesChart", J.o("assignment_total", chart[0], "assignment_completed", chart[1], "perform_total", chart[2],
                        "perform_completed", chart[3], "project_total", chart[4], "project_completed", chart[5],
                        "liveclassroom_total", chart[6], "liveclassroom_completed", chart[7]));
        return ok("Learner progression", data);
    }

    // ------------------------------------------------------------------ certificates

    private static Object certificate(Req r, boolean upskill) {
        JsonObject b = r.body;
        String name = J.s(b, "name", J.s(r.user, "full_name"));
        String course = J.s(b, "courseName", "");
        if (course.isBlank()) return new StandInServer.Status(400, fail("courseName is required"));
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=utf-8><title>Certificate</title>"
                + "<style>body{font-family:serif;text-align:center;border:8px double #1a4d8f;padding:32px}</style></head><body>");
        String logo = J.s(b, "orgCertificateLogo");
        if (logo != null && !logo.isBlank()) html.append("<img alt=logo height=48 src=\"").append(esc(logo)).append("\">");
        html.append("<h1>Certificate of Completion</h1><p>This is to certify that</p><h2>").append(esc(name)).append("</h2>");
        if (!upskill) html.append("<p>of ").append(esc(J.s(b, "collegeName", ""))).append("</p>");
        html.append("<p>has completed the course</p><h3>").append(esc(course)).append("</h3><p>")
                .append(esc(J.s(b, "startDate", ""))).append(" &ndash; ").append(esc(J.s(b, "endDate", ""))).append("</p>");
        if (!upskill && J.s(b, "gradeLetter") != null) html.append("<p>Grade: <b>").append(esc(J.s(b, "gradeLetter"))).append("</b></p>");
        if (upskill) {
            html.append("<ul>");
            for (String skill : J.strings(r.bArr("SkillAcquired"))) html.append("<li>").append(esc(skill)).append("</li>");
            html.append("</ul>");
        }
        html.append("<p class=qr>Verify: ").append(esc(J.s(b, "qrCode", ""))).append("</p><p>Template ").append(esc(J.s(b, "templateType", "default"))).append("</p></body></html>");
        r.st.a("certificates").add(J.o("user_id", r.uid(), "courseName", course, "upskill", upskill, "viewed_on", J.now()));
        return new StandInServer.Raw(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }
}
