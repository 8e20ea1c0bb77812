/*
 * Fetches a list of HelpCommentModel comments using only "Pid" and "top" from the params. These
 * are sent with Resource.API.STID to ModulesApi.helpDetailsCommentRefresh, the reply is decoded
 * into a JSONObject, and its "CommentList" field is parsed into the list. The pipeline is the same
 * as HelpDetailsCommentLoadAsynCall apart from the missing "dtop" argument and the ModulesApi
 * method called.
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

public class HelpDetailsCommentRefreshAsynCall extends AbstractAsynCall<List<HelpCommentModel>> {

    private static final String URL = "base";

    @Inject
    public HelpDetailsCommentRefreshAsynCall() {

    }

    @Override
    public Observable<List<HelpCommentModel>> call(AsynParams params) {
        // A "dtop" value present in the params is not read by this class.
        String Pid = (String) params.get("Pid");
        String top = (String) params.get("top");
        return http()
                .call(ModulesApi.class, URL)
                .helpDetailsCommentRefresh(Pid,top, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpCommentModel>>() {
                    @Override
                    public List<HelpCommentModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("CommentList"),HelpCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
