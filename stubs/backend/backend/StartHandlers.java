/*
 * Part of the backend stand-in (see Backend): the calls of the app's start path. Protocol versions,
 * tab config, service pool, configs (pasc.smt.*, H5 offline), ads, the agreement pages and a plain
 * sign-in stand-in that accepts the accounts of the seed's "users".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

class StartHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // {typeList:[1,2]} -> BaseV2Resp<List<{type, id (version), content}>>: the latest of each type
        b.post("api/app/protocol/getLatestLoginProtocol", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : c.json().getAsJsonArray("typeList")) {
                JsonObject p = latestProtocol(s, t.getAsString());
                if (p != null) {
                    out.add(p);
                }
            }
            return Backend.okV2(out);
        });

        // agreement pages of the H5 host: {h5}/feature/provision/?type=N
        b.get("h5/feature/provision", c -> {
            JsonObject p = latestProtocol(s, c.param("type", ""));
            return p == null ? "<html><body>no agreement of type " + c.param("type") + "</body></html>"
                    : "<html><head><meta charset=\"utf-8\"><title>" + Store.str(p, "title") + "</title></head><body><h1>"
                    + Store.str(p, "title") + "</h1>" + Store.str(p, "content") + "</body></html>";
        });

        // {appVersion} -> BaseResp<DynamicTabResponse>: the content of config "pasc.smt.tabbar"
        b.post("api/app/tab/getTabConfig", c -> {
            JsonObject conf = s.find("configs", "configId", "pasc.smt.tabbar");
            return conf == null ? Backend.fail("404", "no tab config")
                    : Backend.ok(new JsonParser().parse(Store.str(conf, "configContent")));
        });

        // {appType, appVersion, serviceVersion} -> BaseResp<{serviceVersion, count, serviceList, deServiceList}>;
        // nothing new when the app holds the current version
        b.post("api/app/servicePools/findListForApp", c -> {
            JsonObject pool = s.obj("servicePool");
            String version = Store.str(pool, "serviceVersion");
            boolean current = version != null && version.equals(c.param("serviceVersion"));
            JsonArray list = current || !pool.has("serviceList") ? new JsonArray() : pool.getAsJsonArray("serviceList");
            JsonObject out = new JsonObject();
            out.addProperty("serviceVersion", version);
            out.addProperty("count", String.valueOf(list.size()));
            out.add("serviceList", list);
            out.add("deServiceList", current ? new JsonArray() : pool.get("deServiceList"));
            return Backend.ok(out);
        });

        b.post("api/app/config/getConfig", c -> {
            JsonObject req = c.json();
            if (req.has("configItems")) {
                // ConfigDao: {appVersion, configItems:[{configId, configVersion}], testFlag, userInfo}
                // -> BaseResp<{list:[{configId, configVersion, chineseName, appVersion, configContent (JSON text)}]}>
                JsonArray list = new JsonArray();
                for (JsonElement item : req.getAsJsonArray("configItems")) {
                    JsonObject conf = s.find("configs", "configId", Store.str(item.getAsJsonObject(), "configId"));
                    if (conf != null) {
                        JsonObject bean = conf.deepCopy();
                        bean.addProperty("configContent", Store.str(conf, "configContent"));
                        list.add(bean);
                    }
                }
                JsonObject out = new JsonObject();
                out.add("list", list);
                return Backend.ok(out);
            }
            // H5 offline package: {configId ("JM"/"H5"), configVersion, englishName, appVersion}
            // -> BaseV2Resp<{configId, configVersion, filePath, updateFlag}>; updateFlag when the seed's version differs
            for (JsonObject h5 : s.where("h5Configs", "configId", c.param("configId"))) {
                String name = Store.str(h5, "englishName");
                if (name == null || name.equals(c.param("englishName"))) {
                    JsonObject out = h5.deepCopy();
                    out.addProperty("updateFlag", !Store.str(h5, "configVersion").equals(c.param("configVersion")));
                    return Backend.okV2(out);
                }
            }
            JsonObject none = new JsonObject();
            none.addProperty("configId", c.param("configId"));
            none.addProperty("configVersion", c.param("configVersion"));
            none.addProperty("updateFlag", false);
            return Backend.okV2(none);
        });

        // {type: "splash" | "popup"} -> BaseV2Resp<List<AdsBean {id, type, title, picUrl, picSkipUrl, duration}>>
        b.post("api/app/advert/getAdverts", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject ad : s.where("ads", "type", c.param("type"))) {
                out.add(ad);
            }
            return Backend.okV2(out);
        });

        // sign-in stand-in: {mobileNo, password} or {mobileNo, smsCode} of a "users" entry -> BaseV2Resp<user with token>
        b.post("api/app/user/login", c -> {
            JsonObject u = s.find("users", "mobileNo", c.param("mobileNo"));
            boolean pass = u != null && (c.param("password") != null && c.param("password").equals(Store.str(u, "password"))
                    || c.param("smsCode") != null && c.param("smsCode").equals(Store.str(u, "smsCode")));
            if (!pass) {
                return Backend.fail("1001", "账号或密码错误");
            }
            u.addProperty("token", UUID.randomUUID().toString());
            return Backend.okV2(shown(u));
        });

        // sign-up: {mobileNo, password[, userName, nickName]} -> BaseV2Resp<the new user, signed in>
        b.post("api/app/user/register", c -> {
            if (c.param("mobileNo") == null || s.find("users", "mobileNo", c.param("mobileNo")) != null) {
                return Backend.fail("1002", "手机号已注册");
            }
            JsonObject u = c.json().deepCopy();
            u.addProperty("token", UUID.randomUUID().toString());
            return Backend.okV2(shown(s.add("users", "userId", u)));
        });

        // the signed-in user ("token" header) -> BaseV2Resp<user>
        b.post("api/app/user/getUserInfo", c -> {
            JsonObject u = c.user();
            return u == null ? Backend.fail("401", "token invalid") : Backend.okV2(shown(u));
        });

        b.post("api/app/user/logout", c -> {
            JsonObject u = c.user();
            if (u != null) {
                u.remove("token");
            }
            return Backend.okV2(null);
        });
    }

    private static JsonObject latestProtocol(Store s, String type) {
        JsonObject latest = null;
        for (JsonObject p : s.where("protocols", "type", type)) {
            if (latest == null || p.get("id").getAsInt() > latest.get("id").getAsInt()) {
                latest = p;
            }
        }
        return latest;
    }

    /** A user as answers show it: without password and SMS code. */
    private static JsonObject shown(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("smsCode");
        return o;
    }
}
