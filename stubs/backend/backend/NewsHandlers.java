/*
 * Part of the backend stand-in (see Backend): the news module's content calls (interface/NewsAPI.ashx
 * on the host key "base", the analytics confirm on "base_gdy"). Seed collections: newsChannels, news,
 * newsComments, newsImages, newsAds, newsLeaders, newsCollects, newsReads; settings: newsHome,
 * newsOpenPic, newsShare, newsKeyWords. Comments, likes, shares, collects and reads are kept.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class NewsHandlers {

    private static final String API = "NewsAPI.ashx";

    static void register(final Backend b) {
        final Store s = b.store;

        // channels
        Backend.Handler channels = c -> one("newsChannel", array(s.where("newsChannels", "ParentId", c.param("parentID", "0"))));
        b.content(API, "GetNewsChannelList", channels);
        b.content(API, "NewsChannelList", channels);
        b.content(API, "GetAllMultiChannelInfo", c -> {
            JsonArray parents = new JsonArray();
            for (JsonObject p : s.where("newsChannels", "ParentId", "0")) {
                JsonObject parent = p.deepCopy();
                parent.add("ChanneljuniorList", array(s.where("newsChannels", "ParentId", Store.str(p, "ID"))));
                parents.add(parent);
            }
            return one("newsChannel", parents);
        });
        b.content(API, "GetShareUrlHeaderAndPaperUrl", c -> s.obj("newsShare"));
        b.post("gdy/api/statistics/confirm", c -> new JsonObject());

        // lists: newest first by top (count) and dtop (what the list holds already)
        b.content(API, "GetNewsChildDownList", c -> one("News", Store.page(channel(s, c.param("chid")), c.param("top"), "0")));
        b.content(API, "GetNewsChildUpList", c -> one("News", Store.page(channel(s, c.param("chid")), c.param("top"), c.param("dtop"))));
        b.content(API, "GetMoreNewByChannUpList", c -> one("News", Store.page(channel(s, c.param("chid")), c.param("top"), c.param("dtop"))));
        b.content(API, "GetSubjectList", c -> one("News", Store.page(channel(s, c.param("chid")), c.param("top"), c.param("dtop"))));
        b.content(API, "GetChannAndNews", c -> {
            JsonObject subject = s.find("news", "ResourceGUID", c.param("ID"));
            JsonObject out = new JsonObject();
            out.addProperty("Title", subject == null ? null : Store.str(subject, "Title"));
            out.addProperty("SmallPicUrl", subject == null ? null : Store.str(subject, "SmallPicUrl"));
            out.add("News", array(channel(s, c.param("ID"))));
            return out;
        });
        b.content(API, "GetLiveNews", c -> one("News", array(related(s, c.param("ResourceGUID")))));
        b.content(API, "FirstHomeList", c -> s.obj("newsHome"));
        b.content(API, "FirstHomeComponentNews", c -> one("newses", Store.page(channel(s, c.param("ID")), c.param("top"), c.param("dtop"))));
        b.content(API, "FirstComponentNewsRefresh", c -> one("HotNewsList", Store.page(channel(s, c.param("NewsType")), c.param("top"), c.param("dtop"))));
        b.content(API, "GetListAd", c -> one("ListAd", array(s.where("newsAds", "Chid", c.param("Chid")))));
        b.content(API, "InsertADStatistics", c -> {
            JsonObject ad = s.find("newsAds", "ID", c.param("ADID"));
            if (ad != null) ad.addProperty("ShowNum", String.valueOf(num(ad, "ShowNum") + 1));
            return success(ad != null);
        });
        b.content(API, "AddVoteAndResMTM", c -> {
            JsonObject news = s.find("news", "ResourceGUID", c.param("ResourceGUID"));
            if (news != null) news.addProperty("VoteNum", String.valueOf(num(news, "VoteNum") + 1));
            return success(news != null);
        });
        b.content(API, "GetOpenPicByStID", c -> one("OpenPic", s.obj("newsOpenPic")));
        b.content(API, "GetLeaderList", c -> one("TopLeader", Store.page(s.where("newsLeaders", null, null), c.param("top"), c.param("dtop"))));
        Backend.Handler leaderNews = c -> one("DeptNews", Store.page(s.where("news", "LeaderID", c.param("ID")), c.param("top"), c.param("dtop")));
        b.content(API, "GetLeaderNewsList", leaderNews);
        b.content(API, "GetNewsListFromLeaderByID", leaderNews);

        // article: reading it is kept in the reader's history
        b.content(API, "GetNewsInfo", c -> {
            JsonObject news = s.find("news", "ResourceGUID", c.param("ResourceGUID"));
            if (news != null && c.param("UserGUID") != null) read(s, c.param("UserGUID"), news);
            return one("News", news);
        });
        b.content(API, "AddReadingAndRegisterUser", c -> {
            JsonObject news = s.find("news", "ResourceGUID", c.param("ResourceGUID"));
            if (news != null) read(s, c.param("UserGUID"), news);
            return success(news != null);
        });
        b.content(API, "GetRelatedReading", c -> one("RelatedNews", array(related(s, c.param("ResourceGUID")))));
        b.content(API, "GetImgsByPhotosId", c -> one("Imgs", array(s.where("newsImages", "ResourceGUID", c.param("ResourceGUID")))));
        b.content(API, "GetNewsCommentList", c -> {
            List<JsonObject> top = newest(s.where("newsComments", "ParentID", "0"), c.param("ResourceGUID"));
            JsonArray out = Store.page(top, c.param("top"), c.param("dtop"));
            for (int i = 0; i < out.size(); i++) {
                JsonObject comment = out.get(i).getAsJsonObject().deepCopy();
                comment.add("SubComment", array(s.where("newsComments", "ParentID", Store.str(comment, "ID"))));
                out.set(i, comment);
            }
            return one("Comments", out);
        });
        b.content(API, "InsertContent", c -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("ResourceGUID", c.param("ResourceGUID"));
            comment.addProperty("ParentID", c.param("ParentID", "0"));
            comment.addProperty("UserGUID", c.param("UserGUID"));
            JsonObject user = c.param("UserGUID") == null ? null : s.find("users", "userId", c.param("UserGUID"));
            comment.addProperty("NickName", user == null ? "网友" : Store.str(user, "nickName"));
            comment.addProperty("CommentContent", c.param("CommentContent"));
            comment.addProperty("CreateTime", now());
            comment.addProperty("GoodPoint", "0");
            s.add("newsComments", "ID", comment);
            return success(true);
        });
        b.content(API, "AddNewsGoodPoint", c -> count(s, "news", "ResourceGUID", c.param("ResourceGUID"), "GoodPoint"));
        b.content(API, "AddGoodPoint", c -> count(s, "newsComments", "ID", c.param("ID"), "GoodPoint"));
        b.content(API, "AddSubGoodPoint", c -> count(s, "newsComments", "ID", c.param("ID"), "GoodPoint"));
        b.content(API, "AddShareNum", c -> count(s, "news", "ResourceGUID", c.param("ResourceGUID"), "ShareNum"));

        // search
        b.content(API, "GetNewsKeyWord", c -> one("KeyWord", Store.str(s.obj("newsKeyWords"), "KeyWord")));
        b.content(API, "GetNewsKeyWordShangLa", c -> {
            List<JsonObject> found = new ArrayList<>();
            String keyword = c.param("keyword", "");
            for (JsonObject news : s.where("news", null, null)) {
                String title = Store.str(news, "Title");
                if (title != null && title.contains(keyword)) found.add(news);
            }
            return one("News", Store.pageIndex(found, c.param("PageIndex"), c.param("PageSize")));
        });

        // the user's collection and reading history
        b.content(API, "InsertUserCollect", c -> {
            JsonObject news = s.find("news", "ResourceGUID", c.param("ResourceGUID"));
            if (news == null || c.param("UserGUID") == null) return success(false);
            if (collect(s, c.param("UserGUID"), c.param("ResourceGUID")) == null) {
                JsonObject item = new JsonObject();
                item.addProperty("UserGUID", c.param("UserGUID"));
                item.addProperty("ResourceGUID", c.param("ResourceGUID"));
                item.addProperty("CollectType", c.param("CollectType", "1"));
                item.addProperty("Title", Store.str(news, "Title"));
                item.addProperty("SmallPicUrl", Store.str(news, "SmallPicUrl"));
                item.addProperty("ResourceFlag", Store.str(news, "ResourceType") == null ? "0" : Store.str(news, "ResourceType"));
                item.addProperty("CreateTime", now());
                s.add("newsCollects", "ID", item);
            }
            return success(true);
        });
        b.content(API, "DelUserCollect", c -> {
            JsonObject item = collect(s, c.param("UserGUID"), c.param("ResourceGUID"));
            if (item != null) s.list("newsCollects").remove(item);
            return success(item != null);
        });
        b.content(API, "DelUserCollect2", c -> success(s.remove("newsCollects", "ID", c.param("ID"))));
        b.content(API, "GetCollectByUserGUID", c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject item : s.where("newsCollects", "UserGUID", c.param("UserGUID"))) {
                if (c.param("CollectType", "1").equals(Store.str(item, "CollectType"))) mine.add(item);
            }
            Collections.reverse(mine);
            return one("RegisterUserCollect", array(mine));
        });
        b.content(API, "GetReadHistory", c -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> reads = s.where("newsReads", "UserGUID", c.param("UserGUID"));
            Collections.reverse(reads);
            for (JsonObject r : reads) {
                String day = Store.str(r, "MTMReadDate");
                if (!days.containsKey(day)) days.put(day, new JsonArray());
                days.get(day).add(r);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("MTMReadDate", day.getKey());
                o.add("News", day.getValue());
                out.add(o);
            }
            return one("ReadAndUsers", out);
        });
        b.content(API, "GetUserInfo", c -> {
            JsonObject user = s.find("users", "userId", c.param("UserGUID"));
            return user == null ? new JsonObject() : user;
        });
    }

    private static List<JsonObject> channel(Store s, String chid) {
        List<JsonObject> list = s.where("news", "ChID", chid);
        Collections.reverse(list);
        return list;
    }

    private static List<JsonObject> related(Store s, String resourceGuid) {
        JsonObject news = s.find("news", "ResourceGUID", resourceGuid);
        List<JsonObject> out = new ArrayList<>();
        if (news == null) return out;
        for (JsonObject other : channel(s, Store.str(news, "ChID"))) {
            if (other != news) out.add(other);
        }
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> comments, String resourceGuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (resourceGuid != null && resourceGuid.equals(Store.str(comment, "ResourceGUID"))) out.add(comment);
        }
        Collections.reverse(out);
        return out;
    }

    private static JsonObject collect(Store s, String userGuid, String resourceGuid) {
        for (JsonObject item : s.where("newsCollects", "UserGUID", userGuid)) {
            if (resourceGuid != null && resourceGuid.equals(Store.str(item, "ResourceGUID"))) return item;
        }
        return null;
    }

    private static void read(Store s, String userGuid, JsonObject news) {
        JsonObject r = new JsonObject();
        r.addProperty("UserGUID", userGuid);
        r.addProperty("ResourceGUID", Store.str(news, "ResourceGUID"));
        r.addProperty("Title", Store.str(news, "Title"));
        r.addProperty("SmallPicUrl", Store.str(news, "SmallPicUrl"));
        r.addProperty("ResourceFlag", Store.str(news, "ResourceType") == null ? "0" : Store.str(news, "ResourceType"));
        r.addProperty("MTMReadDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        s.add("newsReads", null, r);
    }

    private static JsonObject count(Store s, String list, String field, String value, String counter) {
        JsonObject item = s.find(list, field, value);
        if (item != null) item.addProperty(counter, String.valueOf(num(item, counter) + 1));
        return success(item != null);
    }

    private static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(Store.str(o, field));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject one(String field, Object value) {
        JsonObject o = new JsonObject();
        o.add(field, Backend.GSON.toJsonTree(value));
        return o;
    }

    /** A write's answer: the app checks that it holds "Success". */
    private static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty(ok ? "Success" : "Fail", "1");
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
