/*
 * Part of the backend stand-in (see Backend): the baoliao (tip-off) module's content calls
 * (RevelationManagementAPI.ashx, RevelationCommentAPI.ashx on the host key "base"). Seed
 * collections: baoliaoClasses, baoliaos, baoliaoComments. Posts, likes, comments, upvotes and
 * deletes are kept.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class BaoliaoHandlers {

    private static final String API = "RevelationManagementAPI.ashx";
    private static final String COMMENT_API = "RevelationCommentAPI.ashx";

    static void register(final Backend b) {
        final Store s = b.store;

        b.content(API, "GetClassName", c -> one("RevelationClass", array(s.where("baoliaoClasses", null, null))));
        // lists: newest first; an empty ClassID is every category
        b.content(API, "GetRevelationListXiaLa", c -> one("Revelation", Store.page(newest(s, c.param("ClassID")), c.param("top"), "0")));
        b.content(API, "GetRevelationListShangLa", c -> one("Revelation", Store.page(newest(s, c.param("ClassID")), c.param("top"), c.param("dtop"))));
        b.content(API, "GetRevelationListByUserGUID", c -> {
            List<JsonObject> mine = s.where("baoliaos", "UserGUID", c.param("UserGUID"));
            Collections.reverse(mine);
            return one("Revelation", array(mine));
        });
        b.content(API, "DelRevelation", c -> success(s.remove("baoliaos", "ID", c.param("ID"))));
        b.content(API, "AddGoodPointMTM", c -> count(s, "baoliaos", c.param("ID"), "GoodPoint", 1));
        b.content(API, "DelGoodPointMTM", c -> count(s, "baoliaos", c.param("ID"), "GoodPoint", -1));
        // the app reads this answer's Result undecoded
        b.content(API, "InsertRevelation", c -> {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"UserGUID", "UserPhone", "ClassID", "RevelationType", "RevelationTitle", "RevelationContent",
                    "PicUrl", "VideoUrl", "Latitude", "Longitude"}) {
                item.addProperty(f, c.param(f));
            }
            // as a server derives them from the pictures it keeps
            item.addProperty("PicSmallUrl", c.param("PicUrl"));
            item.addProperty("PicCount", String.valueOf(Arrays.stream(c.param("PicUrl", "").split(",")).filter(u -> !u.isEmpty()).count()));
            JsonObject cls = s.find("baoliaoClasses", "ID", c.param("ClassID"));
            item.addProperty("ClassName", cls == null ? "" : Store.str(cls, "ClassName"));
            JsonObject user = s.find("users", "userId", c.param("UserGUID"));
            item.addProperty("UserNickName", user == null ? "" : Store.str(user, "nickName"));
            item.addProperty("CreateTime", now());
            item.addProperty("AuditStatus", "0");
            item.addProperty("GoodPoint", "0");
            item.addProperty("CommentCount", "0");
            s.add("baoliaos", "ID", item);
            JsonObject result = new JsonObject();
            result.addProperty("Result", "Success");
            JsonArray out = new JsonArray();
            out.add(result);
            JsonObject answer = new JsonObject();
            answer.add("Revelation", out);
            return new Backend.Raw(answer);
        });

        // comments: top-level ones newest first, each with its replies
        b.content(COMMENT_API, "GetUp", c -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject comment : s.where("baoliaoComments", "RID", c.param("rid"))) {
                if ("0".equals(Store.str(comment, "PID"))) top.add(comment);
            }
            Collections.reverse(top);
            JsonArray out = Store.page(top, c.param("num"), c.param("drop"));
            for (int i = 0; i < out.size(); i++) {
                JsonObject comment = out.get(i).getAsJsonObject().deepCopy();
                comment.add("SubCommentList", one("comments", array(s.where("baoliaoComments", "PID", Store.str(comment, "ID")))));
                out.set(i, comment);
            }
            return one("comments", out);
        });
        b.content(COMMENT_API, "InsertContent", c -> {
            JsonObject tip = s.find("baoliaos", "ID", c.param("rid"));
            if (tip == null) return success(false);
            JsonObject comment = new JsonObject();
            comment.addProperty("RID", c.param("rid"));
            comment.addProperty("PID", c.param("pid", "0"));
            comment.addProperty("UserGUID", c.param("userGUID"));
            JsonObject user = s.find("users", "userId", c.param("userGUID"));
            comment.addProperty("UserName", user == null ? "网友" : Store.str(user, "nickName"));
            comment.addProperty("CommentContent", c.param("commentContent"));
            comment.addProperty("CreateTime", now());
            comment.addProperty("DingCount", "0");
            s.add("baoliaoComments", "ID", comment);
            count(s, "baoliaos", c.param("rid"), "CommentCount", 1);
            return success(true);
        });
        b.content(COMMENT_API, "DingRevelationComment", c -> count(s, "baoliaoComments", c.param("ID"), "DingCount", 1));
    }

    private static List<JsonObject> newest(Store s, String classId) {
        List<JsonObject> list = s.where("baoliaos", classId == null || classId.isEmpty() ? null : "ClassID", classId);
        Collections.reverse(list);
        return list;
    }

    static JsonObject count(Store s, String list, String id, String counter, int by) {
        JsonObject item = s.find(list, "ID", id);
        if (item != null) item.addProperty(counter, String.valueOf(Math.max(num(item, counter) + by, 0)));
        return success(item != null);
    }

    static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(Store.str(o, field));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    static JsonObject one(String field, Object value) {
        JsonObject o = new JsonObject();
        o.add(field, Backend.GSON.toJsonTree(value));
        return o;
    }

    /** A write's answer: the app checks that it holds "Success". */
    static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty(ok ? "Success" : "Fail", "1");
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
