/*
 * Part of the backend stand-in (see Backend): the modules' content calls. Hospital booking
 * (YYGHInterface/*.ashx; seed: hospitals, hospitalDepts, hospitalDoctors, hospitalTimes; kept:
 * hospitalOrders) and mutual help (interface/Cooperation.ashx; seed: helps, helpComments; kept:
 * answers and follows, helpFollows).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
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
