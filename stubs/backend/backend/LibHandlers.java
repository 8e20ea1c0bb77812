/*
 * Part of the backend stand-in (see Backend): the app framework's home page calls. Weather of a
 * city from the seed's "weather", the signed-in user's unread count of the message centre's
 * "appMessages", the scrolling headlines from "scrollNews" and the user's e-cards
 * from "ecards".
 */
package backend;

import com.google.gson.JsonObject;

class LibHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // {cityName, districtName, latitude, longitude} -> BaseResp<{tmp, cond_txt, city}>
        b.post("api/app/weather/getWeatherInfo", c -> {
            JsonObject w = s.find("weather", "cityName", c.param("cityName"));
            if (w == null) {
                return Backend.fail("404", "no weather for " + c.param("cityName"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("tmp", Store.str(w, "tmp"));
            out.addProperty("cond_txt", Store.str(w, "cond_txt"));
            String district = c.param("districtName", "");
            out.addProperty("city", Store.str(w, "cityName") + " " + (district.isEmpty() ? Store.str(w, "cityName") : district));
            return Backend.ok(out);
        });

        // token header -> BaseResp<{unReadCount}>
        b.post("api/mp/appMessage/getUnReadCount", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            // what the message centre lists (ServicesHandlers): "appMessages", unread 0 not yet read
            int count = s.where("appMessages", "unread", "0").size();
            JsonObject out = new JsonObject();
            out.addProperty("unReadCount", count);
            return Backend.ok(out);
        });

        // token header -> BaseResp<[{id, identifier, name, deptName, configValue, userName, bgimgUrl}]>
        b.post("api/platform/ecard/list", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            return Backend.ok(s.where("ecards", "userId", Store.str(user, "userId")));
        });

        // -> BaseResp<{scrollNews:[{title, type}]}>
        b.post("api/app/news/getScrollNews", c -> {
            JsonObject out = new JsonObject();
            out.add("scrollNews", s.list("scrollNews"));
            return Backend.ok(out);
        });
    }
}
