/*
 * Sends one request through NewsApi.AddReadingAndRegisterUser that ties the signed-in user to a
 * resource with a remark, and passes the server's JSONObject on as it came. Unlike the list calls
 * in this package, no decoding or parsing step follows the request.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddReadingAndRegisterUserAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public AddReadingAndRegisterUserAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Read from the AccountHelper singleton each time call runs, so the request carries
        // whichever user is current at that moment.
        String UserGUID = AccountHelper.getInstance().getUserId();
        String ResourceGUID = params.get("ResourceGUID");
        String Remark = params.get("Remark");
        return http()
                .call(NewsApi.class, URL)
                .AddReadingAndRegisterUser(UserGUID, ResourceGUID, Remark, Resource.API.STID)
                .subscribeOn(Schedulers.io());
    }
}
