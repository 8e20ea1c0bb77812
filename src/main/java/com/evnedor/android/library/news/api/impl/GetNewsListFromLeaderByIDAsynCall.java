/*
 * Fetches a news list for the request values top, dtop and ID and turns the reply into
 * NewsListModel objects. call() reads the three strings from AsynParams and passes them to
 * getNewsListFromLeaderByID on the NewsApi client from http(). It converts the response to a
 * JSONObject with CallResultDecodeBase64 and parses its DeptNews field as an array. The request is
 * subscribed on the RxJava io scheduler rather than the caller's thread.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetNewsListFromLeaderByIDAsynCall extends
    AbstractAsynCall<List<NewsListModel>> {
    private static final String URL= "base";

    @Inject
    public GetNewsListFromLeaderByIDAsynCall() {
    }

    /**
     * @param params top : String dtop : String ID : String
     *
     * @return List<NewsListModel>
     */
    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // These casts are unchecked. If any of these keys holds something other than a String,
        // call() throws ClassCastException before any request is built.
        String top= (String) params.get("top");
        String dtop= (String) params.get("dtop");
        String ID= (String) params.get("ID");
        return http().call(NewsApi.class, URL)
            .getNewsListFromLeaderByID(top, dtop, ID)
            .map(new CallResultDecodeBase64<>())
            .map(new Function<JSONObject, List<NewsListModel>>() {
                @Override
                public List<NewsListModel> apply(
                    JSONObject jsonObject) throws Exception {
                    // Only the DeptNews entry of the decoded object is read; any other keys in the
                    // reply are ignored.
                    return JsonUtil
                        .parseArray(jsonObject.getString("DeptNews"), NewsListModel.class);
                }
            })
            .subscribeOn(Schedulers.io());
    }
}
