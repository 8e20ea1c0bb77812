/*
 * Part of the backend stand-in (see Backend): the wenzheng module's calls (questions to government
 * departments: PoliticsNewsAPI, PoliticsCommentNewAPI, PoliticsCommentAPI, PoliticsAPI,
 * ManagementAndPolitics .ashx, ADsAPI ListAd, and api/app/politics/*). Seed (seed-wenzheng.json):
 * politics (questions, newest last), politicsDepts, politicsReplies, politicsComments,
 * politicsStaff (UserGUID, ResponsibleUnitID), wenzhengAds, wenzhengModules, wenzhengNotices,
 * wenzhengWenji, wenzhengNotice. Questions, edits, comments, likes, follows, acceptance, replies,
 * hurry-ups, ratings and deletes are kept; each change of a question's Status adds a step.
 * Status, the app's codes: 5 asked, 10 handed to the department, 15 accepted, 20 replied (先审后发,
 * awaiting review), 25 replied (先发后审: the question's ReplyType, its department's, is "1"), 100 rated.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static backend.BaoliaoHandlers.array;
import static backend.BaoliaoHandlers.count;
import static backend.BaoliaoHandlers.now;
import static backend.BaoliaoHandlers.num;
import static backend.BaoliaoHandlers.one;
import static backend.BaoliaoHandlers.success;

class WenzhengHandlers {

    private static final String NEWS = "PoliticsNewsAPI.ashx";
    private static final String MINE = "PoliticsCommentNewAPI.ashx";
    private static final String COMMENT = "PoliticsCommentAPI.ashx";
    private static final String MANAGE = "ManagementAndPolitics.ashx";
    private static final String[] FIELDS = {"UserGUID", "UserRealName", "UserPhone", "PoliticsType", "UploadType", "PoliticsTitle",
            "PoliticsContent", "PicUrl", "VideoUrl", "VideoUrlID", "FileDate", "PoliticsTypeOne", "PoliticsTypeTwo", "IsNoName",
            "PoliticsAreaCode", "Classify"};
    /** The app's question types (the PoliticsType list of its type picker), sent as PoliticsTypeTwo, their position from 1. */
    private static final String[] TYPES = {"咨询", "建议", "投诉", "求助"};

    static void register(final Backend b) {
        final Store s = b.store;

        // home list, department history: public questions, newest first, of one department when given
        Backend.Handler list = c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : newest(s)) {
                if (num(q, "Status") >= 15 && matches(c.param("Politicalunit"), q, "PoliticsAreaCode")
                        && matches(c.param("Classify"), q, "Classify") && matches(c.param("politicType"), q, "PoliticsType")) {
                    out.add(info(s, q, null));
                }
            }
            return one("PoliticsInfo", Store.page(out, c.param("top"), c.param("dtop")));
        };
        b.content(NEWS, "HomePagexiaLa", list);
        b.content(NEWS, "HomePageShangLa", list);
        b.content(NEWS, "DetailsOfPolitics", c -> one("PoliticsInfo", found(s, c.param("ID"), c.param("UserGUID"))));
        b.content(NEWS, "SearchForPoliticsShangLa", c -> {
            List<JsonObject> out = new ArrayList<>();
            String key = c.param("keywords", "");
            for (JsonObject q : newest(s)) {
                if (num(q, "Status") >= 15 && (Store.str(q, "PoliticsTitle") + Store.str(q, "PoliticsContent")).contains(key)) {
                    out.add(info(s, q, null));
                }
            }
            return one("PoliticsInfo", Store.page(out, c.param("top"), c.param("dtop")));
        });
        b.content(NEWS, "PoliticalDepartment1", c -> one("PoliticsArea", array(s.where("politicsDepts", null, null))));
        b.content(NEWS, "PoliticalDepartment", c -> one("PoliticsArea", array(s.where("politicsDepts", "ParentID", c.param("ParentID", "0")))));
        b.content(NEWS, "PoliticalAdvice", c -> count(s, "politicsReplies", c.param("ID"), "SupportNum", 1));
        b.content(NEWS, "PoliticalModification", c -> {
            JsonObject q = s.find("politics", "ID", c.param("ID"));
            if (q == null || !c.param("UserGUID", "").equals(Store.str(q, "UserGUID")) || num(q, "Status") >= 15) return success(false);
            for (String f : FIELDS) if (c.param(f) != null) q.addProperty(f, c.param(f));
            derive(q);
            return success(true);
        });

        // asking (also the modules' government-affairs publish): a new question waits for acceptance
        b.content("PoliticsAPI.ashx", "InsertPolitics", c -> {
            if (c.param("UserGUID", "").isEmpty() || c.param("PoliticsTitle", "").isEmpty()) return politicsResult(false, "请登录并填写标题");
            JsonObject q = new JsonObject();
            for (String f : FIELDS) q.addProperty(f, c.param(f));
            derive(q);
            JsonObject dept = s.find("politicsDepts", "ID", c.param("PoliticsAreaCode"));
            q.addProperty("PoliticsAreaName", dept == null ? "" : Store.str(dept, "ResUnitName"));
            q.addProperty("ResUnitName", dept == null ? "" : Store.str(dept, "ResUnitName"));
            q.addProperty("ReplyType", dept == null ? "" : Store.str(dept, "ReplyType"));
            q.addProperty("CreateTime", now());
            // the department asked and the time asked, which the asker's progress list shows
            q.addProperty("ReplyDepartment", Store.str(q, "ResUnitName"));
            q.addProperty("ReplyTime", Store.str(q, "CreateTime"));
            q.addProperty("ReadNo", "0");
            q.addProperty("ShareReadNo", "0");
            s.add("politics", "ID", q);
            status(s, q, "5", "提交问题");
            status(s, q, "10", "已交办");
            return politicsResult(true, "提问成功");
        });
        b.content("PoliticsAPI.ashx", "AddReadNo", c -> count(s, "politics", c.param("ID"), "ReadNo", 1));
        b.content("PoliticsAPI.ashx", "AddShareReadNo", c -> count(s, "politics", c.param("ID"), "ShareReadNo", 1));

        // comments on a question, their likes, and commenting
        b.content(COMMENT, "GetUp", c -> one("comments", Store.page(comments(s, "RID", c.param("rid")), c.param("num"), c.param("drop"))));
        b.content(COMMENT, "DingPoliticsComment", c -> count(s, "politicsComments", c.param("ID"), "GetGoodPoint", 1));
        b.content(COMMENT, "InsertContent", c -> {
            JsonObject q = s.find("politics", "ID", c.param("rid"));
            if (q == null || c.param("commentContent", "").isEmpty()) {
                JsonObject fail = new JsonObject();
                fail.addProperty("ErrorMessage", b64(q == null ? "问题不存在" : "评论内容不能为空"));
                return new Backend.Raw(fail);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("RID", c.param("rid"));
            comment.addProperty("PoliticsID", c.param("rid"));
            comment.addProperty("PoliticsTitle", Store.str(q, "PoliticsTitle"));
            comment.addProperty("UserGUID", c.param("userGUID"));
            JsonObject user = c.param("userGUID") == null ? null : s.find("users", "userId", c.param("userGUID"));
            comment.addProperty("UserNickName", user == null ? "网友" : Store.str(user, "nickName"));
            comment.addProperty("CommentContent", c.param("commentContent"));
            comment.addProperty("CommentTime", now());
            comment.addProperty("GetGoodPoint", "0");
            comment.addProperty("CommentAuditStatus", "1");
            s.add("politicsComments", "ID", comment);
            return success(true);
        });

        // the asker's and follower's lists and actions
        b.content(MINE, "PayAttentionToPolitics", c -> {
            if (s.find("politics", "ID", c.param("PID")) == null || c.param("UserGUID") == null) return success(false);
            if (!follows(s, c.param("PID"), c.param("UserGUID"))) {
                JsonObject f = new JsonObject();
                f.addProperty("PID", c.param("PID"));
                f.addProperty("UserGUID", c.param("UserGUID"));
                s.add("politicsFollows", null, f);
            }
            return success(true);
        });
        b.content(MINE, "MyConcernForPoliticsXiala", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.where("politicsFollows", "UserGUID", c.param("UserGUID"))) {
                JsonObject q = s.find("politics", "ID", Store.str(f, "PID"));
                if (q != null) out.add(info(s, q, c.param("UserGUID")));
            }
            Collections.reverse(out);
            return one("PoliticsInfo", Store.page(out, c.param("top"), c.param("dtop")));
        });
        b.content(MINE, "MyPolitics", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : newest(s)) {
                if (c.param("UserGUID", "").equals(Store.str(q, "UserGUID"))) out.add(deal(s, q));
            }
            return one("PoliticsInfo", Store.page(out, c.param("top"), c.param("dtop")));
        });
        b.content(MINE, "MyCommentsxiala", c -> one("comments", Store.page(comments(s, "UserGUID", c.param("UserGUID")), c.param("top"), c.param("dtop"))));
        b.content(MINE, "PoliticalDeletion", c -> {
            JsonObject q = own(s, c);
            if (q == null) return result(false, "只能删除自己的问题");
            s.list("politics").remove(q);
            return result(true, "删除成功");
        });
        b.content(MINE, "AskForPoliticalAction", c -> {
            JsonObject q = own(s, c);
            if (q == null || num(q, "Status") >= 20) return result(false, "该问题不能催办");
            q.addProperty("Urge", String.valueOf(num(q, "Urge") + 1));
            return result(true, "催办成功");
        });
        b.content(MINE, "PoliticalScoring", c -> {
            JsonObject q = own(s, c);
            if (q == null || num(q, "Status") != 25) return result(false, "答复后才能评分");
            q.addProperty("Score", c.param("Score"));
            status(s, q, "100", "评分" + c.param("Score"));
            return result(true, "评分成功");
        });

        // staff: their departments, the departments' questions, accepting and replying
        b.content(MANAGE, "PoliticalPower", c -> one("PoliticsInfo", array(s.where("politicsStaff", "UserGUID", c.param("UserGUID")))));
        b.content(MANAGE, "ManagementInterface", c -> {
            List<String> depts = Arrays.asList(c.param("PoliticsInfoID", "").split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : newest(s)) {
                if (depts.contains(Store.str(q, "PoliticsAreaCode")) && matches("0".equals(c.param("type")) ? null : c.param("type"), q, "Status")) {
                    out.add(deal(s, q));
                }
            }
            return one("PoliticsInfo", Store.page(out, c.param("top"), c.param("dtop")));
        });
        b.content(MANAGE, "PoliticalAcceptance", c -> {
            JsonObject q = staffs(s, c, c.param("ID"));
            if (q == null || num(q, "Status") >= 15) return result(false, "无权受理或已受理");
            status(s, q, "15", c.param("UserName", "") + "已受理");
            return result(true, "受理成功");
        });
        Backend.Handler reply = c -> {
            boolean change = "AmendmentReply".equalsIgnoreCase(c.param("action"));
            // a new reply names its question (taken at 15-17), a change the reply (its question at 20 or 25)
            JsonObject r = change ? s.find("politicsReplies", "ID", c.param("ID")) : new JsonObject();
            JsonObject q = r == null ? null : staffs(s, c, change ? Store.str(r, "PoliticsInfoID") : c.param("ID"));
            int st = q == null ? 0 : num(q, "Status");
            if (q == null || c.param("ReplyContent", "").isEmpty() || (change ? st != 20 && st != 25 : st < 15 || st > 17)) {
                return result(false, "不能答复该问题");
            }
            for (String f : new String[]{"ReplyContent", "ReplyPicUrl", "ReplyVideoUrl", "VideoUrlID"}) r.addProperty(f, c.param(f));
            r.addProperty("ReplyTime", now());
            if (!change) {
                JsonObject dept = s.find("politicsDepts", "ID", c.param("ResponsibleUnitID"));
                r.addProperty("PoliticsInfoID", c.param("ID"));
                r.addProperty("UserGuid", c.param("UserGUID"));
                r.addProperty("ReplyDepartName", dept == null ? c.param("UserName") : Store.str(dept, "ResUnitName"));
                r.addProperty("CreateTime", now());
                r.addProperty("SupportNum", "0");
                s.add("politicsReplies", "ID", r);
                q.addProperty("ReplyDepartment", Store.str(r, "ReplyDepartName"));
                status(s, q, "1".equals(c.param("type")) ? "25" : "20", "已答复");
            }
            q.addProperty("IsReply", "1");
            return result(true, "答复成功");
        };
        b.content(MANAGE, "PoliticalReply", reply);
        b.content(MANAGE, "AmendmentReply", reply);
        b.content(MANAGE, "GetResponseToPoliticalInquiry", c -> one("PoliticsInfo", found(s, c.param("ID"), c.param("UserGUID"))));

        // home extras: ads, modules, notices, the notice text, department ranking, consultations
        b.content("ADsAPI.ashx", "ListAd", c -> one("ListAd", array(s.where("wenzhengAds", "ADPositionID", c.param("ADPositionID")))));
        b.get("content1/api/app/politics/indexmodule/get", c -> data(s.list("wenzhengModules")));
        b.get("content1/api/app/politics/notices/get", c -> data(s.list("wenzhengNotices")));
        b.get("content1/api/app/politics/notice/get", c -> data(s.obj("wenzhengNotice").get("text")));
        b.get("api/app/politics/departask/get", c -> data(Store.page(s.where("wenzhengWenji", null, null), c.param("top"), c.param("dtop"))));
        b.get("content1/api/app/politics/departrank", c -> {
            List<JsonObject> rank = new ArrayList<>();
            for (JsonObject d : s.where("politicsDepts", null, null)) {
                JsonObject r = new JsonObject();
                r.addProperty("DepartmentName", Store.str(d, "ResUnitName"));
                r.addProperty("TotalNum", String.valueOf(s.where("politics", "PoliticsAreaCode", Store.str(d, "ID")).size()));
                rank.add(r);
            }
            rank.sort((x, y) -> num(y, "TotalNum") - num(x, "TotalNum"));
            return data(array(rank));
        });
    }

    private static boolean matches(String wanted, JsonObject q, String field) {
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.str(q, field));
    }

    private static List<JsonObject> newest(Store s) {
        List<JsonObject> out = s.where("politics", null, null);
        Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> comments(Store s, String field, String value) {
        List<JsonObject> out = s.where("politicsComments", field, value);
        Collections.reverse(out);
        return out;
    }

    private static boolean follows(Store s, String pid, String user) {
        for (JsonObject f : s.where("politicsFollows", "PID", pid)) {
            if (user != null && user.equals(Store.str(f, "UserGUID"))) return true;
        }
        return false;
    }

    /** A question as the lists and the detail show it: its replies (TabList), counts and the user's follow. */
    private static JsonObject info(Store s, JsonObject q, String user) {
        JsonObject o = q.deepCopy();
        o.remove("steps");
        o.add("TabList", array(s.where("politicsReplies", "PoliticsInfoID", Store.str(q, "ID"))));
        o.addProperty("CommentCount", String.valueOf(s.where("politicsComments", "RID", Store.str(q, "ID")).size()));
        o.addProperty("Follow", follows(s, Store.str(q, "ID"), user) ? "1" : "0");
        return o;
    }

    private static JsonArray found(Store s, String id, String user) {
        JsonArray out = new JsonArray();
        JsonObject q = s.find("politics", "ID", id);
        if (q != null) out.add(info(s, q, user));
        return out;
    }

    /** A question as "my questions" and management show it: its progress steps (TabList). */
    private static JsonObject deal(Store s, JsonObject q) {
        JsonObject o = q.deepCopy();
        o.add("TabList", q.has("steps") ? q.get("steps") : new JsonArray());
        o.remove("steps");
        return o;
    }

    private static void status(Store s, JsonObject q, String status, String content) {
        q.addProperty("Status", status);
        if (!q.has("steps")) q.add("steps", new JsonArray());
        JsonObject step = new JsonObject();
        step.addProperty("ID", String.valueOf(q.getAsJsonArray("steps").size() + 1));
        step.addProperty("PoliticsInfoID", Store.str(q, "ID"));
        step.addProperty("Status", status);
        step.addProperty("Content", content);
        step.addProperty("CreateTime", now());
        step.addProperty("IsUserOpen", "1");
        q.getAsJsonArray("steps").add(step);
    }

    /** What the lists read beside a question's sent fields: its pictures (PicSmallUrl, PicCount), its type's name (else the one it has) and its department's ID. */
    private static void derive(JsonObject q) {
        String pics = Store.str(q, "PicUrl") == null ? "" : Store.str(q, "PicUrl");
        q.addProperty("PicSmallUrl", pics);
        q.addProperty("PicCount", String.valueOf(pics.isEmpty() ? 0 : pics.split(",").length));
        int type = num(q, "PoliticsTypeTwo");
        String name = type >= 1 && type <= TYPES.length ? TYPES[type - 1] : Store.str(q, "PoliticsTypeCombine");
        q.addProperty("PoliticsTypeCombine", name == null ? "" : name);
        q.addProperty("ResUnitID", Store.str(q, "PoliticsAreaCode"));
    }

    /** The call's question when the calling user asked it. */
    private static JsonObject own(Store s, Backend.Call c) {
        JsonObject q = s.find("politics", "ID", c.param("ID"));
        return q != null && c.param("UserGUID", "").equals(Store.str(q, "UserGUID")) ? q : null;
    }

    /** The question of that id when the calling user is staff of its department. */
    private static JsonObject staffs(Store s, Backend.Call c, String id) {
        JsonObject q = s.find("politics", "ID", id);
        if (q == null) return null;
        for (JsonObject st : s.where("politicsStaff", "UserGUID", c.param("UserGUID"))) {
            if (String.valueOf(Store.str(q, "PoliticsAreaCode")).equals(Store.str(st, "ResponsibleUnitID"))) return q;
        }
        return null;
    }

    /** A write that the app reads undecoded: plain Result, Base64 ErrorMessage. */
    private static Backend.Raw result(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", ok ? "Success" : "Fail");
        o.addProperty("ErrorMessage", b64(message));
        return new Backend.Raw(o);
    }

    private static Backend.Raw politicsResult(boolean ok, String message) {
        JsonArray a = new JsonArray();
        a.add(result(ok, message).json);
        JsonObject o = new JsonObject();
        o.add("PoliticsInfo", a);
        return new Backend.Raw(o);
    }

    private static Object data(Object value) {
        return Backend.encoded(one("Data", value));
    }

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
