/*
 * Part of the backend stand-in (see Backend): the push SDK's HTTP gateway (com.pingan.papush HttpApi).
 * api/q/a/{id} answers the push server's address "127.0.0.1:<port>" (setting push.port, the port of
 * stubs/pushserver); the other gateway calls (alias, tags, no-push styles, ignore, statistics, read
 * and show reports) answer 200. Every call is kept in "push_calls" as {path, form: {name: [values]}}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

class PushHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        b.post("api/q/a/*", c -> {
            keep(s, c);
            return "127.0.0.1:" + s.obj("push").get("port").getAsInt();
        });
        Backend.Handler ok = c -> {
            keep(s, c);
            return "ok";
        };
        b.post("api/dv/*", ok);
        b.post("api/statis/*", ok);
        b.post("api/s/*", ok);
    }

    /** The form fields may repeat (tag, nopush, msgid), so each keeps all its values. */
    private static void keep(Store s, Backend.Call c) throws Exception {
        JsonObject form = new JsonObject();
        for (String pair : new String(c.raw, StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                String k = URLDecoder.decode(pair.substring(0, i), "UTF-8");
                if (!form.has(k)) {
                    form.add(k, new JsonArray());
                }
                form.getAsJsonArray(k).add(URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        JsonObject call = new JsonObject();
        call.addProperty("path", c.path);
        call.add("form", form);
        s.add("push_calls", null, call);
    }
}
