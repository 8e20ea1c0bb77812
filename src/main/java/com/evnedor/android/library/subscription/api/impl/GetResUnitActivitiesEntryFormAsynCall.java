/*
 * Sends an entry form for a unit's activity and hands back the raw JSONObject reply. The call
 * reads eleven string values from the params and passes them straight to AppApi's
 * getResUnitActivitiesEntryForm. Unlike the list and detail calls, it applies no decode or mapping
 * step. It is subscribed on the io scheduler.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetResUnitActivitiesEntryFormAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public GetResUnitActivitiesEntryFormAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {
        // Each value is read by its exact key and passed on as given, with no check or default.
        String UserGUID = params.get("UserGUID");
        String UserIcon = params.get("UserIcon");
        String UserName = params.get("UserName");
        String ActivitiesID = params.get("ActivitiesID");
        String ProspectiveID = params.get("ProspectiveID");
        String ProspectiveName = params.get("ProspectiveName");
        String ResUnitStatus = params.get("ResUnitStatus");
        String Name = params.get("Name");
        String UserPhone = params.get("UserPhone");
        String Money = params.get("Money");
        String StID = params.get("StID");
        // All eleven arguments are Strings and are matched by position, so a change in order still
        // compiles but sends values under the wrong fields.
        return http().call(AppApi.class, URL).getResUnitActivitiesEntryForm(UserGUID, UserIcon, UserName,
                ActivitiesID, ProspectiveID, ProspectiveName, ResUnitStatus, Name, UserPhone, Money, StID)
                .subscribeOn(Schedulers.io());
    }

}
