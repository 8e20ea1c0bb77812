/*
 * Part of the backend stand-in (see Backend): the calls of the feedback and e-card screens.
 * Feedback texts are kept in "feedbacks" with the signed-in user's id. The e-card bag: the
 * authority's cards of each user are the seed's "ecardRecords"; the user's bound cards are "ecards"
 * (listed by api/platform/ecard/list in LibHandlers); a record not yet bound is offered by addList,
 * bound by relationList (its bindCardList) and taken out of the bag again by remove.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class ScreensHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // {content} -> BaseResp<null>: kept with the signed-in user's id and the time
        b.post("api/app/feedback/save", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            String content = c.param("content", "").trim();
            if (content.isEmpty()) {
                return Backend.fail("400", "请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", Store.str(user, "userId"));
            f.addProperty("content", content);
            f.addProperty("time", System.currentTimeMillis());
            s.add("feedbacks", "id", f);
            return Backend.ok(null);
        });

        // token header -> BaseResp<{notBindList:[{id, identifier, name, bgimgUrl}]}>: the user's records not in the bag
        b.post("api/platform/ecard/addList", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            String userId = Store.str(user, "userId");
            JsonArray notBound = new JsonArray();
            for (JsonObject r : s.where("ecardRecords", "userId", userId)) {
                if (of(s.where("ecards", "userId", userId), Store.str(r, "identifier")) == null) {
                    notBound.add(r);
                }
            }
            JsonObject out = new JsonObject();
            out.add("notBindList", notBound);
            return Backend.ok(out);
        });

        // {bindCardList:[{identifier, sequence, cardStatus, configValue, cardNo}]} -> BaseResp<null>:
        // each named record of the user goes into the bag (as sent: sequence, card status)
        b.post("api/platform/ecard/relationList", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            String userId = Store.str(user, "userId");
            JsonElement list = c.json().get("bindCardList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                return Backend.fail("400", "请选择证照");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                String identifier = Store.str(e.getAsJsonObject(), "identifier");
                JsonObject record = of(s.where("ecardRecords", "userId", userId), identifier);
                if (record == null) {
                    return Backend.fail("404", "未查询到您的证照: " + identifier);
                }
                if (of(s.where("ecards", "userId", userId), identifier) == null) {
                    JsonObject card = record.deepCopy();
                    card.remove("id");
                    card.add("sequence", e.getAsJsonObject().get("sequence"));
                    card.add("cardStatus", e.getAsJsonObject().get("cardStatus"));
                    s.add("ecards", "id", card);
                }
            }
            return Backend.ok(null);
        });

        // {id, identifier, credential} -> BaseResp<null>: the user's card of that id leaves the bag
        b.post("api/platform/ecard/remove", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Backend.fail("401", "not signed in");
            }
            JsonObject card = s.find("ecards", "id", c.param("id"));
            if (card == null || !Store.str(user, "userId").equals(Store.str(card, "userId"))) {
                return Backend.fail("404", "no such card");
            }
            s.list("ecards").remove(card);
            return Backend.ok(null);
        });
    }

    /** The card of that kind (identifier) among cards, or null. */
    private static JsonObject of(List<JsonObject> cards, String identifier) {
        for (JsonObject card : cards) {
            if (identifier != null && identifier.equals(Store.str(card, "identifier"))) {
                return card;
            }
        }
        return null;
    }
}
