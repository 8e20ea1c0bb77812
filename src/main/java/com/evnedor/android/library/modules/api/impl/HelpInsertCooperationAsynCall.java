/*
 * Submits a cooperation entry, used both to ask and to answer, and reports whether the server
 * accepted it. The user id and phone come from the AccountHelper singleton, and ten further values
 * are read from params. All of them go to helpInsertCooperation with Resource.API.STID. The reply
 * skips CallResultDecodeBase64, and its JSON text is searched for Success instead.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 提交合作（提出/回答问题）
 */
public class HelpInsertCooperationAsynCall extends AbstractAsynCall<Boolean>
{
    private final static String URL = "base";

    @Inject
    public HelpInsertCooperationAsynCall()
    {
    }

    @Override
    public Observable<Boolean> call(AsynParams params)
    {
        // Both account values are read when call runs. getUser() is dereferenced without a check,
        // so a null current user throws before any Observable is built.
        String UserGUID = AccountHelper.getInstance().getUserId();
        String UserPhone = AccountHelper.getInstance().getUser().getUserPhone();
        // Each params lookup is passed through unchecked, so an absent entry is sent as whatever
        // AsynParams returns for it.
        String CooperationContent = params.get("CooperationContent");
        String CooperationType = params.get("CooperationType");
        String PicUrl = params.get("PicUrl");
        String VideoUrl = params.get("VideoUrl");
        String Longitude = params.get("Longitude");
        String Latitude = params.get("Latitude");
        String UploadType = params.get("UploadType");
        String FileDate = params.get("FileDate");
        String IsAnswer = params.get("IsAnswer");
        String ProfessionerID = params.get("ProfessionerID");
        // The twelve string values are matched by position, so their order must stay exactly in
        // step with helpInsertCooperation.
        return http()
                .call(ModulesApi.class, URL)
                .helpInsertCooperation(UserGUID, UserPhone, CooperationContent, CooperationType, PicUrl, VideoUrl, Longitude, Latitude, UploadType, FileDate, IsAnswer, ProfessionerID, Resource.API.STID)
                .map(new Function<JSONObject, Boolean>()
                {
                    @Override
                    public Boolean apply(JSONObject object) throws Exception
                    {
                        // The result is a plain substring test on the serialized reply. It is true
                        // if Success appears anywhere in the text, in a key or a value, and false
                        // otherwise, so a rejected request yields false rather than an error.
                        return object.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
