/*
 * Fetches the index module list and replaces the locally stored ModulesModel rows with it. call
 * sends only STID through ModulesApi.GetIndexMouble, turns the reply into a JSONObject with
 * CallResultDecodeBase64 and parses the IndexModule array. The mapping step then clears the
 * ModulesModelDao table and inserts the new list, so the database and the emitted list match after
 * each successful reply.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.db.ModulesModelDao;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetIndexMoubleAsynCall extends AbstractAsynCall<List<ModulesModel>> {


    private static final String URL = "base";

    @Inject
    public GetIndexMoubleAsynCall() {

    }

    @Override
    public Observable<List<ModulesModel>> call(AsynParams asynParams) {
        // Only STID is sent here, with no SIGN and no values from asynParams. Subscribing starts
        // on the io scheduler, so the database work in the mapping step also stays off the
        // subscriber's thread.
        return http().call(ModulesApi.class, URL)
                .GetIndexMouble(Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ModulesModel>>() {
                    @Override
                    public List<ModulesModel> apply(JSONObject jsonObject) throws Exception {
                        List<ModulesModel> list = JsonUtil.parseArray(jsonObject.getString("IndexModule"),ModulesModel.class);
                        ModulesModelDao userInfoModelDao = database().call(ModulesModelDao.class);
                        // The delete runs before the emptiness check, so a reply with an empty or
                        // missing IndexModule still leaves the table empty. The delete and the
                        // insert are separate calls, so a failing insert reaches onError after the
                        // old rows are already gone.
                        userInfoModelDao.deleteAll();
                        if (list != null && !list.isEmpty()) {
                            // insertInTx writes the whole list in one transaction. The list that
                            // was inserted is the one emitted.
                            userInfoModelDao.insertInTx(list);
                            return list;
                        }
                        // An empty or null parse result is emitted as a new empty list, so
                        // subscribers never receive null.
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
