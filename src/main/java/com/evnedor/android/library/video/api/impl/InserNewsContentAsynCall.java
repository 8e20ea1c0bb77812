/*
 * Publishes a post and emits true or false depending on the reply text. call sends eight values
 * from the params, the current user id and Resource.API.STID to VideoApi.inserNewsContent. The raw
 * JSONObject reply is checked for the word Success without any CallResultDecodeBase64 step, on the
 * io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Publishes a post of an image-text live (text, place and the names of its images).
 */
public class InserNewsContentAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * Key passed with VideoApi to http().call.
     */
    private final static String URL = "base";

    @Inject
    public InserNewsContentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // The argument order is fixed: TopFlag, TypeID, Title, Content, Lng, Lat, Address and
        // Images come from params, and the user id and STID are appended last. Lng and Lat travel
        // as strings.
        return http().call(VideoApi.class, URL).inserNewsContent(params.<String>get("TopFlag"), params.<String>get("TypeID"), params.<String>get("Title"), params.<String>get("Content"), params.<String>get("Lng"), params.<String>get("Lat"), params.<String>get("Address"), params.<String>get("Images"), AccountHelper.getInstance().getUserId(), Resource.API.STID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Success is a plain substring test on the whole serialised reply, in keys
                        // or values alike. For example, a reply of {"Msg":"Success"} yields true,
                        // while {"Msg":"Fail"} yields false.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
