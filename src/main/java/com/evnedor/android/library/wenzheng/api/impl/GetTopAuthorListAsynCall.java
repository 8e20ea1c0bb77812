/*
 * Fetches a list of AuthorModle entries. ParentID, StID and Classify are read from AsynParams and
 * sent through AppApi.getTopAuthorList. The response is decoded by CallResultDecodeBase64, and its
 * "PoliticsArea" array is parsed into models. The request is subscribed on the io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * <p>
 * 获取部门列表
 * .begin()
 * .map("ParentID","")
 * .map("StID","")
 * .map("Classify","")
 * .post()
 */
public class GetTopAuthorListAsynCall extends AbstractAsynCall<List<AuthorModle>> {

    /**
     * Service key passed with AppApi.class to http().call.
     */
    private static final String URL = "base";

    @Inject
    public GetTopAuthorListAsynCall() {
    }

    @Override
    public Observable<List<AuthorModle>> call(AsynParams params) {

        // Values are read in the order ParentID, StID, Classify. The call below passes them as
        // ParentID, Classify, StID, so the two orders must not be aligned by mistake.
        String ParentID = params.get("ParentID");
        String StID = params.get("StID");
        String Classify = params.get("Classify");
        return http()
                .call(AppApi.class, URL)
                .getTopAuthorList(ParentID, Classify, StID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<AuthorModle>>() {
                    @Override
                    public List<AuthorModle> apply(JSONObject jsonObject) throws Exception {

                        // The entries are read from the "PoliticsArea" field, not from a field
                        // matching the model's name.
                        List<AuthorModle> authorModles = JsonUtil.parseArray(jsonObject.getString("PoliticsArea"), AuthorModle.class);
                        // A null parse result becomes an empty list, so subscribers never receive
                        // null.
                        if(authorModles==null) {
                            authorModles = new ArrayList<>();
                        }
                        return authorModles;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
