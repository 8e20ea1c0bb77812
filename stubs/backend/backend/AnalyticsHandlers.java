/*
 * Part of the backend stand-in (see Backend): the analytics SDK's collector (com.pingan.pad.skyeye).
 * A submit is POST access.php?m=msgpack&ak=..., its body gzip(msgpack(package)); the package is
 * kept, as JSON with the call's "ak" and "ci", in the collection "analytics_packages". GET
 * access.php?m=config answers the submit interval in minutes (setting analytics.next_time, 0: none).
 * The Countly SDK's requests (GET /i?... or, when long, POST /i with the same form as its body) are
 * kept in "countly_requests": each request's fields (app_key, device_id, timestamp, session and
 * metrics fields as sent) with its "events" parsed into an array (empty when it has none).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.msgpack.core.MessagePack;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

class AnalyticsHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        b.post("access.php", c -> {
            JsonObject kept = new JsonObject();
            kept.addProperty("ak", c.param("ak"));
            kept.addProperty("ci", c.param("ci"));
            kept.add("package", new JsonParser().parse(MessagePack.newDefaultUnpacker(
                    new GZIPInputStream(new ByteArrayInputStream(c.raw))).unpackValue().toJson()));
            s.add("analytics_packages", null, kept);
            JsonObject answer = new JsonObject();
            answer.addProperty("action", "Analytics");
            answer.addProperty("statusCode", 200);
            return answer;
        });

        Backend.Handler countly = c -> {
            JsonObject kept = new JsonObject();
            kept.add("events", new JsonArray());
            for (String form : new String[]{c.query, new String(c.raw, StandardCharsets.UTF_8)}) {
                for (String pair : form == null ? new String[0] : form.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        String k = URLDecoder.decode(pair.substring(0, i), "UTF-8");
                        String v = URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                        kept.add(k, "events".equals(k) ? new JsonParser().parse(v) : new JsonPrimitive(v));
                    }
                }
            }
            s.add("countly_requests", null, kept);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "Success");
            return answer;
        };
        b.get("i", countly);
        b.post("i", countly);

        b.get("access.php", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("next_time", s.obj("analytics").has("next_time")
                    ? s.obj("analytics").get("next_time").getAsInt() : 0);
            return answer;
        });
    }
}
