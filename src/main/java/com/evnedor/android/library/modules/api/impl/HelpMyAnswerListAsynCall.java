/*
 * Fetches the current user's answers. This call never reads its params; it takes the user id from
 * AccountHelper and sends it with Resource.API.STID to helpMyAnswerList. After Base64 decoding,
 * the CommentList string is parsed into HelpCommentModel objects on a stream subscribed on the io
 * scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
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

/**
 * 获取我的回答列表
 */
public class HelpMyAnswerListAsynCall extends AbstractAsynCall<List<HelpCommentModel>>
{
    private final static String URL = "base";

    @Inject
    public HelpMyAnswerListAsynCall()
    {
    }

    @Override
    public Observable<List<HelpCommentModel>> call(AsynParams params)
    {
        // Read when call runs, not when the object is injected, so the id belongs to whoever is
        // signed in at that moment.
        String UserGUID = AccountHelper.getInstance().getUserId();
        return http()
                .call(ModulesApi.class, URL)
                .helpMyAnswerList(UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HelpCommentModel>>()
                {
                    @Override
                    public List<HelpCommentModel> apply(JSONObject object) throws Exception
                    {
                        // Answers arrive under CommentList and map to HelpCommentModel. This
                        // differs from the question-style lists, which read CooperationList into
                        // HelpModel.
                        return JsonUtil.parseArray(object.getString("CommentList"), HelpCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
