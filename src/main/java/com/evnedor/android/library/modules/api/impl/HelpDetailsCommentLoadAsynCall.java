/*
 * Loads a list of HelpCommentModel comments. call() reads "Pid", "top" and "dtop" from the params
 * and sends them, in that order, with Resource.API.STID to ModulesApi.helpDetailsCommentLoad. It
 * decodes the reply into a JSONObject and parses its "CommentList" field. It differs from
 * HelpDetailsCommentRefreshAsynCall only in also sending "dtop" and in calling a different
 * ModulesApi method.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HelpCommentModel;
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

public class HelpDetailsCommentLoadAsynCall extends AbstractAsynCall<List<HelpCommentModel>> {

    private static final String URL = "base";

    @Inject
    public HelpDetailsCommentLoadAsynCall() {

    }

    @Override
    public Observable<List<HelpCommentModel>> call(AsynParams params) {
        // Each value is cast to String, so any other stored type throws ClassCastException here,
        // before any request is made.
        String Pid = (String) params.get("Pid");
        String top = (String) params.get("top");
        String dtop = (String) params.get("dtop");
        return http()
                .call(ModulesApi.class, URL)
                .helpDetailsCommentLoad(Pid,top,dtop, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpCommentModel>>() {
                    @Override
                    public List<HelpCommentModel> apply(JSONObject jsonObject) throws Exception {
                        // Reads "CommentList" rather than the "CooperationList" key that the
                        // HelpModel calls use.
                        return JsonUtil.parseArray(jsonObject.getString("CommentList"),HelpCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
