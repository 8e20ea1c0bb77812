/*
 * Sends a new revelation, with its media, location and author fields, to the server and turns the
 * reply into a stream that either succeeds or fails. call reads thirteen string values from the
 * params by name. It passes them with the STID and SIGN constants to BaoliaoApi.InsertRevelation
 * and then checks the reply's "Revelation" array. The network work is subscribed on the io
 * scheduler, so callers choose their own observe thread.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InsertRevelationAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public InsertRevelationAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Each value is cast to String, so a param stored under one of these keys as another type
        // throws ClassCastException.
        String UserGUID = (String) params.get("UserGUID");
        String UserPhone = (String) params.get("UserPhone");
        String ClassID = (String) params.get("ClassID");
        String RevelationType = (String) params.get("RevelationType");
        String RevelationTitle = (String) params.get("RevelationTitle");
        String RevelationContent = (String) params.get("RevelationContent");
        String PicUrl = (String) params.get("PicUrl");
        String VideoUrl = (String) params.get("VideoUrl");
        String FileDate = (String) params.get("FileDate");
        String AudioName = (String) params.get("AudioName");
        String NoChangeName = (String) params.get("NoChangeName");
        String Latitude = (String) params.get("Latitude");
        String Longitude = (String) params.get("Longitude");

        return http().call(BaoliaoApi.class, URL)
                .InsertRevelation(UserGUID, UserPhone, ClassID, RevelationType,
                        RevelationTitle, RevelationContent, PicUrl,
                        VideoUrl, FileDate, AudioName, NoChangeName,
                        Latitude, Longitude,
                        Resource.API.STID, Resource.API.SIGN)
                .flatMap(new Function<JSONObject, ObservableSource<JSONObject>>() {
                    @Override
                    public ObservableSource<JSONObject> apply(JSONObject object) throws Exception {
                        // A reply succeeds only if its "Revelation" array is non-empty and its
                        // first element has Result exactly "Success". For example,
                        // [{"Result":"Success"}] passes the object on unchanged, while [] or
                        // [{"Result":"Fail"}] becomes the -200 error.
                        JSONArray array = object.getJSONArray("Revelation");
                        if (array.size() > 0 && "Success".equals(array.getJSONObject(0).getString("Result"))) {
                            return Observable.just(object);
                        }
                        return Observable.error(new AsynException(-200, "发布失败!"));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends JSONObject>>() {
                    @Override
                    public ObservableSource<? extends JSONObject> apply(Throwable throwable) throws Exception {
                        return Observable.error(new AsynException(-200, "发布失败!"));
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
