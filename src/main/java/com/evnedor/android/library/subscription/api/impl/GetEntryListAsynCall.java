/*
 * Fetches one page of entries for an activity and maps the reply to a list of BmuserModel. The
 * reply first goes through CallResultDecodeBase64, and then the array under PoliticsInfo is
 * parsed.
 */
package com.evnedor.android.library.subscription.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.subscription.api.AppApi;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetEntryListAsynCall extends AbstractAsynCall<List<BmuserModel>> {

    private static final String URL = "base";

    @Inject
    public GetEntryListAsynCall() {
    }

    @Override
    public Observable<List<BmuserModel>> call(AsynParams params) {
        final String top = (String) params.get("top");
        final String dtop = (String) params.get("dtop");
        // The key is ID, but it is sent as ActivitiesID; top and dtop are passed through as
        // strings.
        final String ID = (String) params.get("ID");

        return http()
                .call(AppApi.class, URL)
                .getEntryList(top, dtop, ID)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<BmuserModel>>() {
                    @Override
                    public List<BmuserModel> apply( JSONObject jsonObject) throws Exception {
                        // fastjson's getString returns null when PoliticsInfo is missing. The
                        // result of JsonUtil.parseArray is emitted as it is, so a missing array
                        // reaches subscribers in whatever form parseArray returns for it.
                        return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"), BmuserModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
