/*
 * Part of the backend stand-in (see Backend): the accounts. SMS codes (made here, kept in
 * "smsCodes" for tests and a run to read), the personal account beyond StartHandlers' sign-in
 * (recycled numbers, password reset, certification, phone change, closing) and the enterprise
 * accounts of the legal persons ("lpUsers", password kept as its MD5), their enterprises
 * ("lpEnterprises") with agents ("lpAgents", personal users) and sessions ("lpSessions").
 * As an SMS gateway stand-in, each code "sent" is printed on the console (phone, purpose, code).
 * A sign-in replaces the user's token; the replaced one is kept in "kickedTokens", and a call that
 * still sends it is answered USER_TOKEN_KICK (see Backend). The content modules' account of a
 * personal user ("contentUsers", UserGUID = the user's userId) is made at its first sign-in there.
 * The face comparison is a stand-in that never passes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Registers the account routes on the Backend passed to register, each handler reading its request
 * through Backend.Call and keeping its state as JSON objects in the Backend's shared Store.
 * Personal-user handlers find their user by mobile number and hand out tokens through signIn.
 * Enterprise handlers recover their user and enterprise from an "lpSessions" entry found by the
 * token header, and each legal-person or agent login makes one such session per enterprise through
 * eUser. Calls that check a code through codeOk depend on an earlier SMS request for the same
 * number, so a flow must send the code first. User objects returned to the app go through shown,
 * which drops password, smsCode and credential from a deep copy, leaving the stored object
 * unchanged.
 */
class AccountHandlers {
    static final String RECYCLED_MOBILE = "19006";
    private static final Random RANDOM = new Random();

    static void register(final Backend b) {
        final Store s = b.store;

        // ---- SMS codes: {mobileNo|mobile, sendType|smsType} -> a new 6-digit code for the number
        Backend.Handler sms = c -> {
            String mobile = c.param("mobileNo", c.param("mobile"));
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Backend.fail("10005", "请输入正确的手机号码");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.remove("smsCodes", "mobile", mobile);
            JsonObject e = new JsonObject();
            e.addProperty("mobile", mobile);
            e.addProperty("type", c.param("sendType", c.param("smsType")));
            e.addProperty("code", code);
            s.add("smsCodes", null, e);
            System.out.println("SMS to " + mobile + " (" + Store.str(e, "type") + "): " + code);
            JsonObject u = s.find("users", "mobileNo", mobile);
            if (u != null) {
                // StartHandlers' sign-in compares the user's smsCode
                u.addProperty("smsCode", code);
            }
            return Backend.okV2(null);
        };
        b.post("api/app/user/sendSmsCode", sms);
        b.post("lp/legalPerson/sms", sms);

        // ---- personal account
        // sign-in: as StartHandlers' (password or SMS code), plus recycled numbers: a user marked
        // "recycled" gets RECYCLED_MOBILE with the old account; sceneId "1" with that account's
        // credential opens a new account on the number.
        b.post("api/app/user/login", c -> {
            JsonObject u = s.find("users", "mobileNo", c.param("mobileNo"));
            if (u != null && "1".equals(c.param("sceneId")) && c.param("credential") != null
                    && c.param("credential").equals(Store.str(u, "credential"))) {
                u.remove("mobileNo");
                JsonObject n = new JsonObject();
                n.addProperty("mobileNo", c.param("mobileNo"));
                n.addProperty("idPassed", "0");
                signIn(s, n);
                return Backend.okV2(shown(s.add("users", "userId", n)));
            }
            boolean pass = u != null && (c.param("password") != null && c.param("password").equals(Store.str(u, "password"))
                    || c.param("smsCode") != null && c.param("smsCode").equals(Store.str(u, "smsCode")));
            if (!pass) {
                return Backend.fail("1001", "账号或密码错误");
            }
            if ("1".equals(Store.str(u, "recycled"))) {
                JsonObject old = new JsonObject();
                old.addProperty("mobileNo", Store.str(u, "mobileNo"));
                old.addProperty("logintime", u.has("logintime") ? u.get("logintime").getAsLong() : 0L);
                old.addProperty("credential", Store.str(u, "credential"));
                JsonObject out = Backend.fail(RECYCLED_MOBILE, "该手机号已被他人使用过");
                out.add("data", old);
                return out;
            }
            signIn(s, u);
            return Backend.okV2(shown(u));
        });

        // after a passed face check: {mobileNo, appId, certId} -> the number's account, signed in
        b.post("api/app/user/getUserByMobile", c -> {
            JsonObject u = s.find("users", "mobileNo", c.param("mobileNo"));
            if (u == null || c.param("certId") == null) {
                return Backend.fail("1003", "账号不存在");
            }
            signIn(s, u);
            return Backend.okV2(shown(u));
        });

        // BindThirdPartParam -> the number's account with the third-party account bound, signed in
        b.post("api/app/user/bindThird", c -> {
            JsonObject u = s.find("users", "mobileNo", c.param("mobileNo"));
            if (u == null) {
                return Backend.fail("1003", "账号不存在");
            }
            u.addProperty("isBindThird", "1");
            u.addProperty("thirdUser", c.param("loginType"));
            signIn(s, u);
            return Backend.okV2(shown(u));
        });

        // {mobileNo, smsCode}: whether the code is the one last sent to the number
        b.post("api/app/user/checkSmsCode", c -> codeOk(s, c.param("mobileNo"), c.param("smsCode"))
                ? Backend.okV2(null) : Backend.fail("1004", "验证码错误"));

        // {mobileNo, smsCode, password}
        b.post("api/app/user/resetPassword", c -> {
            JsonObject u = s.find("users", "mobileNo", c.param("mobileNo"));
            if (u == null || !codeOk(s, c.param("mobileNo"), c.param("smsCode"))) {
                return Backend.fail("1004", "验证码错误");
            }
            u.addProperty("password", c.param("password"));
            return Backend.okV2(null);
        });

        // {userName, idCard} of the signed-in user -> the user, certified
        b.post("api/app/user/certification", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return Backend.fail("401", "token invalid");
            }
            u.addProperty("userName", c.param("userName"));
            u.addProperty("idCard", c.param("idCard"));
            u.addProperty("idPassed", "1");
            return Backend.okV2(shown(u));
        });

        // {mobileNo, smsCode} -> the signed-in user with the new number
        b.post("api/app/user/changeMobile", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return Backend.fail("401", "token invalid");
            }
            if (!codeOk(s, c.param("mobileNo"), c.param("smsCode"))) {
                return Backend.fail("1004", "验证码错误");
            }
            u.addProperty("mobileNo", c.param("mobileNo"));
            return Backend.okV2(shown(u));
        });

        b.post("api/app/user/cancelAccount", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return Backend.fail("401", "token invalid");
            }
            s.list("users").remove(u);
            return Backend.okV2(null);
        });

        // the content modules' sign-in (content backend "base1"): the profile the app holds
        // {UserPhone, UserName, UserNickName, UserIcon, ...} -> {UserInfo: AccountModel} of the
        // personal user with that phone; made on the first call, its profile fields kept up to date
        b.post("content1/api/register/userinfo", c -> {
            JsonObject u = s.find("users", "mobileNo", c.param("UserPhone"));
            if (u == null) {
                JsonObject fail = new JsonObject();
                fail.addProperty("Fail", "1");
                return Backend.encoded(fail);
            }
            JsonObject account = s.find("contentUsers", "UserGUID", Store.str(u, "userId"));
            if (account == null) {
                account = new JsonObject();
                account.addProperty("UserGUID", Store.str(u, "userId"));
                account.addProperty("UserRealName", Store.str(u, "userName"));
                account.addProperty("IsAuthentication", Store.str(u, "idPassed"));
                s.add("contentUsers", "ID", account);
            }
            for (String field : new String[]{"UserName", "UserNickName", "UserIcon", "UserPhone"}) {
                if (c.param(field) != null) {
                    account.addProperty(field, c.param(field));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("Success", "1");
            out.add("UserInfo", account);
            return Backend.encoded(out);
        });

        // ---- enterprise accounts
        // {loginName, verifyCode} / {loginName, password (MD5)} -> UserSelect {userId, loginInfoList: EUser per enterprise}
        b.post("lp/legalPerson/smsLogin", c -> {
            JsonObject lp = s.find("lpUsers", "mobile", c.param("loginName"));
            return lp == null || !codeOk(s, c.param("loginName"), c.param("verifyCode"))
                    ? Backend.fail("10010", "手机号或验证码错误") : Backend.okV2(legalSelect(s, lp));
        });
        b.post("lp/legalPerson/pwdLogin", c -> {
            JsonObject lp = s.find("lpUsers", "mobile", c.param("loginName"));
            return lp == null || c.param("password") == null || !c.param("password").equalsIgnoreCase(Store.str(lp, "password"))
                    ? Backend.fail("10011", "账号或密码错误") : Backend.okV2(legalSelect(s, lp));
        });
        // the agent: the enterprises that authorised the number
        b.post("lp/agent/smsLogin", c -> {
            String mobile = c.param("loginName");
            if (!codeOk(s, mobile, c.param("verifyCode"))) {
                return Backend.fail("10010", "手机号或验证码错误");
            }
            JsonArray list = new JsonArray();
            String userId = null;
            for (JsonObject a : s.where("lpAgents", "mobile", mobile)) {
                if ("1".equals(Store.str(a, "status"))) {
                    userId = Store.str(a, "userId");
                    list.add(eUser(s, userId, s.find("lpEnterprises", "enterpriseId", Store.str(a, "enterpriseId")), "2"));
                }
            }
            if (list.size() == 0) {
                return Backend.fail("10030", "您还不是已授权的企业经办人");
            }
            JsonObject out = new JsonObject();
            out.addProperty("userId", userId);
            out.add("loginInfoList", list);
            return Backend.okV2(out);
        });

        // {name, idCard, mobile, companyName, code}: may this enterprise register?
        b.post("lp/legalPerson/check", c -> {
            if (s.find("lpEnterprises", "code", c.param("code")) != null) {
                return Backend.fail("10040", "该企业已注册");
            }
            return s.find("lpUsers", "mobile", c.param("mobile")) != null
                    ? Backend.fail("10041", "该手机号已注册") : Backend.okV2(null);
        });
        // RegestPamars (password MD5, verifyCode) -> the legal person and the enterprise
        b.post("lp/legalPerson/register", c -> {
            if (!codeOk(s, c.param("mobile"), c.param("verifyCode"))) {
                return Backend.fail("10010", "验证码错误");
            }
            if (s.find("lpUsers", "mobile", c.param("mobile")) != null) {
                return Backend.fail("10041", "该手机号已注册");
            }
            JsonObject lp = new JsonObject();
            lp.addProperty("userName", c.param("name"));
            lp.addProperty("idCard", c.param("idCard"));
            lp.addProperty("mobile", c.param("mobile"));
            lp.addProperty("password", c.param("password"));
            lp.addProperty("userLevel", "L2");
            lp.addProperty("status", "1");
            s.add("lpUsers", "userId", lp);
            addEnterprise(s, Store.str(lp, "userId"), c.param("companyName"), c.param("code"));
            return Backend.okV2(null);
        });

        // the session's enterprise: ECompanyInfo (legal person or agent alike)
        Backend.Handler info = c -> {
            JsonObject session = s.find("lpSessions", "token", c.header("token"));
            return session == null ? Backend.fail("10401", "登录已失效") : Backend.okV2(companyInfo(s, session));
        };
        b.post("lp/legalPerson/info", info);
        b.post("lp/agent/info", info);

        // {companyName, code} -> EUser of the new enterprise
        b.post("lp/legalPerson/addEnterprise", c -> {
            JsonObject session = s.find("lpSessions", "token", c.header("token"));
            if (session == null) {
                return Backend.fail("10401", "登录已失效");
            }
            if (s.find("lpEnterprises", "code", c.param("code")) != null) {
                return Backend.fail("10040", "该企业已注册");
            }
            JsonObject e = addEnterprise(s, Store.str(session, "userId"), c.param("companyName"), c.param("code"));
            return Backend.okV2(eUser(s, Store.str(session, "userId"), e, "1"));
        });

        b.post("lp/legalPerson/logout", c -> {
            s.remove("lpSessions", "token", c.header("token"));
            return Backend.okV2(null);
        });
        // closes the legal person's account with its enterprises, agents and sessions
        b.post("lp/legalPerson/cancel", c -> {
            JsonObject session = s.find("lpSessions", "token", c.header("token"));
            if (session == null) {
                return Backend.fail("10401", "登录已失效");
            }
            String userId = Store.str(session, "userId");
            for (JsonObject e : s.where("lpEnterprises", "userId", userId)) {
                s.remove("lpAgents", "enterpriseId", Store.str(e, "enterpriseId"));
            }
            s.remove("lpEnterprises", "userId", userId);
            s.remove("lpSessions", "userId", userId);
            s.remove("lpUsers", "userId", userId);
            return Backend.okV2(null);
        });

        // {mobile, enterpriseId}: may the legal person move to this number?
        b.post("lp/legalPerson/updateMobileCheck", c -> s.find("lpUsers", "mobile", c.param("mobile")) != null
                ? Backend.fail("10041", "该手机号已注册") : Backend.okV2(null));
        // {mobile, verifyCode, enterpriseId}
        b.post("lp/legalPerson/updateMobile", c -> {
            JsonObject lp = sessionUser(s, c.header("token"));
            if (lp == null || !codeOk(s, c.param("mobile"), c.param("verifyCode"))) {
                return Backend.fail("10010", "验证码错误");
            }
            lp.addProperty("mobile", c.param("mobile"));
            return Backend.okV2(null);
        });

        // forgotten password: {mobile} known? -> {mobile, verifyCode} right? -> {mobile, verifyCode, password, repeatPassword}
        b.post("lp/legalPerson/resetPasswordCheck", c -> s.find("lpUsers", "mobile", c.param("mobile")) == null
                ? Backend.fail("10012", "该手机号未注册") : Backend.okV2(null));
        b.post("lp/legalPerson/resetPasswordCheckCode", c -> codeOk(s, c.param("mobile"), c.param("verifyCode"))
                ? Backend.okV2(c.json()) : Backend.fail("10010", "验证码错误"));
        b.post("lp/legalPerson/resetPassword", c -> {
            JsonObject lp = s.find("lpUsers", "mobile", c.param("mobile"));
            if (lp == null || !codeOk(s, c.param("mobile"), c.param("verifyCode"))) {
                return Backend.fail("10010", "验证码错误");
            }
            if (!String.valueOf(c.param("password")).equals(c.param("repeatPassword"))) {
                return Backend.fail("10013", "两次输入的密码不一致");
            }
            lp.addProperty("password", c.param("password"));
            return Backend.okV2(null);
        });
        // changed password while logged in: the code check answers the params; the reset takes the session's user
        b.post("lp/legalPerson/resetPwdCheck", c -> codeOk(s, c.param("mobile"), c.param("verifyCode"))
                ? Backend.okV2(c.json()) : Backend.fail("10010", "验证码错误"));
        b.post("lp/legalPerson/resetPwd", c -> {
            JsonObject lp = sessionUser(s, c.header("token"));
            if (lp == null) {
                return Backend.fail("10401", "登录已失效");
            }
            if (!String.valueOf(c.param("password")).equals(c.param("repeatPassword"))) {
                return Backend.fail("10013", "两次输入的密码不一致");
            }
            lp.addProperty("password", c.param("password"));
            return Backend.okV2(null);
        });

        // agents of the session's enterprise: {mobile} of a certified personal user
        b.post("lp/legalPerson/addAgentCheck", c -> {
            JsonObject session = s.find("lpSessions", "token", c.header("token"));
            return session == null ? Backend.fail("10401", "登录已失效") : agentCheck(s, session, c.param("mobile"));
        });
        b.post("lp/legalPerson/addAgent", c -> {
            JsonObject session = s.find("lpSessions", "token", c.header("token"));
            if (session == null) {
                return Backend.fail("10401", "登录已失效");
            }
            JsonObject check = agentCheck(s, session, c.param("mobile"));
            if (!"200".equals(Store.str(check, "code"))) {
                return check;
            }
            JsonObject agent = check.getAsJsonObject("data");
            agent.addProperty("enterpriseId", Store.str(session, "enterpriseId"));
            s.add("lpAgents", null, agent);
            return check;
        });
        b.post("lp/legalPerson/authAgent", c -> agentStatus(s, c, "1"));
        b.post("lp/legalPerson/cancelAuthAgent", c -> agentStatus(s, c, "0"));
        b.post("lp/legalPerson/deleteAgent", c -> {
            JsonObject a = agentOf(s, c);
            if (a == null) {
                return Backend.fail("10024", "经办人不存在");
            }
            s.list("lpAgents").remove(a);
            return Backend.okV2(null);
        });

        // the page's user authorisation: {appId, token} -> a request code for the app
        b.post("lp/legalPerson/getRequestCode", c -> {
            JsonObject session = s.find("lpSessions", "token", c.param("token"));
            if (session == null) {
                return Backend.fail("10401", "登录已失效");
            }
            JsonObject out = new JsonObject();
            out.addProperty("requestCode", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("openId", Store.str(session, "userId") + "@" + c.param("appId"));
            out.addProperty("userAccessToken", Store.str(session, "token"));
            out.addProperty("expiresIn", "7200");
            out.addProperty("verifyResult", "1");
            return Backend.okV2(out);
        });

        // the face comparison can't be had: every picture fails, 3 attempts a session's legal person
        b.post("lp/face/faceAndIdComparison", c -> {
            JsonObject lp = sessionUser(s, c.header("token"));
            if (lp == null) {
                return Backend.fail("10401", "登录已失效");
            }
            int used = lp.has("faceAttempts") ? lp.get("faceAttempts").getAsInt() + 1 : 1;
            lp.addProperty("faceAttempts", used);
            JsonObject result = new JsonObject();
            result.addProperty("passed", false);
            result.addProperty("allowedAuthCount", Math.max(0, 3 - used));
            JsonObject out = Backend.fail("10050", "人脸比对未通过");
            out.add("data", result);
            return out;
        });
    }

    /** A new token for the user; the one it replaces now belongs to a kicked-off session. */
    static void signIn(Store s, JsonObject u) {
        if (Store.str(u, "token") != null) {
            JsonObject kicked = new JsonObject();
            kicked.addProperty("token", Store.str(u, "token"));
            kicked.addProperty("userId", Store.str(u, "userId"));
            s.add("kickedTokens", null, kicked);
        }
        u.addProperty("token", UUID.randomUUID().toString());
    }

    static boolean codeOk(Store s, String mobile, String code) {
        JsonObject e = s.find("smsCodes", "mobile", mobile);
        return e != null && code != null && code.equals(Store.str(e, "code"));
    }

    private static JsonObject legalSelect(Store s, JsonObject lp) {
        String userId = Store.str(lp, "userId");
        JsonArray list = new JsonArray();
        for (JsonObject e : s.where("lpEnterprises", "userId", userId)) {
            list.add(eUser(s, userId, e, "1"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        out.add("loginInfoList", list);
        return out;
    }

    /** One identity to choose: the enterprise in a role ("1" legal person, "2" agent), with its own session token. */
    private static JsonObject eUser(Store s, String userId, JsonObject enterprise, String roleType) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("userId", userId);
        session.addProperty("enterpriseId", Store.str(enterprise, "enterpriseId"));
        session.addProperty("roleType", roleType);
        s.add("lpSessions", null, session);
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        u.addProperty("companyName", Store.str(enterprise, "companyName"));
        u.addProperty("code", Store.str(enterprise, "code"));
        u.addProperty("roleType", roleType);
        u.addProperty("roleName", "1".equals(roleType) ? "法定代表人" : "经办人");
        u.addProperty("token", Store.str(session, "token"));
        return u;
    }

    private static JsonObject addEnterprise(Store s, String userId, String name, String code) {
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("companyName", name);
        e.addProperty("code", code);
        return s.add("lpEnterprises", "enterpriseId", e);
    }

    private static JsonObject sessionUser(Store s, String token) {
        JsonObject session = s.find("lpSessions", "token", token);
        return session == null ? null : s.find("lpUsers", "userId", Store.str(session, "userId"));
    }

    private static JsonObject companyInfo(Store s, JsonObject session) {
        JsonObject e = s.find("lpEnterprises", "enterpriseId", Store.str(session, "enterpriseId"));
        JsonObject lp = s.find("lpUsers", "userId", Store.str(e, "userId"));
        boolean legal = "1".equals(Store.str(session, "roleType"));
        JsonObject me = legal ? lp : s.find("users", "userId", Store.str(session, "userId"));
        JsonObject user = new JsonObject();
        user.addProperty("userId", Store.str(session, "userId"));
        user.addProperty("loginName", Store.str(me, legal ? "mobile" : "mobileNo"));
        user.addProperty("mobile", Store.str(me, legal ? "mobile" : "mobileNo"));
        user.addProperty("idCard", Store.str(me, "idCard"));
        user.addProperty("userName", Store.str(me, "userName"));
        user.addProperty("status", "1");
        user.addProperty("userLevel", legal ? Store.str(lp, "userLevel") : "L3");
        JsonObject ent = new JsonObject();
        ent.addProperty("enterpriseId", Store.str(e, "enterpriseId"));
        ent.addProperty("enterpriseName", Store.str(e, "companyName"));
        ent.addProperty("unifySocialCreditCode", Store.str(e, "code"));
        ent.addProperty("idCard", Store.str(lp, "idCard"));
        ent.addProperty("userName", Store.str(lp, "userName"));
        ent.addProperty("mobile", Store.str(lp, "mobile"));
        JsonObject role = new JsonObject();
        role.addProperty("roleType", Store.str(session, "roleType"));
        role.addProperty("roleId", Store.str(session, "roleType"));
        role.addProperty("roleName", legal ? "法定代表人" : "经办人");
        JsonArray agents = new JsonArray();
        for (JsonObject a : s.where("lpAgents", "enterpriseId", Store.str(e, "enterpriseId"))) {
            agents.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("userId", Store.str(session, "userId"));
        out.addProperty("token", Store.str(session, "token"));
        out.add("loginUserInfo", user);
        out.add("enterpriseInfo", ent);
        out.add("role", role);
        out.add("agentList", agents);
        return out;
    }

    /** The personal user of the number as a new (unauthorised) agent, or why it can't be one. */
    private static JsonObject agentCheck(Store s, JsonObject session, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Backend.fail("10005", "请输入正确的手机号码");
        }
        JsonObject u = s.find("users", "mobileNo", mobile);
        if (u == null) {
            return Backend.fail("10021", "该用户尚未注册");
        }
        if (!"1".equals(Store.str(u, "idPassed"))) {
            return Backend.fail("10022", "该用户尚未完成个人实名认证");
        }
        for (JsonObject a : s.where("lpAgents", "enterpriseId", Store.str(session, "enterpriseId"))) {
            if (mobile.equals(Store.str(a, "mobile"))) {
                return Backend.fail("10023", "该用户已在经办人列表中");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", Store.str(u, "userId"));
        a.addProperty("userName", Store.str(u, "userName"));
        a.addProperty("mobile", mobile);
        a.addProperty("idCard", Store.str(u, "idCard"));
        a.addProperty("loginName", mobile);
        a.addProperty("roleType", "2");
        a.addProperty("status", "0");
        return Backend.okV2(a);
    }

    private static JsonObject agentOf(Store s, Backend.Call c) {
        JsonObject session = s.find("lpSessions", "token", c.header("token"));
        if (session == null) {
            return null;
        }
        List<JsonObject> agents = s.where("lpAgents", "enterpriseId", Store.str(session, "enterpriseId"));
        for (JsonObject a : agents) {
            if (String.valueOf(c.param("userId")).equals(Store.str(a, "userId"))) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject agentStatus(Store s, Backend.Call c, String status) {
        JsonObject a = agentOf(s, c);
        if (a == null) {
            return Backend.fail("10024", "经办人不存在");
        }
        a.addProperty("status", status);
        return Backend.okV2(null);
    }

    private static JsonObject shown(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("smsCode");
        o.remove("credential");
        return o;
    }
}
