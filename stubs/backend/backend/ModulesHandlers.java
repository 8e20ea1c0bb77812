/*
 * Part of the backend stand-in (see Backend): the modules' content calls. Hospital booking
 * (YYGHInterface/*.ashx; seed: hospitals, hospitalDepts, hospitalDoctors, hospitalTimes; kept:
 * hospitalOrders) and mutual help (interface/Cooperation.ashx; seed: helps, helpComments; kept:
 * answers and follows, helpFollows), the service grid (IndexModule.ashx; seed: indexModules), road
 * conditions (RealTraffic.ashx; seed: roads, trafficComments with their LiveCommentSub; kept:
 * comments, replies, likes), events (ActiveAPI.ashx; seed: activities) and government affairs
 * (PoliticsAPI.ashx, PoliticsCommentAPI.ashx GetCommentList; seed: politicsLeaders, politicsAds,
 * and wenzheng's politics collections: asking and commenting are WenzhengHandlers' calls).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ModulesHandlers {

    static void register(final Backend b) {
        final Store s = b.store;

        // hospital booking: hospitals, departments, doctors with their half-days, time slots
        b.content("YYGHGetHospitalInfo.ashx", "GetHospitalInfo", c -> one("HospitalInfo", array(s.where("hospitals", null, null))));
        b.content("YYGHGetDeptInfo.ashx", "GetDeptInfo", c -> one("DeptInfo", array(s.where("hospitalDepts", "hospitalId", c.param("HospitalId")))));
        b.content("YYGHGetRegInfo.ashx", "GetRegInfo", c -> one("RegInfo", array(s.where("hospitalDoctors", "deptId", c.param("DeptId")))));
        b.content("YYGHGetTimeRegInfo.ashx", "GetTimeRegInfo", c -> one("TimeRegInfo", array(s.where("hospitalTimes", "doctorId", c.param("DoctorId")))));
        b.content("YYGHAddOrder.ashx", "AddOrder", c -> {
            JsonObject slot = s.find("hospitalTimes", "rosteredId", c.param("RosteredId"));
            JsonObject order = new JsonObject();
            if (slot == null || Integer.parseInt(Store.str(slot, "regLeaveCount")) <= 0) {
                order.addProperty("resultCode", "fail");
                order.addProperty("resultDesc", "该时段已无号源");
            } else {
                slot.addProperty("regLeaveCount", String.valueOf(Integer.parseInt(Store.str(slot, "regLeaveCount")) - 1));
                JsonObject doctor = s.find("hospitalDoctors", "doctorId", Store.str(slot, "doctorId"));
                JsonObject dept = doctor == null ? null : s.find("hospitalDepts", "deptId", Store.str(doctor, "deptId"));
                order.addProperty("orderId", "YY" + System.currentTimeMillis());
                order.addProperty("custName", c.param("Name"));
                order.addProperty("mobile", c.param("Mobile"));
                order.addProperty("deptName", dept == null ? null : Store.str(dept, "deptName"));
                order.addProperty("doctorName", doctor == null ? null : Store.str(doctor, "doctorName"));
                order.addProperty("regDate", Store.str(slot, "regDate"));
                order.addProperty("startTime", Store.str(slot, "startTime"));
                order.addProperty("endTime", Store.str(slot, "endTime"));
                s.add("hospitalOrders", null, order);
                order = order.deepCopy();
                order.addProperty("resultCode", "success");
            }
            JsonArray out = new JsonArray();
            out.add(order);
            return one("AddOrderInfo", out);
        });
        b.content("YYGHGetOrderId.ashx", "GetOrderId", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("hospitalOrders", "custName", c.param("CustName"))) {
                if (c.param("Mobile", "").equals(Store.str(o, "mobile"))) out.add(o);
            }
            return one("OrderIds", out);
        });
        b.content("YYGHCancelOrder.ashx", "CancelOrder", c -> {
            // this answer is read without Base64 decoding, so the outcome goes in the (plain) key
            JsonObject o = new JsonObject();
            o.addProperty(s.remove("hospitalOrders", "orderId", c.param("OrderId")) ? "success" : "fail", "1");
            return o;
        });

        // mutual help: a question, its answers, answering and following
        b.content("Cooperation.ashx", "GetDownList", c -> one("CooperationList", Store.page(helps(s, false), c.param("top"), "0")));
        b.content("Cooperation.ashx", "GetUpList", c -> one("CooperationList", Store.page(helps(s, false), c.param("top"), c.param("dtop"))));
        b.content("Cooperation.ashx", "GetHotDownList", c -> one("CooperationList", Store.page(helps(s, true), c.param("top"), "0")));
        b.content("Cooperation.ashx", "GetHotUpList", c -> one("CooperationList", Store.page(helps(s, true), c.param("top"), c.param("dtop"))));
        b.content("Cooperation.ashx", "GetProfessioner", c -> one("ProfessionerList", array(s.where("helpExperts", null, null))));
        b.content("Cooperation.ashx", "GetDownQuestionByProID", c -> one("CooperationList", Store.page(expertAnswered(s, c.param("Pid")), c.param("top"), "0")));
        b.content("Cooperation.ashx", "GetUpQuestionByProID", c -> one("CooperationList", Store.page(expertAnswered(s, c.param("Pid")), c.param("top"), c.param("dtop"))));
        b.content("Cooperation.ashx", "MyQuestion", c -> one("CooperationList", array(s.where("helps", "UserGUID", c.param("UserGUID")))));
        b.content("Cooperation.ashx", "MyAnswer", c -> one("CommentList", array(s.where("helpComments", "UserGUID", c.param("UserGUID")))));
        b.content("Cooperation.ashx", "InsertCooperation", c -> {
            if (c.param("UserGUID") == null || c.param("CooperationContent", "").isEmpty()) return success(false);
            JsonObject help = new JsonObject();
            for (String f : new String[]{"UserGUID", "CooperationContent", "CooperationType", "PicUrl", "VideoUrl", "ProfessionerID"}) {
                help.addProperty(f, c.param(f, ""));
            }
            String pics = c.param("PicUrl", "");
            help.addProperty("PicSmallUrl", pics);
            help.addProperty("PicCount", String.valueOf(pics.isEmpty() ? 0 : pics.split(",").length));
            JsonObject category = s.find("helpExperts", "ID", c.param("ProfessionerID"));
            help.addProperty("ProfessionerName", category == null ? "" : Store.str(category, "ProfessionerName"));
            help.addProperty("CooperationTitle", c.param("CooperationContent"));
            help.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            help.addProperty("ReadNo", "0");
            help.addProperty("CommentNum", "0");
            s.add("helps", "ID", help);
            return success(true);
        });
        b.content("Cooperation.ashx", "GetCooperationDetail", c -> one("CooperationList", array(s.where("helps", "ID", c.param("ID")))));
        b.content("Cooperation.ashx", "GetCommentDownList", c -> one("CommentList", Store.page(answers(s, c.param("Cid")), c.param("top"), "0")));
        b.content("Cooperation.ashx", "GetCommentUpList", c -> one("CommentList", Store.page(answers(s, c.param("Cid")), c.param("top"), c.param("dtop"))));
        b.content("Cooperation.ashx", "InserComment", c -> {
            if (s.find("helps", "ID", c.param("Cid")) == null || c.param("CommentCotent", "").isEmpty()) return success(false);
            JsonObject answer = new JsonObject();
            answer.addProperty("CID", c.param("Cid"));
            answer.addProperty("UserGUID", c.param("UserGUID"));
            JsonObject user = c.param("UserGUID") == null ? null : s.find("users", "userId", c.param("UserGUID"));
            answer.addProperty("UserNickName", user == null ? "网友" : Store.str(user, "nickName"));
            answer.addProperty("CommentContent", c.param("CommentCotent"));
            answer.addProperty("IsProfession", c.param("IsProfession", "False"));
            answer.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.add("helpComments", "ID", answer);
            return success(true);
        });
        b.content("Cooperation.ashx", "InsertMTM", c -> {
            if (s.find("helps", "ID", c.param("Cid")) == null || c.param("UserGUID") == null) return success(false);
            if (follow(s, c.param("Cid"), c.param("UserGUID")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("Cid", c.param("Cid"));
                f.addProperty("UserGUID", c.param("UserGUID"));
                s.add("helpFollows", null, f);
            }
            return success(true);
        });
        b.content("Cooperation.ashx", "DeleteMTM", c -> {
            JsonObject f = follow(s, c.param("Cid"), c.param("UserGUID"));
            if (f != null) s.list("helpFollows").remove(f);
            return success(f != null);
        });
        b.content("Cooperation.ashx", "Myfollow", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.where("helpFollows", "UserGUID", c.param("UserGUID"))) {
                JsonObject help = s.find("helps", "ID", Store.str(f, "Cid"));
                if (help != null) out.add(help);
            }
            return one("CooperationList", out);
        });

        // the service grid
        b.content("IndexModule.ashx", "GetIndexMouble", c -> one("IndexModule", array(s.where("indexModules", null, null))));

        // road conditions: the roads, each road's comments with their replies, liking, commenting, replying
        b.content("RealTraffic.ashx", "GetTrafficListwo", c -> {
            JsonObject today = new JsonObject();
            today.addProperty("MTMReadDate", BaoliaoHandlers.now());
            today.add("News", array(s.where("roads", null, null)));
            JsonArray out = new JsonArray();
            out.add(today);
            return one("Traffic", out);
        });
        b.content("NewsChildAPI.ashx", "GetTrafficNews", c -> {
            JsonObject road = s.find("roads", "ID", c.param("liveid"));
            JsonObject o = new JsonObject();
            o.addProperty("newses", road == null ? "" : Store.str(road, "ReMark"));
            return o;
        });
        b.content("RealTraffic.ashx", "GetCommentSXL", c -> {
            List<JsonObject> list = s.where("trafficComments", "LID", c.param("id"));
            java.util.Collections.reverse(list);
            return one("LiveCommentList", Store.page(list, c.param("top"), c.param("dtop")));
        });
        b.content("RealTraffic.ashx", "AddCommitGetGoodPoint", c -> BaoliaoHandlers.count(s, "trafficComments", c.param("id"), "GetGoodPoint", 1));
        b.content("RealTraffic.ashx", "AddComment", c -> {
            if (s.find("roads", "ID", c.param("LID")) == null || c.param("CommentContent", "").isEmpty()) return success(false);
            JsonObject comment = trafficComment(s, c);
            comment.addProperty("LID", c.param("LID"));
            comment.addProperty("GetGoodPoint", "0");
            comment.add("LiveCommentSub", new JsonArray());
            s.add("trafficComments", "ID", comment);
            return success(true);
        });
        b.content("RealTraffic.ashx", "AddSubComment", c -> {
            JsonObject comment = s.find("trafficComments", "ID", c.param("LCID"));
            if (comment == null || c.param("CommentContent", "").isEmpty()) return success(false);
            JsonObject reply = trafficComment(s, c);
            reply.addProperty("UserSubNickName", Store.str(reply, "UserNickName"));
            if (!comment.has("LiveCommentSub")) comment.add("LiveCommentSub", new JsonArray());
            comment.getAsJsonArray("LiveCommentSub").add(reply);
            return success(true);
        });

        // events, newest first
        b.content("ActiveAPI.ashx", "GetActiveList", c -> one("ActiveList", Store.page(newest(s, "activities"), c.param("num"), "0")));
        b.content("ActiveAPI.ashx", "GetActiveListShangla", c -> one("ActiveList", Store.page(newest(s, "activities"), c.param("top"), c.param("dtop"))));
        // an event's page on the H5 host, its ActiveUrl / ActiveSignUrl: {h5}/activity?id=ID
        b.get("h5/activity", c -> {
            JsonObject e = s.find("activities", "ID", c.param("id"));
            return e == null ? "<html><body>no event " + c.param("id") + "</body></html>"
                    : "<html><head><meta charset=\"utf-8\"><title>" + Store.str(e, "ActiveName") + "</title></head><body><h1>"
                    + Store.str(e, "ActiveName") + "</h1><p>" + Store.str(e, "BeginDate") + " ~ " + Store.str(e, "EndDate")
                    + "</p><p>" + Store.str(e, "ActiveAdress") + "</p></body></html>";
        });

        // government affairs: hall, departments, leaders, a department's and a leader's page, my questions, comments
        b.content("PoliticsAPI.ashx", "GetPoliticsIndex", c -> {
            JsonObject index = new JsonObject();
            index.add("PoliticsADIndex", array(s.where("politicsAds", null, null)));
            index.add("PoliticsArea", areas(s, null));
            index.add("PoliticsInfo", Store.page(publicQuestions(s, null), "10", "0"));
            JsonArray out = new JsonArray();
            out.add(index);
            return one("PoliticsIndex", out);
        });
        b.content("PoliticsAPI.ashx", "GetPoliticsByShangLa", c -> one("PoliticsInfo", Store.page(publicQuestions(s, null), c.param("top"), c.param("dtop"))));
        b.content("PoliticsAPI.ashx", "GetPoliticsInfo", c -> {
            List<JsonObject> replied = new ArrayList<>();
            for (JsonObject q : publicQuestions(s, null)) if ("1".equals(Store.str(q, "IsReply"))) replied.add(q);
            return one("PoliticsInfo", Store.page(replied, c.param("top"), c.param("drop")));
        });
        b.content("PoliticsAPI.ashx", "GetPoliticsArea", c -> one("PoliticsArea", depts(s, "0", false)));
        b.content("PoliticsAPI.ashx", "GetLeaderInfo", c -> one("PoliticsArea", depts(s, c.param("ParentID", "0"), false)));
        b.content("PoliticsAPI.ashx", "GetPoliticsAreaByLeader", c -> one("PoliticsAreaByLeader", depts(s, "0", true)));
        b.content("PoliticsAPI.ashx", "GetPoliticsInfoNewsArea", c -> {
            JsonObject page = new JsonObject();
            page.add("PoliticsAD", array(s.where("politicsAds", null, null)));
            page.add("PoliticsAreaIndex", areas(s, c.param("DeptID")));
            page.add("IndexPoliticsInfo", array(publicQuestions(s, c.param("DeptID"))));
            JsonArray out = new JsonArray();
            out.add(page);
            return one("PoliticsAreaIndex", out);
        });
        b.content("PoliticsAPI.ashx", "GetLeaderIndex", c -> {
            JsonObject leader = s.find("politicsLeaders", "LeaderID", c.param("ID"));
            JsonArray out = new JsonArray();
            if (leader != null) {
                JsonObject page = leader.deepCopy();
                page.add("LeaderAD", array(s.where("politicsAds", null, null)));
                page.add("LeaderIndex", array(s.where("politicsLeaders", "LeaderDepartmentID", Store.str(leader, "LeaderDepartmentID"))));
                out.add(page);
            }
            return one("LeaderIndex", out);
        });
        b.content("PoliticsAPI.ashx", "GetPoliticsListByUserGUID", c -> {
            List<JsonObject> mine = s.where("politics", "UserGUID", c.param("UserGUID"));
            java.util.Collections.reverse(mine);
            return one("PoliticsInfo", array(mine));
        });
        b.content("PoliticsCommentAPI.ashx", "GetCommentList", c -> {
            List<JsonObject> list = s.where("politicsComments", "RID", c.param("rid"));
            java.util.Collections.reverse(list);
            return one("comments", Store.page(list, c.param("num"), c.param("drop")));
        });
    }

    private static JsonObject trafficComment(Store s, Backend.Call c) {
        JsonObject o = new JsonObject();
        JsonObject user = c.param("UserGUID") == null ? null : s.find("users", "userId", c.param("UserGUID"));
        o.addProperty("UserGUID", c.param("UserGUID"));
        o.addProperty("UserNickName", user == null ? "网友" : Store.str(user, "nickName"));
        o.addProperty("CommentContent", c.param("CommentContent"));
        o.addProperty("CommentTime", BaoliaoHandlers.now());
        return o;
    }

    private static List<JsonObject> newest(Store s, String name) {
        List<JsonObject> list = s.where(name, null, null);
        java.util.Collections.reverse(list);
        return list;
    }

    /** Accepted questions (wenzheng's), newest first, of one department when given. */
    private static List<JsonObject> publicQuestions(Store s, String dept) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : newest(s, "politics")) {
            if (BaoliaoHandlers.num(q, "Status") >= 15 && (dept == null || dept.equals(Store.str(q, "PoliticsAreaCode")))) out.add(q);
        }
        return out;
    }

    /** Departments under parent as the affairs screens read them, with their sub-departments or leaders. */
    private static JsonArray depts(Store s, String parent, boolean leaders) {
        JsonArray out = new JsonArray();
        for (JsonObject d : s.where("politicsDepts", "ParentID", parent)) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", Store.str(d, "ID"));
            o.addProperty("PoliticsAreaName", Store.str(d, "ResUnitName"));
            o.addProperty("ParentID", parent);
            JsonArray children = new JsonArray();
            for (JsonObject child : s.where("politicsDepts", "ParentID", Store.str(d, "ID"))) {
                JsonObject ch = new JsonObject();
                ch.addProperty("ChildID", Store.str(child, "ID"));
                ch.addProperty("ChildPoliticsAreaName", Store.str(child, "ResUnitName"));
                ch.addProperty("ChildParentID", Store.str(d, "ID"));
                ch.addProperty("ChildSmallPicUrl", Store.str(child, "SmallPicUrl"));
                children.add(ch);
            }
            o.add("PoliticsChild", children);
            if (leaders) o.add("AreaByLeader", array(s.where("politicsLeaders", "LeaderDepartmentID", Store.str(d, "ID"))));
            out.add(o);
        }
        return out;
    }

    /** One department (or all top ones) as the hall's and a department page's area entries. */
    private static JsonArray areas(Store s, String id) {
        JsonArray out = new JsonArray();
        for (JsonObject d : id == null ? s.where("politicsDepts", "ParentID", "0") : s.where("politicsDepts", "ID", id)) {
            JsonObject a = new JsonObject();
            a.addProperty("AreaID", Store.str(d, "ID"));
            a.addProperty("AreaPoliticsAreaName", Store.str(d, "ResUnitName"));
            a.addProperty("AreaParentID", Store.str(d, "ParentID"));
            out.add(a);
        }
        return out;
    }

    /** The questions, newest first, or the most read first. */
    private static List<JsonObject> helps(Store s, boolean hot) {
        List<JsonObject> out = s.where("helps", null, null);
        java.util.Collections.reverse(out);
        if (hot) out.sort((x, y) -> reads(y) - reads(x));
        return out;
    }

    private static int reads(JsonObject help) {
        String n = Store.str(help, "ReadNo");
        return n == null || n.isEmpty() ? 0 : Integer.parseInt(n);
    }

    /** An expert's questions (ProfessionerID) that have an expert's answer, newest first, with that answer as Reply. */
    private static List<JsonObject> expertAnswered(Store s, String pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject help : helps(s, false)) {
            if (pid == null || !pid.equals(Store.str(help, "ProfessionerID"))) continue;
            for (JsonObject answer : answers(s, Store.str(help, "ID"))) {
                if ("True".equalsIgnoreCase(Store.str(answer, "IsProfession"))) {
                    JsonObject o = help.deepCopy();
                    o.addProperty("Reply", Store.str(answer, "CommentContent"));
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    private static List<JsonObject> answers(Store s, String cid) {
        List<JsonObject> out = s.where("helpComments", "CID", cid);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject follow(Store s, String cid, String user) {
        for (JsonObject f : s.where("helpFollows", "Cid", cid)) {
            if (user != null && user.equals(Store.str(f, "UserGUID"))) return f;
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject one(String field, JsonArray value) {
        JsonObject o = new JsonObject();
        o.add(field, value);
        return o;
    }

    private static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty(ok ? "Success" : "Fail", "1");
        return o;
    }
}
