// Part of the stand-in for the College Connect app's REST backend: learner profile, image uploads and the country/state/district/language lists.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.done;
import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class ProfileApi {
    private ProfileApi() {}

    static void register(StandInServer s) {
        s.route("POST", "viewprofile", true, ProfileApi::view);
        s.route("POST", "updateprofile", true, ProfileApi::update);
        s.route("POST", "commonImageUpload", false, ProfileApi::upload);
        s.route("GET", "getCountry", true, r -> ok("Countries", r.st.a("countries").deepCopy()));
        s.route("POST", "getState", true, ProfileApi::states);
        s.route("POST", "getDistrict", true, ProfileApi::districts);
        s.route("POST", "getCountryDistStateName", true, ProfileApi::names);
        s.route("GET", "language", true, r -> ok("Languages", r.st.a("languages").deepCopy()));
    }

    /** Certificates for completed courses whose final feedback is in (or that ask for none). */
    static JsonArray certificates(Store st, JsonObject u) {
        String uid = J.s(u, "user_id");
        JsonArray out = new JsonArray();
        for (JsonObject e : st.enrollments(uid)) {
            JsonObject c = st.course(J.s(e, "course_id"));
            if (c == null || !st.courseStatus(uid, c).equals("completed")) continue;
            boolean needsFinal = J.where(st.a("feedbackSchedules"), s -> J.s(c, "course_id").equals(J.s(s, "course_id")) && "final".equals(J.s(s, "feedbackType"))).size() > 0;
            boolean gaveFinal = J.where(st.a("feedbackResponses"), x -> uid.equals(J.s(x, "user_id")) && J.s(c, "course_id").equals(J.s(x, "course_id"))
                    && "final".equals(J.s(x, "feedbackType"))).size() > 0;
            JsonObject b = st.batch(J.s(e, "batch_id"));
            ReportApi.Figures f = new ReportApi.Figures(st, uid, c);
            out.add(J.o("courseId", J.s(c, "course_id"), "batchId", J.s(e, "batch_id", ""), "courseName", J.s(c, "course_name"),
                    "course_name", J.s(c, "course_name"), "batchName", b == null ? "" : J.s(b, "batch_name"),
                    "startDate", b == null ? J.s(e, "enrolled_on", "") : J.s(b, "start"), "endDate", J.s(e, "completed_on", b == null ? "" : J.s(b, "end")),
                    "certificateStatus", !needsFinal || gaveFinal, "certificateType", "completion", "templateType", "default",
                    "collegeName", J.s(J.obj(u, "profile"), "college_name", ""), "grade", J.s(f.grade(), "letter"),
                    "qrCode", st.base + "files/certificate-" + uid + "-" + J.s(c, "course_id") + ".pdf", "orgCertificateLogo", st.base + "files/logo.png",
                    "certificateUrl", st.base + "files/certificate-" + uid + "-" + J.s(c, "course_id") + ".pdf", "badgeId", "BDG-" + J.s(c, "course_id"),
                    "SkillsAcquired", J.arr(c, "skills").deepCopy(), "upskilCoursetype", "course"));
        }
        return out;
    }

    private static Object view(Req r) {
        JsonObject asked = r.st.userByAnyId(r.b("user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        JsonObject u = r.user;
        JsonObject profile = J.obj(u, "profile") == null ? new JsonObject() : J.obj(u, "profile").deepCopy();
        profile.add("certificate", certificates(r.st, u));
        JsonObject org = r.st.org(u);
        int enrolled = 0, completed = 0;
        for (JsonObject e : r.st.enrollments(J.s(u, "user_id"))) {
            JsonObject c = r.st.course(J.s(e, "course_id"));
            if (c == null) continue;
            enrolled++;
            if (r.st.courseStatus(J.s(u, "user_id"), c).equals("completed")) completed++;
        }
        return ok("Profile", J.o("_id", J.s(u, "_id"), "user_id", J.s(u, "user_id"), "username", J.s(u, "username"), "email", J.s(u, "username"),
                "full_name", J.s(u, "full_name"), "title", J.s(u, "title", ""), "mobile", J.s(u, "mobile", ""),
                "is_profile_updated", J.b(u, "is_profile_updated", false), "created_on", J.s(u, "created_on"),
                "org_dtl", J.o("org_id", J.s(org, "org_id"), "org_name", J.s(org, "org_name"), "org_type", J.s(org, "org_type")),
                "profile_img", J.s(profile, "profile_img", ""), "profileObject", profile,
                "enrolledCourses", enrolled, "completedCourses", completed));
    }

    private static final java.util.Set<String> FIXED = java.util.Set.of("_id", "user_id", "username", "password", "org_id", "token",
            "force_update", "nodebb_uid", "is_admin", "is_blocked", "certificate");

    private static Object update(Req r) {
        JsonObject body = r.body;
        JsonObject asked = r.st.userByAnyId(J.s(body, "user_id"));
        if (asked != null && asked != r.user) return fail("User does not match the session");
        if (body.size() == 0) return fail("Nothing to update");
        JsonObject profile = J.obj(r.user, "profile");
        if (profile == null) { profile = new JsonObject(); r.user.add("profile", profile); }
        JsonObject src = J.obj(body, "profileObject") != null ? J.obj(body, "profileObject") : body;
        int n = 0;
        for (Map.Entry<String, JsonElement> en : src.entrySet()) {
            if (FIXED.contains(en.getKey())) continue;
            if (en.getKey().equals("full_name") || en.getKey().equals("title") || en.getKey().equals("mobile")) {
                r.user.add(en.getKey(), en.getValue().deepCopy());
            } else {
                profile.add(en.getKey(), en.getValue().deepCopy());
            }
            n++;
        }
        if (src != body) for (String k : new String[] {"full_name", "title", "mobile"}) if (body.has(k)) { r.user.add(k, body.get(k).deepCopy()); n++; }
        if (n == 0) return fail("Nothing to update");
        r.user.addProperty("is_profile_updated", true);
        r.user.addProperty("profile_updated_on", J.now());
        return done("Profile updated successfully");
    }

    /** multipart/form-data: parts "file", "folder" and "subFolder". */
    private static Object upload(Req r) {
        String ct = r.header("Content-Type");
        if (ct == null || !ct.startsWith("multipart/form-data") || !ct.contains("boundary=")) return fail("Expected multipart/form-data");
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = null;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, sep, headEnd + 4);
            if (next < 0) break;
            int end = next - 2;
            String name = attr(head, "name"), fname = attr(head, "filename");
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, end));
            if (fname != null) { file = content; fileName = fname; }
            else if (name != null) fields.put(name, new String(content, StandardCharsets.UTF_8).trim());
            pos = next;
        }
        if (file == null || file.length == 0) return fail("No file in the upload");
        if (file.length > 5 * 1024 * 1024) return fail("The file is larger than 5 MB");
        String folder = fields.getOrDefault("folder", "User"), sub = fields.getOrDefault("subFolder", "UserProfile");
        String safe = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "uploads/" + folder + "/" + sub + "/" + System.currentTimeMillis() + "-" + safe;
        r.st.files.put(key, file);
        String url = r.st.base + "files/" + key;
        r.st.a("uploads").add(J.o("url", url, "folder", folder, "subFolder", sub, "name", fileName, "size", file.length, "uploaded_on", J.now()));
        return J.o("success", true, "message", "File uploaded", "data", url);
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Object states(Req r) {
        String country = r.b("country");
        if (country == null || J.find(r.st.a("countries"), "_id", country) == null) return fail("Unknown country");
        return ok("States", J.arr(J.where(r.st.a("states"), s -> country.equals(J.s(s, "country")))));
    }

    private static Object districts(Req r) {
        String country = r.b("country"), state = r.b("state");
        if (state == null || J.find(r.st.a("states"), "_id", state) == null) return fail("Unknown state");
        return ok("Districts", J.arr(J.where(r.st.a("districts"), d -> state.equals(J.s(d, "state_id"))
                && (country == null || country.isBlank() || country.equals(J.s(d, "country_id"))))));
    }

    private static Object names(Req r) {
        JsonObject c = J.find(r.st.a("countries"), "_id", r.b("country_id"));
        JsonObject s = J.find(r.st.a("states"), "_id", r.b("state_id"));
        JsonObject d = J.find(r.st.a("districts"), "_id", r.b("city_id"));
        if (c == null && s == null && d == null) return fail("Unknown ids");
        return ok("Names", J.o("countryName", J.s(c, "countryname", ""), "stateName", J.s(s, "statename", ""), "districtName", J.s(d, "districtname", "")));
    }
}
