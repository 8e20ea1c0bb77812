/*
 * Part of the backend stand-in (see Backend): the analytics SDK's collector (com.pingan.pad.skyeye).
 * A submit is POST access.php?m=msgpack&ak=..., its body gzip(msgpack(package)); the package is
 * kept, as JSON with the call's "ak" and "ci", in the collection "analytics_packages". GET
 * access.php?m=config answers the submit interval in minutes (setting analytics.next_time, 0: none).
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.msgpack.core.MessagePack;

import java.io.ByteArrayInputStream;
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

        b.get("access.php", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("next_time", s.obj("analytics").has("next_time")
                    ? s.obj("analytics").get("next_time").getAsInt() : 0);
            return answer;
        });
    }
}
