/*
 * Requests the revelations tied to one user GUID and emits them parsed from the "Revelation" array
 * of the decoded response. Nothing is stored locally and there is no fallback, so any network,
 * decoding or parsing error reaches the subscriber as onError. The work is subscribed on the io
 * scheduler.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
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

public class GetRevelationListByUserGUIDAsynCall extends AbstractAsynCall<List<BaoliaoModel>> {

    private static final String URL = "base";

    @Inject
    public GetRevelationListByUserGUIDAsynCall() {
    }

    @Override
    public Observable<List<BaoliaoModel>> call(AsynParams params) {
        // The value under "UserGUID" must be a String; any other type makes this cast throw inside
        // call(), before an Observable is returned.
        final String UserGUID = (String) params.get("UserGUID");

        return http().call(BaoliaoApi.class, URL)
                .GetRevelationListByUserGUID(UserGUID, Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(JSONObject jsonObject) throws Exception {
                        List<BaoliaoModel> result = JsonUtil.parseArray(jsonObject.getString("Revelation"), BaoliaoModel.class);
                        // If parseArray returns null, RxJava 2 map does not allow a null result
                        // and the subscriber gets a NullPointerException through onError.
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
