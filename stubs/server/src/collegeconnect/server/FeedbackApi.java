// Part of the stand-in for the College Connect app's REST backend: course, user, upskill and ILT feedback forms and their submissions.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;

final class FeedbackApi {
    private FeedbackApi() {}

    static void register(StandInServer s) {
        s.route("POST", "userFeedbackForm", true, r -> form(r, "course"));
        s.route("POST", "userFeedbackNewForm", true, r -> form(r, "user"));
        s.route("POST", "UpskilluserFeedbackForm", true, r -> form(r, "upskill"));
        s.route("POST", "submitUserFeedbackForm", true, r -> submit(r, false));
        s.route("POST", "submitUserFeedbackNewForm", true, r -> submit(r, false));
        s.route("POST", "UpskillsubmitUserFeedbackForm", true, r -> submit(r, true));
        s.route("POST", "getILTFeedbackForm", true, FeedbackApi::iltForm);
        s.route("POST", "submitUserILTFeedbackForm", true, FeedbackApi::iltSubmit);
    }

    private static boolean answered(Store st, String uid, String scheduleId) {
        return J.where(st.a("feedbackResponses"), x -> uid.equals(J.s(x, "user_id")) && scheduleId.equals(J.s(x, "scheduleId"))).size() > 0;
    }

    private static boolean open(JsonObject sch) {
        Instant now = Instant.now(), s = J.date(J.s(sch, "start")), e = J.date(J.s(sch, "end"));
        return (s == null || !now.isBefore(s)) && (e == null || !now.isAfter(e));
    }

    /** The open, unanswered schedule for this course, batch and type (any type when none is sent). */
    private static JsonObject pending(Req r, String courseRaw, String batchRaw, String type, boolean upskill) {
        String cid = "upskill".equals(courseRaw) ? "upskill" : r.st.crypto.plain(courseRaw);
        String bid = r.st.crypto.plain(batchRaw);
        for (JsonObject sch : J.list(r.st.a("feedbackSchedules"))) {
            if (!J.s(sch, "course_id", "").equals(cid)) continue;
            if (bid != null && !bid.isBlank() && !bid.equals("null") && !J.s(sch, "batch_id", "").equals(bid)) continue;
            boolean isUpskill = "upskill".equals(J.s(sch, "feedbackType"));
            if (upskill != isUpskill) continue;
            if (!upskill && type != null && !type.isBlank() && !type.equals(J.s(sch, "feedbackType"))) continue;
            if (!cid.equals("upskill") && r.st.enrollment(r.uid(), cid) == null) continue;
            if (open(sch) && !answered(r.st, r.uid(), J.s(sch, "scheduleId"))) return sch;
        }
        return null;
    }

    static JsonArray questions(JsonObject form, boolean withValue) {
        JsonArray out = new JsonArray();
        for (JsonObject q : J.list(J.arr(form, "questions"))) {
            JsonArray values = new JsonArray();
            int i = 0;
            for (JsonObject v : J.list(J.arr(q, "values"))) {
                JsonObject o = J.o("id", J.s(v, "id", String.valueOf(++i)), "question", J.s(v, "question"), "isActive", true,
                        "answerType", J.s(q, "answerType", "single"));
                if (withValue) o.addProperty("value", J.i(v, "value", i));
                values.add(o);
            }
            JsonArray limit = new JsonArray();
            for (JsonObject l : J.list(J.arr(q, "limit"))) limit.add(J.o("id", J.s(l, "id"), "isActive", true));
            out.add(J.o("questionId", J.s(q, "questionId"), "questionNo", J.i(q, "questionNo", out.size() + 1), "question", J.s(q, "question"),
                    "type", J.s(q, "type"), "answerType", J.s(q, "answerType", "single"), "mandatory", J.b(q, "mandatory", false),
                    "isActive", true, "values", values, "limit", limit, "answer", J.a(), "reason", "", "hint", J.s(q, "hint", "")));
        }
        return out;
    }

    private static Object form(Req r, String kind) {
        boolean upskill = kind.equals("upskill");
        JsonObject sch = pending(r, r.b("courseId"), r.b("batchId"), r.b("feedbackType"), upskill);
        if (sch == null) return fail("No feedback is pending for this course");
        JsonObject form = J.find(r.st.a("feedbackForms"), "id", J.s(sch, "form"));
        if (form == null) return fail("Feedback form missing");
        String email = J.s(r.user, "username");
        int formType = J.i(form, "formType", 1), version = J.i(form, "version", 1), iteration = J.i(sch, "iterationId", 1);
        if (upskill)
            return ok("Feedback form", J.o("formType", formType, "questionDetails", questions(form, false), "email", email,
                    "iterationId", iteration, "courseId", J.s(sch, "course_id")));
        JsonObject details = J.o("_id", J.s(form, "id"), "formType", formType, "questionDetails", questions(form, kind.equals("user")));
        if (kind.equals("user")) details.addProperty("version", version);
        JsonObject data = J.o("formDetails", J.a(details), "email", email, "feedbackFormType", formType, "feedbackIteration", iteration,
                "isMandatory", J.b(sch, "mandatory", false), "scheduleId", J.s(sch, "scheduleId"));
        if (kind.equals("user")) {
            data.addProperty("version", version);
            data.addProperty("scheduleDate", J.s(sch, "start"));
            data.addProperty("scheduleEndDate", J.s(sch, "end"));
            data.addProperty("current_Date", LocalDate.now().toString());
        }
        return ok("Feedback form", data);
    }

    /** Mandatory questions need a non-empty answer; an answer must be one of the offered values when values exist. */
    private static String checkAnswers(JsonObject form, JsonArray answers) {
        for (JsonObject q : J.list(J.arr(form, "questions"))) {
            JsonObject a = null;
            for (JsonObject x : J.list(answers)) if (J.s(q, "questionId").equals(J.s(x, "questionId"))) a = x;
            boolean empty = a == null || J.arr(a, "answer").size() == 0
                    || J.list(J.arr(a, "answer")).stream().allMatch(x -> J.s(x, "answer", "").isBlank() && J.s(x, "id", "").isBlank());
            if (J.b(q, "mandatory", false) && empty) return "Please answer question " + J.s(q, "questionNo", J.s(q, "questionId"));
        }
        return null;
    }

    private static JsonArray answerList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject q : J.list(r.bArr("questionDetails")))
            out.add(J.o("questionId", J.s(q, "questionId"), "questionNo", J.s(q, "questionNo"), "answer", J.arr(q, "answer").deepCopy(),
                    "reason", J.s(q, "reason", "")));
        return out;
    }

    private static Object submit(Req r, boolean upskill) {
        JsonObject u = r.st.userByAnyId(r.b("userId"));
        if (u != null && u != r.user) return fail("User does not match the session");
        String scheduleId = r.b("scheduleId");
        JsonObject sch = scheduleId != null && !scheduleId.isBlank() && !scheduleId.equals("null")
                ? J.find(r.st.a("feedbackSchedules"), "scheduleId", scheduleId) : pending(r, r.b("courseId"), r.b("batchId"), r.b("feedbackType"), upskill);
        if (sch == null) return fail("No feedback is pending for this course");
        if (answered(r.st, r.uid(), J.s(sch, "scheduleId"))) return fail("You have already submitted this feedback");
        if (!open(sch)) return fail("This feedback is closed");
        JsonObject form = J.find(r.st.a("feedbackForms"), "id", J.s(sch, "form"));
        JsonArray answers = answerList(r);
        String problem = form == null ? null : checkAnswers(form, answers);
        if (problem != null) return fail(problem);
        r.st.a("feedbackResponses").add(J.o("id", r.st.nextId("FR"), "user_id", r.uid(), "scheduleId", J.s(sch, "scheduleId"),
                "course_id", J.s(sch, "course_id"), "batch_id", J.s(sch, "batch_id"), "feedbackType", J.s(sch, "feedbackType"),
                "formType", J.i(r.body, "formType", J.i(form, "formType", 1)), "iterationId", J.s(r.body, "iterationId", J.s(sch, "iterationId")),
                "version", r.b("version"), "answers", answers, "submitted_on", J.now()));
        return J.o("success", true, "message", "Thank you for your feedback");
    }

    /** The ILT sessions of this course the learner attended and has not yet given feedback on. */
    private static JsonObject pendingIlt(Req r, String courseRaw) {
        JsonObject c = r.st.course(courseRaw);
        if (c == null) return null;
        for (JsonObject act : r.st.activities(J.s(c, "course_id"))) {
            if (!"ILT".equals(J.s(act, "type")) || !Store.timeStatus(act).equals("Completed")) continue;
            if (!"Yes".equals(J.s(J.obj(act, "attendance"), r.uid()))) continue;
            boolean done = J.where(r.st.a("feedbackResponses"), x -> r.uid().equals(J.s(x, "user_id")) && J.s(act, "id").equals(J.s(x, "activityId"))).size() > 0;
            if (!done) return act;
        }
        return null;
    }

    private static Object iltForm(Req r) {
        JsonObject act = pendingIlt(r, r.b("courseId"));
        if (act == null) return fail("No ILT feedback is pending");
        JsonObject form = null;
        for (JsonObject f : J.list(r.st.a("feedbackForms"))) if ("ILT".equals(J.s(f, "kind"))) form = f;
        if (form == null) return fail("Feedback form missing");
        int iteration = 1 + J.where(r.st.a("feedbackResponses"), x -> r.uid().equals(J.s(x, "user_id")) && "ILT".equals(J.s(x, "feedbackType"))).size();
        return ok("ILT feedback form", J.o("version", J.i(form, "version", 1), "feedbackIteration", Math.min(iteration, 2),
                "feedbackFormType", J.i(form, "formType", 4), "isMandatory", true, "scheduleId", J.s(act, "id"),
                "formDetails", J.a(J.o("questionDetails", questions(form, true))), "type", "ILT",
                "email", J.s(r.user, "username"), "learnerName", J.s(r.user, "full_name")));
    }

    private static Object iltSubmit(Req r) {
        JsonObject u = r.st.userByAnyId(r.b("userId"));
        if (u != null && u != r.user) return fail("User does not match the session");
        JsonObject act = r.st.activity(r.b("activityId"));
        if (act == null) act = pendingIlt(r, r.b("courseId"));
        if (act == null || !"ILT".equals(J.s(act, "type"))) return fail("ILT session not found");
        JsonObject a = act;
        if (J.where(r.st.a("feedbackResponses"), x -> r.uid().equals(J.s(x, "user_id")) && J.s(a, "id").equals(J.s(x, "activityId"))).size() > 0)
            return fail("You have already submitted feedback for this session");
        JsonObject form = null;
        for (JsonObject f : J.list(r.st.a("feedbackForms"))) if ("ILT".equals(J.s(f, "kind"))) form = f;
        JsonArray answers = answerList(r);
        String problem = form == null ? null : checkAnswers(form, answers);
        if (problem != null) return fail(problem);
        r.st.a("feedbackResponses").add(J.o("id", r.st.nextId("FR"), "user_id", r.uid(), "activityId", J.s(act, "id"), "feedbackType", "ILT",
                "course_id", J.s(act, "course_id"), "iterationId", r.b("iterationId"), "version", r.b("version"), "answers", answers, "submitted_on", J.now()));
        return J.o("success", true, "message", "Thank you for your feedback");
    }
}
