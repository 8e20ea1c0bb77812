/*
 * Submits a politics record to the remote service and reports whether it was accepted. call()
 * reads fourteen string values from the params by key and forwards them in a fixed order to
 * ModulesApi.InsertPolitics, adding the station id and sign from Resource.API. It then turns the
 * JSON reply into a Boolean. Work is subscribed on the IO scheduler, and nothing is sent until the
 * returned Observable is subscribed.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InsertPoliticsAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public InsertPoliticsAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // Each key is read exactly as spelled, with no check here that a value is present or
        // non-empty.
        String UserGUID = params.get("UserGUID");
        String UserRealName = params.get("UserRealName");
        String UserPhone = params.get("UserPhone");
        String PoliticsType = params.get("PoliticsType");
        String UploadType = params.get("UploadType");
        String PoliticsTitle = params.get("PoliticsTitle");
        String PoliticsContent = params.get("PoliticsContent");
        String PicUrl = params.get("PicUrl");
        String VideoUrl = params.get("VideoUrl");
        String FileDate = params.get("FileDate");
        String PoliticsTypeOne = params.get("PoliticsTypeOne");
        String PoliticsTypeTwo = params.get("PoliticsTypeTwo");
        String IsNoName = params.get("IsNoName");
        String PoliticsAreaCode = params.get("PoliticsAreaCode");

        // The arguments are matched to InsertPolitics by position, and all of them are plain
        // strings, so two swapped values would still compile but reach the wrong server fields.
        return http().call(ModulesApi.class, URL)
                .InsertPolitics(UserGUID, UserRealName, UserPhone, PoliticsType, UploadType, PoliticsTitle,
                        PoliticsContent, PicUrl, VideoUrl, FileDate, PoliticsTypeOne, PoliticsTypeTwo,
                        IsNoName, PoliticsAreaCode, Resource.API.STID, Resource.API.SIGN)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject o) throws Exception {
                        // Returns true when the serialized reply contains the text Success
                        // anywhere, for example {"Result":"Success"}. Any other reply maps to
                        // false rather than to an error.
                        return o.toJSONString().contains("Success");
                    }
                }).subscribeOn(Schedulers.io());
    }


}
