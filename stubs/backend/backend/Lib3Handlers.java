/*
 * Part of the backend stand-in (see Backend): the open platform's calls of the app framework. The
 * services a signed-in user has given data to come from the seed's "openAuths", the user's
 * addresses from the seed's "addresses" (both matched by userId).
 */
package backend;

import com.google.gson.JsonObject;

class Lib3Handlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // token header -> BaseResp<[{appId, unionId, serviceName, authTime}]>
        b.post("api/platform/openAuth/authList", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            return Backend.ok(s.where("openAuths", "userId", Store.str(user, "userId")));
        });

        // {appId}, token header -> BaseResp<[address]>
        b.post("api/platform/openAuth/userAddress", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            return Backend.ok(s.where("addresses", "userId", Store.str(user, "userId")));
        });
    }
}
