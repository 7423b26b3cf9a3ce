// Part of the stand-in for the College Connect app's REST backend: login, tokens, passwords, app config, banners, crash reports.
package collegeconnect.server;

import static collegeconnect.server.StandInServer.done;
import static collegeconnect.server.StandInServer.fail;
import static collegeconnect.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.UUID;

final class AuthApi {
    private AuthApi() {}

    static final String WRONG_LOGIN = "The username or password you entered is incorrect.";

    static void register(StandInServer s) {
        s.route("POST", "login_v2", false, AuthApi::login);
        s.route("POST", "logout", true, AuthApi::logout);
        s.route("POST", "forgotUserPass_v2", false, AuthApi::forgot);
        s.route("POST", "forceUpdatepassword", false, r -> changePassword(r, st(r).userByAnyId(r.b("user_id")), true));
        s.route("POST", "changePasswordSetting", true, r -> {
            JsonObject u = st(r).userByAnyId(r.b("user_id"));
            if (u != null && u != r.user) return fail("User does not match the session");
            return changePassword(r, r.user, false);
        });
        s.route("POST", "checkSetPasswordLinkExpired", false, r -> checkLink(r, true));
        s.route("POST", "checkPasswordLinkExpired", false, r -> checkLink(r, false));
        s.route("POST", "setpassword", false, AuthApi::setPassword);
        s.route("POST", "resetpassword", false, AuthApi::setPassword);
        s.route("POST", "insertUserAppCrash", false, AuthApi::crash);
        s.route("GET", "dynamicData_v2", true, AuthApi::appConfig);
        s.route("GET", "getStepCourse", true, AuthApi::stepCourse);
        s.route("POST", "lxpToSkillExchUserSyncUp", true, AuthApi::skillExchange);
        s.route("POST", "updateIntgrtBannerFlag", true, r -> {
            r.user.addProperty("integratedBanner", Boolean.parseBoolean(r.b("bannerFlag")));
            return J.o("success", true, "message", "Banner preference saved");
        });
    }

    static Store st(Req r) { return r.st; }

    private static Object login(Req r) {
        Store st = r.st;
        String email = st.crypto.plain(r.b("username"));
        String password = st.crypto.plain(r.b("password"));
        JsonObject u = st.userByEmail(email);
        // the app sends the address trimmed and lower-cased; the login compares it as stored
        if (u != null && !J.s(u, "username").equals(email)) u = null;
        if (u == null || password == null || !password.equals(J.s(u, "password"))) return fail(WRONG_LOGIN);
        if (J.b(u, "is_blocked", false)) return fail("Your account is locked. Please contact your administrator.");
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
        JsonObject tokens = J.obj(st.root, "tokens");
        // one live session per learner: a new login retires the previous token
        for (String k : tokens.keySet().toArray(new String[0]))
            if (J.s(u, "user_id").equals(J.s(J.obj(tokens, k), "user_id"))) tokens.remove(k);
        tokens.add(token, J.o("user_id", J.s(u, "user_id"), "issued_on", J.now()));
        String fcm = r.b("fcm_token");
        JsonArray fcms = J.arr(u, "fcm_tokens");
        if (fcm != null && !fcm.isBlank() && !J.strings(fcms).contains(fcm)) fcms.add(fcm);
        u.addProperty("last_login", J.now());
        boolean force = J.b(u, "force_update", false);
        JsonObject org = st.org(u);
        JsonObject profile = J.obj(u, "profile");
        JsonObject data = J.o(
                "_id", J.s(u, "_id"), "user_id", J.s(u, "user_id"), "username", J.s(u, "username"),
                "title", J.s(u, "title", ""), "full_name", J.s(u, "full_name"),
                "is_admin", false, "is_active", J.b(u, "is_active", true), "is_blocked", false,
                "is_profile_updated", J.b(u, "is_profile_updated", false),
                "is_password_updated", J.b(u, "is_password_updated", true),
                "is_thread_config", true, "is_comment_config", true, "is_forum_config", true,
                "profile_img", J.s(profile, "profile_img", ""), "token", token,
                "sasToken", J.s(st.settings(), "sasToken", ""), "group_id", J.s(u, "group_id", ""),
                "created_on", J.s(u, "created_on"), "orgType", J.s(org, "org_type", ""),
                "nodebb_response", J.o("uid", J.i(u, "nodebb_uid", 0), "referrer", ""),
                "profileObject", profile == null ? new JsonObject() : profile.deepCopy(),
                "org_dtl", J.o("org_name", J.s(org, "org_name", ""), "org_type", J.s(org, "org_type", ""), "org_id", J.s(org, "org_id", "")),
                "integratedBanner", J.b(u, "integratedBanner", false),
                "batchDetails", J.arr(u, "batchDetails").deepCopy());
        JsonObject out = J.o("success", true, "message", force ? "Please update your password to continue" : "Login successful",
                "data", data, "force_update", force, "userId", J.s(u, "user_id"));
        return out;
    }

    private static Object logout(Req r) {
        JsonObject byId = r.st.userByAnyId(r.b("user_id"));
        JsonObject byUid = r.st.userByAnyId(r.b("userId"));
        if ((byId != null && byId != r.user) || (byUid != null && byUid != r.user)) return fail("User does not match the session");
        J.obj(r.st.root, "tokens").remove(r.token);
        String fcm = r.b("fcm_token");
        if (fcm != null) {
            JsonArray fcms = J.arr(r.user, "fcm_tokens");
            for (int i = fcms.size() - 1; i >= 0; i--) if (fcm.equals(fcms.get(i).getAsString())) fcms.remove(i);
        }
        return J.o("success", true, "message", "Logged out successfully");
    }

    private static Object forgot(Req r) {
        JsonObject u = r.st.userByEmail(r.b("email"));
        if (u == null) return fail("This email id is not registered with us.");
        String code = "RESET-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        r.st.a("passwordLinks").add(J.o("code", code, "user_id", J.s(u, "user_id"), "kind", "reset",
                "expires_on", J.iso(Instant.now().plusSeconds(24 * 3600)), "used", false, "created_on", J.now()));
        return J.o("success", true, "message", "A link to reset your password has been sent to " + J.s(u, "username"),
                "data", J.o("username", J.s(u, "username")));
    }

    private static Object changePassword(Req r, JsonObject u, boolean forced) {
        if (u == null) return fail("User not found");
        String old = r.bp("old_password");
        String newPassword = r.bp("password");
        if (old == null || !old.equals(J.s(u, "password"))) return fail("The current password you entered is incorrect.");
        if (newPassword == null || newPassword.length() < 6) return fail("The new password must have at least 6 characters.");
        if (newPassword.equals(old)) return fail("The new password must be different from the current password.");
        u.addProperty("password", newPassword);
        u.addProperty("force_update", false);
        u.addProperty("is_password_updated", true);
        u.addProperty("password_changed_on", J.now());
        return forced ? J.o("success", true, "message", "Password updated successfully") : done("Password changed successfully");
    }

    private static JsonObject link(Req r, String code) {
        return code == null ? null : J.find(r.st.a("passwordLinks"), "code", code.trim());
    }

    private static String linkProblem(JsonObject l) {
        if (l == null) return "Invalid link";
        if (J.b(l, "used", false)) return "This link has already been used";
        Instant exp = J.date(J.s(l, "expires_on"));
        if (exp == null || exp.isBefore(Instant.now())) return "This link has expired";
        return null;
    }

    private static Object checkLink(Req r, boolean withData) {
        JsonObject l = link(r, r.b("userSecretkey"));
        String problem = linkProblem(l);
        if (problem != null) return fail(problem);
        JsonObject u = r.st.user(J.s(l, "user_id"));
        JsonObject out = J.o("success", true, "message", "Link is valid");
        if (withData) out.add("data", J.o("email", J.s(u, "username"), "user_id", J.s(u, "user_id")));
        return out;
    }

    private static Object setPassword(Req r) {
        JsonObject l = link(r, r.b("username"));
        String problem = linkProblem(l);
        if (problem != null) return fail(problem);
        String pw = r.st.crypto.plain(r.b("password"));
        if (pw == null || pw.length() < 6) return fail("The password must have at least 6 characters.");
        JsonObject u = r.st.user(J.s(l, "user_id"));
        u.addProperty("password", pw);
        u.addProperty("is_password_updated", true);
        u.addProperty("force_update", false);
        l.addProperty("used", true);
        l.addProperty("used_on", J.now());
        return J.o("success", true, "message", "Your password has been set. Please log in.");
    }

    private static Object crash(Req r) {
        r.st.a("crashReports").add(J.o("id", r.st.nextId("CR"), "received_on", J.now(),
                "body", new String(r.raw, StandardCharsets.UTF_8), "user_agent", r.header("User-Agent")));
        return J.o("success", true, "message", "Crash report saved");
    }

    private static Object appConfig(Req r) {
        JsonObject u = r.st.userByAnyId(r.q("user_id"));
        if (u != null && u != r.user) return fail("User does not match the session");
        JsonObject cfg = J.obj(r.st.root, "appConfig").deepCopy();
        cfg.addProperty("is_password_updated", J.b(r.user, "is_password_updated", true));
        cfg.add("userDetails", J.o("skillExchangeBanner", J.b(r.user, "skillExchangeBanner", false)));
        JsonObject org = r.st.org(r.user);
        if (org != null && org.has("viewProfile")) cfg.addProperty("viewProfile", J.b(org, "viewProfile", true));
        // an organisation's own feature settings stand over the common ones
        if (org != null && org.has("features"))
            for (var f : J.obj(org, "features").entrySet()) J.obj(cfg, "features").add(f.getKey(), f.getValue().deepCopy());
        return ok("App configuration", cfg);
    }

    private static Object stepCourse(Req r) {
        JsonObject step = J.obj(r.st.root, "stepCourse");
        if (step == null || !r.st.orgType(r.user).equals(J.s(step, "orgType"))) return fail("No step course for this learner");
        JsonObject d = step.deepCopy();
        d.remove("orgType");
        d.addProperty("success", true);
        return ok("Step course", d);
    }

    private static Object skillExchange(Req r) {
        String action = r.b("actionType");
        if (!"sync".equals(action) && !"unSync".equals(action)) return fail("Unknown actionType");
        r.user.addProperty("skillExchangeBanner", false);
        r.user.addProperty("skillExchangeSynced", "sync".equals(action));
        r.st.a("skillExchangeSync").add(J.o("user_id", r.uid(), "callType", r.b("callType"), "actionType", action, "on", J.now()));
        return J.o("success", true, "message", "sync".equals(action) ? "Your profile will be shared with Skill Exchange" : "Preference saved",
                "toastStatus", "sync".equals(action) ? 1 : 0);
    }
}
