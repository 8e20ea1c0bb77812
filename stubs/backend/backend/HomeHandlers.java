/*
 * Part of the backend stand-in (see Backend): the calls of the home part (workspace, more
 * services, weather). The Tangram page configs (pasc.smt.*) are "configs" entries of the seed
 * (seed-home.json), served by api/app/config/getConfig in StartHandlers. The user's addresses are
 * the "addresses" collection (rows carry userId), also read by the open platform (Lib3Handlers).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class HomeHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // {type: "1" (my services) | "2" (all services), appType, appVersion} -> BaseV2Resp<ServiceResponse>:
        // the seed's "moreServices"; mySvc is the signed-in user's saved list, else the default one
        b.post("api/app/more/get", c -> {
            JsonObject out = s.obj("moreServices").deepCopy();
            JsonObject menu = c.user() == null ? null : s.find("userMenus", "userId", Store.str(c.user(), "userId"));
            if (menu != null) {
                out.add("mySvc", new JsonParser().parse(Store.str(menu, "serviceDetails")));
            }
            if (!"2".equals(c.param("type"))) {
                out.remove("commonSvc");
            }
            return Backend.okV2(out);
        });

        // {serviceDetails (JSON list)} -> BaseV2Resp<null>: keeps the signed-in user's services
        b.post("api/app/more/editUserMenu", c -> saveMenu(s, c));
        b.post("api/app/userCustomMenu/saveUserCustomMenu", c -> saveMenu(s, c));

        // {type} -> BaseV2Resp<{serviceDetails, updatedDate}> of the signed-in user (empty when none saved)
        b.post("api/app/userCustomMenu/findUserCustomMenu", c -> {
            if (c.user() == null) {
                return Backend.fail("USER_TOKEN_INVALID", "请先登录");
            }
            JsonObject menu = s.find("userMenus", "userId", Store.str(c.user(), "userId"));
            return Backend.okV2(menu == null ? new JsonObject() : menu);
        });

        // {key} -> BaseResp<[{picName, picUrl, picSkipUrl, serviceId}]>: the seed's "banners" of that key
        b.post("api/app/banner/getBanner", c -> Backend.ok(s.where("banners", "key", c.param("key"))));

        // token header -> BaseResp<[address]> of the signed-in user
        b.post("api/app/userAddress/list", c -> {
            JsonObject u = c.user();
            return u == null ? Backend.fail("401", "not signed in") : Backend.ok(s.where("addresses", "userId", Store.str(u, "userId")));
        });

        // {id?, name, mobileNo, area, detail, isDefault} -> BaseResp<address>: adds one (new id), or
        // replaces the user's address with that id; a default one clears the others' default mark
        b.post("api/app/userAddress/save", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return Backend.fail("401", "not signed in");
            }
            String userId = Store.str(u, "userId");
            JsonObject address = c.json().deepCopy();
            String id = Store.str(address, "id");
            JsonObject old = id == null ? null : s.find("addresses", "id", id);
            if (id != null && (old == null || !userId.equals(Store.str(old, "userId")))) {
                return Backend.fail("404", "no such address");
            }
            if ("1".equals(Store.str(address, "isDefault"))) {
                for (JsonObject other : s.where("addresses", "userId", userId)) {
                    other.addProperty("isDefault", "0");
                }
            }
            address.addProperty("userId", userId);
            if (old != null) {
                s.list("addresses").remove(old);
            }
            return Backend.ok(s.add("addresses", "id", address));
        });

        // {id} -> BaseResp<null>: removes the signed-in user's address
        b.post("api/app/userAddress/delete", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return Backend.fail("401", "not signed in");
            }
            JsonObject old = s.find("addresses", "id", c.param("id"));
            if (old == null || !Store.str(u, "userId").equals(Store.str(old, "userId"))) {
                return Backend.fail("404", "no such address");
            }
            s.list("addresses").remove(old);
            return Backend.ok(null);
        });
    }

    private static Object saveMenu(Store s, Backend.Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Backend.fail("USER_TOKEN_INVALID", "请先登录");
        }
        String userId = Store.str(u, "userId");
        s.remove("userMenus", "userId", userId);
        JsonObject menu = new JsonObject();
        menu.addProperty("userId", userId);
        menu.addProperty("serviceDetails", c.param("serviceDetails"));
        menu.addProperty("updatedDate", c.json().has("updatedDate") ? c.json().get("updatedDate").getAsLong() : System.currentTimeMillis());
        s.add("userMenus", "userId", menu);
        return Backend.okV2(null);
    }
}
