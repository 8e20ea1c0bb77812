/*
 * Posts a reply: call collects thirteen string values from AsynParams, from action through StID,
 * and passes them by position to AppApi.getWenZhengReply on the "base" proxy. The reply JSONObject
 * goes through an identity map and is emitted unchanged, with subscription on RxJava's io
 * scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetWenZhengReplyAsynCall extends AbstractAsynCall<JSONObject> {

    @Inject
    public GetWenZhengReplyAsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Keys are case-sensitive and mixed in style (action and type lower case, the rest
        // capitalised), so the caller has to store values under exactly these names.
        String action = (String) params.get("action");
        String ID = (String) params.get("ID");
        String UserGUID = (String) params.get("UserGUID");
        String UserName = (String) params.get("UserName");
        String ReplyContent = (String) params.get("ReplyContent");
        String ReplyPicUrl = (String) params.get("ReplyPicUrl");
        String ReplyVideoUrl = (String) params.get("ReplyVideoUrl");
        String type = (String) params.get("type");
        String ResponsibleUnitID = (String) params.get("ResponsibleUnitID");
        String FileDate = (String) params.get("FileDate");
        String UploadType = (String) params.get("UploadType");
        String VideoUrlID = (String) params.get("VideoUrlID");
        String StID = (String) params.get("StID");

        // Argument order matters: getWenZhengReply takes these thirteen strings by position, so
        // swapping two of them would send each value as the other's parameter without any compile
        // error.
        return http().call(AppApi.class, URL).getWenZhengReply(action, ID, UserGUID, UserName, ReplyContent, ReplyPicUrl, ReplyVideoUrl, type, ResponsibleUnitID, FileDate, UploadType, VideoUrlID, StID)
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        return jsonObject;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
