/*
 * Loads the hospital list as an RxJava Observable. call sends only STID and SIGN through
 * ModulesApi.getHospitalInfo, turns the reply into a JSONObject with CallResultDecodeBase64 and
 * parses its HospitalInfo array into HospitalModel objects. Before the list is emitted, every
 * entry whose hospital id equals the string 00 is removed.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.HospitalModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GetHospitalInfoAsynCall extends AbstractAsynCall<List<HospitalModel>> {


    private static final String URL = "base";

    @Inject
    public GetHospitalInfoAsynCall() {

    }

    @Override
    public Observable<List<HospitalModel>> call(AsynParams asynParams) {
        // No values are read from asynParams, so any parameters a caller passes are ignored.
        // Subscribing starts on the io scheduler.
        return http().call(ModulesApi.class, URL)
                .getHospitalInfo(Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HospitalModel>>() {
                    @Override
                    public List<HospitalModel> apply(JSONObject jsonObject) throws Exception {
                        // The list parsed here is changed in place by the loop below and then
                        // returned as is.
                        List<HospitalModel> list = JsonUtil.parseArray(jsonObject.getString("HospitalInfo"), HospitalModel.class);
                        // Removing through the iterator is what allows entries to be dropped
                        // during the loop; calling list.remove here would make the iterator throw
                        // ConcurrentModificationException.
                        for (Iterator<HospitalModel> iterator = list.iterator(); iterator.hasNext(); ) {
                            HospitalModel hospitalModel = iterator.next();
                            // Comparing from the constant side keeps entries with a null id
                            // without a NullPointerException. For example, ids 00, 01 and 02 leave
                            // a list holding only 01 and 02.
                            if ("00".equals(hospitalModel.getHospitalId())) {
                                iterator.remove();
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
