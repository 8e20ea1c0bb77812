/*
 * Posts a reply to a comment through NewsApi.insertContent. The article id, the parent comment id
 * and the text come from the call parameters, and the user id comes from AccountHelper. The
 * response, mapped to a JSONObject, is reduced to one Boolean by a text check, and the request
 * runs on RxJava's io scheduler once the Observable is subscribed.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Replies to the comment ParentID of an article.
 */
public class ReplyContentAsynCall extends AbstractAsynCall<Boolean> {

    private static final String URL = "base";

    @Inject
    public ReplyContentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String ResourceGUID = params.get("ResourceGUID");
        final String ParentID = params.get("ParentID");
        final String CommentContent = params.get("CommentContent");
        // Read when call() builds the chain, not at subscription, so the user signed in at that
        // moment is the one sent.
        final String UserGUID = AccountHelper.getInstance().getUserId();
        // insertContent takes UserGUID before CommentContent, which is not the order the
        // parameters are read in above.
        return http().call(NewsApi.class, URL)
                .insertContent(ResourceGUID, ParentID, UserGUID, CommentContent, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject json) throws Exception {
                        // A case-sensitive substring test on the whole serialized object, so
                        // {"Result":"Success"} gives true because the text appears, whether in a
                        // key or a value.
                        return json.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
