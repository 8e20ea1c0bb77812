/*
 * Part of the backend stand-in (see Backend): the video, live, VOD and small-video content calls
 * (interface/VideoAPI.ashx, LiveAPI.ashx, HudongAPI.ashx, MutualAidModule.ashx on the host keys
 * "base" and "base1"). Seed collections (stubs/backend/seed-video.json): videoChannels, videos,
 * liveChannels, livePrograms, liveImageTexts, liveGames, liveTypes, meetingLives, vodPrograms,
 * vodContents, shortVideos, shortVideoUsers, smallVideos. Likes, comments, replies, posts, deletes,
 * plays and shares are kept (videoZans, comments, hudongComments, smallVideoComments, ...), and
 * uploaded files as "uploads" (field FileDate, FileName, Length), each file's bytes under
 * target/uploads/FileDate/FileName, served at Uploads/FileDate/FileName.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class VideoHandlers {

    private static final String VIDEO = "VideoAPI.ashx";
    private static final String LIVE = "LiveAPI.ashx";
    private static final String HUDONG = "HudongAPI.ashx";
    private static final String SMALL = "MutualAidModule.ashx";

    static void register(final Backend b) {
        final Store s = b.store;

        // hot videos, likes, comments, uploads
        b.content(VIDEO, "GetMediaChannelsList", c -> one("Channels", s.where("videoChannels", "ParentID", c.param("ParentID", "0"))));
        b.content(VIDEO, "GetVideoList", c -> {
            JsonArray page = Store.pageIndex(s.where("videos", "HotConID", c.param("HotConID")), c.param("PageIndex"), c.param("PageSize"));
            return one("Videos", marked(s, page, c.param("UserGUID")));
        });
        b.content(VIDEO, "AddVideoZan", c -> zan(s, "videos", c.param("ID"), c.param("UserGUID"), true));
        b.content(VIDEO, "DelVideoZan", c -> zan(s, "videos", c.param("ID"), c.param("UserGUID"), false));
        b.content(VIDEO, "GetVideoDetails", c -> one("Video", s.find("videos", "ID", c.param("ID"))));
        b.content(VIDEO, "GetVideoCommentList", c -> comments(s, "video", c.param("ID"), c.param("PageIndex"), c.param("PageSize")));
        b.content(VIDEO, "AddVideoComment", c -> comment(s, "video", c.param("ID"), null, c.param("UserGUID"), c.param("CommentContent")));
        b.content(VIDEO, "GetMyUploadVideoList", c -> one("Videos", s.where("videos", "UserGUID", c.param("UserGUID"))));
        b.content(VIDEO, "DelMyUploadVideo", c -> {
            JsonObject video = s.find("videos", "ID", c.param("ID"));
            boolean mine = video != null && c.param("UserGUID", "").equals(Store.str(video, "UserGUID"));
            return success(mine && s.remove("videos", "ID", c.param("ID")));
        });
        b.content(VIDEO, "PublishVideo", c -> {
            JsonObject video = new JsonObject();
            video.addProperty("Title", c.param("Title"));
            video.addProperty("VideoUrl", c.param("VideoUrl"));
            video.addProperty("HotConID", c.param("ChannelID"));
            video.addProperty("UserGUID", c.param("UserGUID"));
            video.addProperty("GoodPoint", "0");
            video.addProperty("CreateTime", now());
            s.add("videos", "ID", video);
            return success(true);
        });
        b.content("UploadFile.ashx", "", c -> success(s.add("uploads", "ID", upload(c)) != null));
        b.get("Uploads/*", c -> Files.readAllBytes(Paths.get("target/uploads", c.path.substring("Uploads/".length()))));
        b.content(VIDEO, "AddReadNum", c -> count(s, "videos", c.param("ID"), "ReadNum"));

        // short videos
        b.content(VIDEO, "GetShortVideoList", c -> one("Videos", s.where("shortVideos", "NodeId", c.param("NodeId"))));
        b.content(VIDEO, "GetShortVideoUserInfo", c -> {
            JsonObject user = s.find("shortVideoUsers", "UserGUID", c.param("CreateUserCode"));
            JsonObject out = user == null ? new JsonObject() : user.deepCopy();
            out.addProperty("VideoCount", String.valueOf(s.where("shortVideos", "CreateUserCode", c.param("CreateUserCode")).size()));
            return one("User", out);
        });
        b.content(VIDEO, "GetPersionShortVideoList", c -> one("Videos",
                Store.pageIndex(s.where("shortVideos", "CreateUserCode", c.param("CreateUserCode")), c.param("PageIndex"), c.param("PageSize"))));

        // live channels, programmes, chat, games
        b.content(LIVE, "GetLiveByType", c -> one("Lives", Store.page(s.where("liveChannels", "LiveType", c.param("type")), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetLiveByTypeNew", c -> one("Lives", Store.page(newest(s.where("liveChannels", "LiveType", c.param("type"))), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetLiveNew", c -> one("Lives", Store.page(newest(s.where("liveChannels", null, null)), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetLive", c -> one("Live", s.find("liveChannels", "ID", c.param("ID"))));
        b.content(LIVE, "AddLiveReadNum", c -> count(s, "liveChannels", c.param("ID"), "ReadNum"));
        b.content(LIVE, "GetProgramList", c -> one("Programs",
                Store.pageIndex(s.where("livePrograms", "ChannelID", c.param("ChannelID")), c.param("PageIndex"), c.param("PageSize"))));
        Backend.Handler chat = c -> comments(s, "live", c.param("NewsID"), c.param("PageIndex"), c.param("PageSize"));
        b.content(LIVE, "GetNewsComment", chat);
        b.content(LIVE, "GetNewsLiveComment", chat);
        for (String action : new String[]{"AddCommentType12", "AddCommentType12Child", "AddCommentType34", "AddCommentType34Child"}) {
            b.content(LIVE, action, c -> comment(s, "live", c.param("ContentID"), null, c.param("UserGUID"), c.param("Content")));
        }
        b.content(LIVE, "GetGame", c -> one("Games", s.where("liveGames", "LiveID", c.param("ID"))));

        // image-text live
        b.content(LIVE, "GetLiveImageTextList", c -> one("Lives",
                Store.pageIndex(newest(s.where("liveImageTexts", "LiveID", c.param("ID"))), c.param("PageIndex"), c.param("PageSize"))));
        b.content(LIVE, "AddLiveZan", c -> count(s, "liveChannels", c.param("ID"), "GoodPoint"));
        b.content(LIVE, "AddLiveCommentZan", c -> {
            JsonObject post = s.find("liveImageTexts", "ID", c.param("ID"));
            if (post == null) return success(false);
            String name = c.param("NickName", "").isEmpty() ? nick(s, c.param("UserGUID")) : c.param("NickName");
            String users = Store.str(post, "GoodUsers");
            post.addProperty("GoodUsers", users == null || users.isEmpty() ? name : users + "," + name);
            return success(true);
        });
        b.content(LIVE, "AddLiveComment", c -> {
            JsonObject post = s.find("liveImageTexts", "ID", c.param("ID"));
            if (post == null || c.param("CommentContent", "").isEmpty()) return success(false);
            if (!post.has("CommentList")) post.add("CommentList", new JsonArray());
            JsonObject sub = new JsonObject();
            sub.addProperty("NickName", nick(s, c.param("UserGUID")));
            sub.addProperty("CommentContent", c.param("CommentContent"));
            post.getAsJsonArray("CommentList").add(sub);
            return success(true);
        });
        b.content(LIVE, "GetPublishImageTextLiveType", c -> one("Types", s.where("liveTypes", null, null)));
        b.content(LIVE, "InserNewsContent", c -> {
            if (c.param("Title", "").isEmpty()) return success(false);
            JsonObject post = new JsonObject();
            post.addProperty("LiveID", c.param("TypeID"));
            post.addProperty("HostName", nick(s, c.param("UserGUID")));
            post.addProperty("NewsLiveTitle", c.param("Title"));
            post.addProperty("NewsLiveContent", c.param("Content"));
            post.addProperty("NewsLiveType", "1");
            post.addProperty("CreateTime", now());
            s.add("liveImageTexts", "ID", post);
            return success(true);
        });

        // VOD
        b.content(LIVE, "GetResByTrueProgram", c -> one("Programs", s.where("vodPrograms", "App", c.param("App"))));
        b.content(LIVE, "GetProgramDownList", c -> one("Programs", Store.page(
                c.param("type") == null ? s.where("vodPrograms", null, null) : s.where("vodPrograms", "VODType", c.param("type")), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetDownConetent", c -> one("Contents",
                Store.pageIndex(newest(s.where("vodContents", "ChannelID", c.param("ChannelID"))), c.param("PageIndex"), "20")));
        b.content(LIVE, "GetUpContent", c -> one("Contents",
                Store.pageIndex(newest(s.where("vodContents", "ChannelID", c.param("ChannelID"))), c.param("PageIndex"), c.param("PageSize"))));
        b.content(LIVE, "GetVodlistTotalNum", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("TotalNum", String.valueOf(s.where("vodContents", "ChannelID", c.param("ID")).size()));
            return out;
        });
        b.content(LIVE, "GetVodCommentList", c -> comments(s, "vod", c.param("ID"), c.param("PageIndex"), c.param("PageSize")));
        b.content(LIVE, "AddVodComment", c -> comment(s, "vod", c.param("ID"), null, c.param("UserGUID"), c.param("CommentContent")));
        b.content(LIVE, "AddVodReplyComment", c -> comment(s, "vod", c.param("ID"), c.param("CommentID"), c.param("UserGUID"), c.param("CommentContent")));
        b.content(LIVE, "AddVodCommentGoodPoint", c -> count(s, "comments", c.param("CommentID"), "GetGoodPoint"));

        // live interaction and meeting live (host key "base1")
        b.content(HUDONG, "GetHudongCommentlist", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("Result", "Success");
            out.add("Comments", Store.pageIndex(newest(s.where("hudongComments", "LiveID", c.param("liveid"))), c.param("pageindex"), c.param("pagesize")));
            return out;
        });
        b.content(HUDONG, "GetHudongComment", c -> {
            if (c.param("comment", "").isEmpty()) return success(false);
            JsonObject item = new JsonObject();
            item.addProperty("LiveID", c.param("livesbaseid"));
            item.addProperty("ParentID", c.param("contentid2"));
            item.addProperty("UserNickName", nick(s, c.param("userguid")));
            item.addProperty("CommentContent", c.param("comment"));
            item.addProperty("PhoneModel", c.param("commentipPhone"));
            item.addProperty("GetGoodPoint", "0");
            item.addProperty("CreateTime", now());
            s.add("hudongComments", "ID", item);
            JsonObject post = s.find("meetingLives", "ID", c.param("commentid"));
            if (post != null) {
                if (!post.has("Comments")) post.add("Comments", new JsonArray());
                post.getAsJsonArray("Comments").add(item);
            }
            return success(true);
        });
        b.content(HUDONG, "GetHdCommentLike", c -> count(s, "hudongComments", c.param("commentid"), "GetGoodPoint"));
        b.content(HUDONG, "GetLivesContent", c -> {
            JsonObject live = s.find("liveChannels", "ID", c.param("liveid"));
            List<JsonObject> posts = s.where("meetingLives", "LiveID", c.param("liveid"));
            if (!"true".equals(c.param("isasc"))) posts = newest(posts);
            JsonObject out = new JsonObject();
            out.addProperty("Result", "Success");
            out.addProperty("LiveUrl", live == null ? null : Store.str(live, "LiveRTMPUrl"));
            out.addProperty("TotalNum", String.valueOf(posts.size()));
            out.add("LiveResult", Store.pageIndex(posts, c.param("pageindex"), c.param("pagesize")));
            return out;
        });
        b.content(HUDONG, "GetLiveCommentLike", c -> {
            JsonObject post = s.find("meetingLives", "ID", c.param("commentid"));
            if (post == null) return success(false);
            String nick = nick(s, c.param("userGUID"));
            String liked = Store.str(post, "LikedNickName");
            if (liked != null && ("," + liked + ",").contains("," + nick + ",")) {
                JsonObject out = new JsonObject();
                out.addProperty("已点过赞", "1");
                return out;
            }
            post.addProperty("LikedNickName", liked == null || liked.isEmpty() ? nick : liked + "," + nick);
            post.addProperty("IsLike", "true");
            return success(true);
        });

        // small videos
        b.content(SMALL, "SmallVideo", c -> one("PoliticsInfo", Store.page(newest(s.where("smallVideos", null, null)), c.param("top"), c.param("dtop"))));
        b.content(LIVE, "GetSmallVideoByResUnitID", c -> one("PoliticsInfo",
                Store.page(newest(s.where("smallVideos", "ResUnitID", c.param("ResUnitID"))), c.param("top"), c.param("dtop"))));
        b.content(SMALL, "AddPraise", c -> count(s, "smallVideos", c.param("VideoID"), "GoodPoint"));
        b.content(SMALL, "OnDemandNumber", c -> count(s, "smallVideos", c.param("VideoID"), "PlayNumber"));
        b.content(SMALL, "AddShareNumber", c -> count(s, "smallVideos", c.param("VideoID"), "ShareNum"));
        b.content(SMALL, "VideoCommentary", c -> one("PoliticsInfo",
                Store.page(newest(s.where("smallVideoComments", "VideoID", c.param("VideoID"))), c.param("top"), c.param("dtop"))));
        b.content(SMALL, "VideoCommentPublishing", c -> {
            JsonObject video = s.find("smallVideos", "ID", c.param("VideoID"));
            if (video == null || c.param("CommentContent", "").isEmpty()) return success(false);
            JsonObject item = new JsonObject();
            item.addProperty("VideoID", c.param("VideoID"));
            item.addProperty("PCVID", c.param("PCVID"));
            item.addProperty("UserGUID", c.param("UserGUID"));
            item.addProperty("UserNickName", nick(s, c.param("UserGUID")));
            item.addProperty("CommentContent", c.param("CommentContent"));
            item.addProperty("GoodPoint", "0");
            item.addProperty("CreateTime", now());
            s.add("smallVideoComments", "ID", item);
            video.addProperty("VideoCommentsum", String.valueOf(num(video, "VideoCommentsum") + 1));
            return success(true);
        });
        b.content(SMALL, "CommentsSmallVideo", c -> count(s, "smallVideoComments", c.param("ID"), "GoodPoint"));
    }

    /** The page's videos, each with IsZan "1" when the user liked it. */
    private static JsonArray marked(Store s, JsonArray page, String user) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < page.size(); i++) {
            JsonObject video = page.get(i).getAsJsonObject().deepCopy();
            video.addProperty("IsZan", liked(s, Store.str(video, "ID"), user) ? "1" : "0");
            out.add(video);
        }
        return out;
    }

    private static boolean liked(Store s, String id, String user) {
        for (JsonObject zan : s.where("videoZans", "ID", id)) {
            if (user != null && user.equals(Store.str(zan, "UserGUID"))) return true;
        }
        return false;
    }

    /** A like (or its taking back) of a signed-in user, once per user. */
    private static JsonObject zan(Store s, String list, String id, String user, boolean add) {
        JsonObject item = s.find(list, "ID", id);
        if (item == null || user == null || user.isEmpty() || liked(s, id, user) == add) return success(false);
        if (add) {
            JsonObject zan = new JsonObject();
            zan.addProperty("ID", id);
            zan.addProperty("UserGUID", user);
            s.list("videoZans").add(zan);
        } else {
            for (JsonObject zan : s.where("videoZans", "ID", id)) {
                if (user.equals(Store.str(zan, "UserGUID"))) s.list("videoZans").remove(zan);
            }
        }
        item.addProperty("GoodPoint", String.valueOf(Math.max(0, num(item, "GoodPoint") + (add ? 1 : -1))));
        return success(true);
    }

    /** A page of the comments (newest first) of a video, episode or live. */
    private static JsonObject comments(Store s, String kind, String contentId, String page, String size) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.where("comments", "ContentID", contentId)) {
            if (kind.equals(Store.str(o, "Kind"))) list.add(o);
        }
        return one("Comments", Store.pageIndex(newest(list), page, size));
    }

    private static JsonObject comment(Store s, String kind, String contentId, String replyTo, String user, String text) {
        if (contentId == null || user == null || user.isEmpty() || text == null || text.trim().isEmpty()) return success(false);
        JsonObject item = new JsonObject();
        item.addProperty("Kind", kind);
        item.addProperty("ContentID", contentId);
        item.addProperty("UserGUID", user);
        item.addProperty("UserNickName", nick(s, user));
        item.addProperty("CommentContent", replyTo == null ? text : "回复" + nick(s, replyTo, "comments") + "：" + text);
        item.addProperty("GetGoodPoint", "0");
        item.addProperty("CreateTime", now());
        s.add("comments", "ID", item);
        return success(true);
    }

    private static String nick(Store s, String user) {
        JsonObject u = user == null ? null : s.find("users", "userId", user);
        return u == null ? "网友" : Store.str(u, "nickName");
    }

    private static String nick(Store s, String commentId, String list) {
        JsonObject o = s.find(list, "ID", commentId);
        return o == null ? "" : Store.str(o, "UserNickName");
    }

    /** Adds one to a counter field of an item. */
    private static JsonObject count(Store s, String list, String id, String field) {
        JsonObject item = s.find(list, "ID", id);
        if (item != null) item.addProperty(field, String.valueOf(num(item, field) + 1));
        return success(item != null);
    }

    /** The items newest first (seed order is oldest first; new items are appended). */
    private static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        Collections.reverse(out);
        return out;
    }

    private static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(Store.str(o, field));
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    private static JsonObject one(String field, Object value) {
        JsonObject o = new JsonObject();
        o.add(field, Backend.GSON.toJsonTree(value));
        return o;
    }

    /** A write's answer: the app checks that it holds "Success". */
    /** A multipart upload (Upload/UploadFile.ashx) as kept: its fields (FileDate), the file's name and length; the file under target/uploads/FileDate. */
    private static JsonObject upload(Backend.Call c) throws IOException {
        JsonObject upload = new JsonObject();
        byte[] file = null;
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + c.header("Content-Type").replaceAll(".*boundary=", "")))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !m.find()) continue;
            String data = part.substring(split + 4, part.length() - 2);
            if (m.group(3) == null) {
                upload.addProperty(m.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                upload.addProperty("FileName", m.group(3));
                upload.addProperty("Length", String.valueOf(data.length()));
                file = data.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (file != null) {
            Path path = Paths.get("target/uploads", Store.str(upload, "FileDate"), Store.str(upload, "FileName"));
            Files.createDirectories(path.getParent());
            Files.write(path, file);
        }
        return upload;
    }

    private static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty(ok ? "Success" : "Fail", "1");
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
