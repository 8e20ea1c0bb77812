/*
 * Submits a new entry to AppApi.InsertPolitics2 on the "base" proxy: fifteen strings come from
 * AsynParams, and the call fills in StID, sign and IsNewPolitics itself, making eighteen
 * arguments. The JSONObject reply is emitted unparsed, with subscription on RxJava's io scheduler.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InsertPolitics2AsynCall extends AbstractAsynCall<JSONObject> {

    @Inject
    public InsertPolitics2AsynCall() {
    }

    private static final String URL = "base";

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        String UserGUID = (String) params.get("UserGUID");
        String UserRealName = (String) params.get("UserRealName");
        String UserPhone = (String) params.get("UserPhone");
        String PoliticsType = (String) params.get("PoliticsType");
        String UploadType = (String) params.get("UploadType");
        String PoliticsTitle = (String) params.get("PoliticsTitle");
        String PoliticsContent = (String) params.get("PoliticsContent");
        String PicUrl = (String) params.get("PicUrl");
        String VideoUrl = (String) params.get("VideoUrl");
        String FileDate = (String) params.get("FileDate");
        String PoliticsTypeOne = (String) params.get("PoliticsTypeOne");
        String PoliticsTypeTwo = (String) params.get("PoliticsTypeTwo");
        String IsNoName = (String) params.get("IsNoName");
        String PoliticsAreaCode = (String) params.get("PoliticsAreaCode");
        String Classify = (String) params.get("Classify");
        // StID and sign come from Resource.API, not from params, so values a caller puts under
        // those keys are ignored.
        String StID = Resource.API.STID;
        String sign = Resource.API.SIGN;
        // This is fixed at "1" for every request made through this call.
        String IsNewPolitics = "1";
        // Classify is read last among the params but sent after IsNewPolitics, at the very end;
        // positions must follow the AppApi method, not the order of the reads above.
        return http().call(AppApi.class, URL).InsertPolitics2(UserGUID, UserRealName, UserPhone, PoliticsType, UploadType, PoliticsTitle, PoliticsContent, PicUrl, VideoUrl, FileDate, PoliticsTypeOne, PoliticsTypeTwo, IsNoName, PoliticsAreaCode, StID, sign, IsNewPolitics, Classify)

                .subscribeOn(Schedulers.io());
    }
}
