/*
 * Part of the backend stand-in (see Backend): the calls of the home part (workspace, more
 * services, weather). The Tangram page configs (pasc.smt.*) are "configs" entries of the seed
 * (seed-home.json), served by api/app/config/getConfig in StartHandlers.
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
