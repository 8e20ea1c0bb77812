/*
 * Sends an edit of one WenZheng entry to the server and reports whether it worked. call() reads
 * seventeen string values from AsynParams by key and passes them by position to
 * AppApi.monifyWenZhengDetial through the http() helper. It then maps the JSON reply to a Boolean.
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

public class MonifyWenZhengDetialAsynCall extends AbstractAsynCall<Boolean> {


    private static final String URL = "base";

    @Inject
    public MonifyWenZhengDetialAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
       String FileDate =params.get("FileDate");
       String IsNoName =params.get("IsNoName");
       String PicUrl =params.get("PicUrl");
       String PoliticsAreaCode =params.get("PoliticsAreaCode");
       String PoliticsTitle =params.get("PoliticsTitle");
       String PoliticsType =params.get("PoliticsType");
       String PoliticsTypeOne =params.get("PoliticsTypeOne");
       String PoliticsTypeTwo =params.get("PoliticsTypeTwo");
       String UploadType =params.get("UploadType");
       String UserGUID =params.get("UserGUID");
       String UserPhone =params.get("UserPhone");
       String UserRealName =params.get("UserRealName");
       String VideoUrl =params.get("VideoUrl");
       String StID =params.get("StID");
       String VideoUrlID =params.get("VideoUrlID");
       String ID =params.get("ID");
       String PoliticsContent =params.get("PoliticsContent");
        // Arguments are matched by position to the AppApi method, so their order must follow its
        // signature rather than the order the values are read above; VideoUrlID goes second, right
        // after FileDate.
        return http().call(AppApi.class, URL).monifyWenZhengDetial( FileDate , VideoUrlID , IsNoName , PicUrl , PoliticsAreaCode , PoliticsTitle , PoliticsType , PoliticsTypeOne , PoliticsTypeTwo , UploadType , UserGUID , UserPhone , UserRealName , VideoUrl , StID , ID , PoliticsContent)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                  // The test is a substring search on the whole serialized reply, key names
                  // included: {"Result":"Success"} gives true and {"Result":"Fail"} gives false.
                  return jsonObject.toJSONString().contains("Success");
                    }
                }).subscribeOn(Schedulers.io());
    }




}
