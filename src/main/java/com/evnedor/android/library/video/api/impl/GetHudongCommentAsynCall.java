/*
 * Posts a comment through VideoApi.getHudongComment and reduces the reply to a Boolean success
 * flag. Ten of the twelve request values come from AsynParams under their own keys. The site id
 * and signature come from Resource.API constants, and the request is subscribed on the io
 * scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetHudongCommentAsynCall extends AbstractAsynCall<Boolean> {
    @Inject
    public GetHudongCommentAsynCall() {
    }

    private static final String URL = "base1";

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // The site id here and the signature below come from Resource.API rather than params, so
        // any values a caller puts in params for them are ignored.
        String stid = Resource.API.STID;
        String userguid = (String) params.get("userGUID");
        String isvlive = (String) params.get("liveType");
        String contentid2 = (String) params.get("parentID");
        String commentip = (String) params.get("IP");
        String comment = (String) params.get("commentContent");
        String emotionid = (String) params.get("hostCommentId");
        String sign = Resource.API.SIGN;
        String commentipAddr = (String) params.get("Address");
        String commentipPhone = (String) params.get("PhoneModel");

        String commentid = (String) params.get("ContentId");
        String livesbaseid = (String) params.get("liveId");
        // All twelve arguments are Strings, so they must follow the getHudongComment parameter
        // order exactly; a swapped pair would still compile.
        return http().call(VideoApi.class, URL).
                getHudongComment(stid,
                        userguid,
                        isvlive,
                        contentid2,
                        commentip,
                        comment,
                        emotionid,
                        sign,
                        commentipAddr,
                        commentipPhone, commentid, livesbaseid
                ).map(new Function<JSONObject, Boolean>() {
            @Override
            public Boolean apply(JSONObject jsonObject) throws Exception {
                // True whenever the serialized reply contains the text Success anywhere:
                // {"msg":"Success"} gives true and {"msg":"Fail"} gives false.
                return jsonObject.toJSONString().contains("Success");
            }
        }).subscribeOn(Schedulers.io());
    }
}
