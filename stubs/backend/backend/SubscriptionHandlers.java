/*
 * Part of the backend stand-in (see Backend): the subscription module's content calls
 * (MutualAidModule.ashx, LiveAPI.ashx, NewsColumnModule.ashx, FootprintModule.ashx) and the
 * report call (AccusationInfoAPI.ashx, which baoliao uses too). Seed collections:
 * subscriptionUnits, subscriptionQuestions, subscriptionActivities (ResUnitID), an account's posts
 * in news (ResUnitID; NewsHandlers serves the article),
 * subscriptionSchedules (ActivitiesID). Follows, sign-ups, orders, visits and reports are kept.
 * Payment is a stand-in: the order is made and stays unpaid (PayStatus "0").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.BaoliaoHandlers.array;
import static backend.BaoliaoHandlers.now;
import static backend.BaoliaoHandlers.one;
import static backend.BaoliaoHandlers.success;

class SubscriptionHandlers {

    private static final String AID = "MutualAidModule.ashx";
    private static final String LIVE = "LiveAPI.ashx";

    static void register(final Backend b) {
        final Store s = b.store;

        b.content(AID, "HomeChannel", c -> one("PoliticsInfo", array(s.where("subscriptionUnits", null, null))));
        b.content(AID, "PublicRecommendation", c -> one("PoliticsInfo", array(s.where("subscriptionUnits", null, null))));
        b.content(AID, "UserPublicNumberConcern", c -> one("PoliticsInfo", array(followed(s, c.param("UserGUID")))));
        b.content(AID, "PublicConcern", c -> {
            if (s.find("subscriptionUnits", "ID", c.param("ID")) == null || c.param("UserGUID") == null) return success(false);
            if (follow(s, c.param("UserGUID"), c.param("ID")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("UserGUID", c.param("UserGUID"));
                f.addProperty("ID", c.param("ID"));
                s.add("subscriptionFollows", null, f);
            }
            return success(true);
        });
        b.content(AID, "RemoveConcerns", c -> {
            JsonObject f = follow(s, c.param("UserGUID"), c.param("ID"));
            if (f != null) s.list("subscriptionFollows").remove(f);
            return success(f != null);
        });
        b.content("NewsColumnModule.ashx", "FocusOnTheLatestRelease", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject unit : followed(s, c.param("UserGUID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", Store.str(unit, "ID"));
                o.addProperty("ResUnitName", Store.str(unit, "ResUnitName"));
                o.addProperty("HeadLogoPicUrl", Store.str(unit, "PicUrl"));
                o.addProperty("Description", Store.str(unit, "Description"));
                o.add("news", array(s.where("news", "ResUnitID", Store.str(unit, "ID"))));
                out.add(o);
            }
            return one("PoliticsInfo", Store.page(out, c.param("top"), c.param("dtop")));
        });

        b.content(LIVE, "GetResUnitInfo", c -> {
            JsonObject unit = s.find("subscriptionUnits", "ID", c.param("ResUnitID"));
            return unit == null ? new JsonObject() : unit;
        });
        b.content(LIVE, "NewsByResUnitID", c -> one("PoliticsInfo", Store.page(s.where("news", "ResUnitID", c.param("ResUnitID")), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetPoliticsByResUnitID", c -> one("LiveChannel", Store.page(s.where("subscriptionQuestions", "ResUnitID", c.param("ResUnitID")), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "InteractiveByResUnitID", c -> one("PoliticsInfo", Store.page(s.where("subscriptionActivities", "ResUnitID", c.param("ResUnitID")), c.param("top"), c.param("dtop"))));
        b.content(AID, "ResUnitActiviites", c -> one("PoliticsInfo", Store.page(s.where("subscriptionActivities", null, null), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetInteractiveInfoByID", c -> {
            JsonObject activity = s.find("subscriptionActivities", "ID", c.param("ID"));
            if (activity == null) return one("InteractiveInfo", null);
            JsonObject detail = activity.deepCopy();
            detail.add("ResUnitList", s.find("subscriptionUnits", "ID", Store.str(activity, "ResUnitID")));
            detail.addProperty("COUNT", String.valueOf(s.where("subscriptionSignUps", "ActivitiesID", c.param("ID")).size()));
            return one("InteractiveInfo", detail);
        });
        b.content(AID, "ProspectiveActivitySchedule", c -> one("PoliticsInfo", array(s.where("subscriptionSchedules", "ActivitiesID", c.param("ID")))));
        b.content(AID, "EntryList", c -> one("PoliticsInfo", Store.page(s.where("subscriptionSignUps", "ActivitiesID", c.param("ActivitiesID")), c.param("top"), c.param("dtop"))));
        // the app reads Result undecoded and Base64-decodes ID and ErrorMessage itself
        b.content(AID, "ResUnitActivitiesEntryForm", c -> {
            JsonObject result = new JsonObject();
            if (s.find("subscriptionSchedules", "ID", c.param("ProspectiveID")) == null) {
                result.addProperty("Result", "Fail");
                result.addProperty("ErrorMessage", b64("没有这个场次"));
            } else {
                JsonObject entry = new JsonObject();
                for (String f : new String[]{"UserGUID", "UserIcon", "UserName", "ActivitiesID", "ProspectiveID", "ProspectiveName",
                        "ResUnitStatus", "Name", "UserPhone", "Money"}) {
                    entry.addProperty(f, c.param(f));
                }
                entry.addProperty("CreateTime", now());
                entry.addProperty("PayStatus", "0");
                s.add("subscriptionSignUps", "ID", entry);
                result.addProperty("Result", "Success");
                result.addProperty("ID", b64(Store.str(entry, "ID")));
            }
            JsonArray out = new JsonArray();
            out.add(result);
            JsonObject answer = new JsonObject();
            answer.add("Comments", out);
            return new Backend.Raw(answer);
        });
        b.content(AID, "ImmediatePayment", c -> {
            JsonObject entry = s.find("subscriptionSignUps", "ID", c.param("ID"));
            if (entry == null) {
                JsonObject error = new JsonObject();
                error.addProperty("Result", "Fail");
                error.addProperty("ErrorMessage", "没有这个报名");
                JsonArray inner = new JsonArray();
                inner.add(error);
                JsonArray out = new JsonArray();
                out.add(inner);
                return one("Comments", out);
            }
            JsonObject order = entry.deepCopy();
            order.addProperty("Moneys", c.param("Money"));
            order.addProperty("OrderNumber", "T" + System.currentTimeMillis());
            order.addProperty("PayStatus", "0");
            s.add("subscriptionOrders", null, order);
            JsonArray out = new JsonArray();
            out.add(order);
            return one("Comments", out);
        });
        b.content("FootprintModule.ashx", "AddReadingAndRegisterUser", c -> {
            JsonObject visit = new JsonObject();
            visit.addProperty("UserGUID", c.param("UserGUID"));
            visit.addProperty("ResourceGUID", c.param("ResourceGUID"));
            visit.addProperty("type", c.param("type"));
            s.add("subscriptionVisits", null, visit);
            return success(true);
        });
        b.content("AccusationInfoAPI.ashx", "InsertAccusationInfo", c -> {
            JsonObject report = new JsonObject();
            for (String f : new String[]{"ModuleType", "AccusationType", "ObjectID", "IsNoName", "AccusationContent", "UserGUID"}) {
                report.addProperty(f, c.param(f));
            }
            s.add("accusations", "ID", report);
            return success(true);
        });
    }

    private static JsonObject follow(Store s, String user, String id) {
        for (JsonObject f : s.where("subscriptionFollows", "UserGUID", user)) {
            if (id != null && id.equals(Store.str(f, "ID"))) return f;
        }
        return null;
    }

    private static List<JsonObject> followed(Store s, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("subscriptionFollows", "UserGUID", user)) {
            JsonObject unit = s.find("subscriptionUnits", "ID", Store.str(f, "ID"));
            if (unit != null) out.add(unit);
        }
        return out;
    }

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
