/*
 * Fetches a page of comments for one article: ResourceGUID, top and dtop are passed to
 * NewsApi.getNewsCommentList with Resource.API.STID. The decoded reply's "Comments" array is
 * parsed into NewsCommentModel items on RxJava's IO scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsCommentModel;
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
 * Loads a page of an article's comments (replies in SubComment).
 */
public class GetNewsCommentListAsynCall extends AbstractAsynCall<List<NewsCommentModel>> {

    private static final String URL = "base";

    @Inject
    public GetNewsCommentListAsynCall() {
    }

    /**
     * After subscription the request, decoding and parsing run on an IO thread, so a UI subscriber
     * needs its own observeOn.
     */
    @Override
    public Observable<List<NewsCommentModel>> call(AsynParams params) {
        final String ResourceGUID = params.get("ResourceGUID");
        // top and dtop pass through as unparsed strings, so a non-numeric value reaches the server
        // as is rather than failing here.
        final String top = params.get("top");
        final String dtop = params.get("dtop");
        return http().call(NewsApi.class, URL)
                .getNewsCommentList(ResourceGUID, top, dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsCommentModel>>() {
                    @Override
                    public List<NewsCommentModel> apply(JSONObject json) throws Exception {
                        // The other fields of the reply are ignored, and an error thrown by
                        // parsing goes to onError.
                        return JsonUtil.parseArray(json.getString("Comments"), NewsCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
