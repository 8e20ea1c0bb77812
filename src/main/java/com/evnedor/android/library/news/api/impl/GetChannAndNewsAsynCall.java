/*
 * Loads one topic by ID. On subscription the reply is Base64-decoded, serialized back to text and
 * parsed into a SubjectNeoRootModel, which the Observable emits. No signed-in user is needed, and
 * the work runs on the io scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.SubjectNeoRootModel;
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
 * Loads a special topic: its title, picture, sub-channels and news.
 */
public class GetChannAndNewsAsynCall extends AbstractAsynCall<SubjectNeoRootModel> {

    private static final String URL = "base";

    @Inject
    public GetChannAndNewsAsynCall() {
    }

    @Override
    public Observable<SubjectNeoRootModel> call(AsynParams params) {
        // The only value taken from params; the topic id is sent together with the fixed StID.
        final String ID = params.get("ID");
        return http().call(NewsApi.class, URL)
                .getChannAndNews(ID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, SubjectNeoRootModel>() {
                    @Override
                    public SubjectNeoRootModel apply(JSONObject json) throws Exception {
                        // The decoded JSONObject is turned back into a string so JsonUtil can bind
                        // it to the model class. A parse failure thrown here reaches the
                        // subscriber as an error.
                        return JsonUtil.parseObject(json.toJSONString(), SubjectNeoRootModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
