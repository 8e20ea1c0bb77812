/*
 * Opens the news screens through ARouter. Each static method builds a route from a path constant,
 * attaches string extras and calls navigation(). Two methods choose the target at run time: list
 * items by their ResourceType, and ads by whichever link field is filled. Extra keys such as
 * "ResourceGUID", "ID", "title" and "url" must match the names the target screens read.
 */
package com.evnedor.android.library.news.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Routes;

import java.util.List;

/**
 * Where the news module's screens are opened from: the route of each screen and its arguments.
 */
public class NewsNavigation {

    /**
     * The only route outside the /news group; web() sends it a title and a url.
     */
    public static final String WEB = "/framework/web/base";
    public static final String DETAILS = "/news/details1";
    public static final String DETAILS_WEB = "/news/details";
    public static final String COMMENT = "/news/comment1";
    public static final String IMAGE = "/news/image2";
    public static final String SEARCH = "/news/search";
    public static final String SEARCH_RESULT = "/news/search/result";
    public static final String SUBSCRIPTION = "/news/subscription2";
    public static final String COLLECT = "/news/collect";
    public static final String HISTORY = "/news/history";
    public static final String FIRST_MORE = "/news/first/more";
    public static final String SUBJECT_NEO = "/news/subject/neo";
    public static final String SUBJECT_OLD = "/news/subject/old";
    public static final String LEADER = "/news/leader/detail";

    /** ResourceType of an item: an H5 page, a photo set, a special topic. */
    public static final String TYPE_H5 = "99";
    public static final String TYPE_PHOTOS = "1";
    public static final String TYPE_SUBJECT = "2";

    /**
     * Returns what ARouter's navigation() gives for HOME_FIRST, e.g. the built Fragment when that
     * route is a fragment, so the caller casts the Object.
     */
    public static Object listFirst() {
        return ARouter.getInstance().build(Routes.News.HOME_FIRST).navigation();
    }

    public static void search() {
        ARouter.getInstance().build(SEARCH).navigation();
    }

    public static void searchResult(String keyword) {
        ARouter.getInstance().build(SEARCH_RESULT).withString("keyword", keyword).navigation();
    }

    /** Opens the subscription editor with the channels shown now (as JSON). */
    public static void subscription(List<ChannelModel> channels) {
        // The channels travel as one fastjson string under the key "channels"; the receiving
        // screen has to parse it back into ChannelModel objects.
        ARouter.getInstance().build(SUBSCRIPTION).withString("channels", JSON.toJSONString(channels)).navigation();
    }

    public static void collect() {
        ARouter.getInstance().build(COLLECT).navigation();
    }

    public static void accountHistory(String title) {
        ARouter.getInstance().build(HISTORY).withString("title", title).navigation();
    }

    /**
     * The id key is upper-case "ID", while the title key is lower-case "title".
     */
    public static void listFirstNewsMore(String title, String id) {
        ARouter.getInstance().build(FIRST_MORE).withString("title", title).withString("ID", id).navigation();
    }

    public static void comment(String newsId) {
        ARouter.getInstance().build(COMMENT).withString("ResourceGUID", newsId).navigation();
    }

    public static void leader(String id, String name) {
        ARouter.getInstance().build(LEADER).withString("ID", id).withString("title", name).navigation();
    }

    public static void web(String title, String url) {
        ARouter.getInstance().build(WEB).withString("title", title).withString("url", url).navigation();
    }

    /** Opens a news item by its type: H5 page, photo set, special topic, else the article. */
    public static void listItemNavigation(NewsListModel model) {
        if (model == null) return;
        String type = model.getResourceType();
        // The constant is the receiver of equals, so a null ResourceType fails every test and
        // opens the article; e.g. "99" goes to web with ResourceUrl, "1" to IMAGE, "2" to
        // SUBJECT_NEO, "5" to DETAILS.
        if (TYPE_H5.equals(type)) {
            web(model.getTitle(), model.getResourceUrl());
        } else if (TYPE_PHOTOS.equals(type)) {
            ARouter.getInstance().build(IMAGE).withString("ResourceGUID", model.getResourceGUID()).navigation();
        } else if (TYPE_SUBJECT.equals(type)) {
            // A topic is opened by its ResourceGUID passed under the key "ID", not "ResourceGUID".
            ARouter.getInstance().build(SUBJECT_NEO).withString("ID", model.getResourceGUID()).navigation();
        } else {
            // Fallback for every type code not matched above.
            ARouter.getInstance().build(DETAILS).withString("ResourceGUID", model.getResourceGUID()).navigation();
        }
    }

    /** An ad opens its link page, or the article it names. */
    public static void adNavigation(ADModel ad) {
        if (ad == null) return;
        // LinkUrl wins when both links are set; TextUtils.isEmpty treats null and "" alike, so an
        // ad with both links empty opens nothing.
        if (!TextUtils.isEmpty(ad.getLinkUrl())) {
            web(ad.getADTitle(), ad.getLinkUrl());
        } else if (!TextUtils.isEmpty(ad.getLinkTo())) {
            // LinkTo is taken as an article's ResourceGUID.
            ARouter.getInstance().build(DETAILS).withString("ResourceGUID", ad.getLinkTo()).navigation();
        }
    }
}
