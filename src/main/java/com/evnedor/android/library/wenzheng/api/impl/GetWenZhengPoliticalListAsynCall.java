/*
 * Fetches the list for a user GUID and an StID, passes the reply through CallResultDecodeBase64
 * and parses its PoliticsInfo array into models. When parseArray returns null, an empty list is
 * emitted instead, so subscribers always receive a list.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.wenzheng.api.AppApi;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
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

public class GetWenZhengPoliticalListAsynCall  extends AbstractAsynCall<List<WenZhengPoliticalModel>> {
    /**
     * The same key is passed with AppApi.class as in the other calls in this package.
     */
    private static final String URL="base";
    @Inject
    public GetWenZhengPoliticalListAsynCall() {
    }

    @Override
    public Observable<List<WenZhengPoliticalModel>> call(final AsynParams params) {
        String UserGUID= (String) params.get("UserGUID");
        String StID= (String) params.get("StID");
        // Subscription happens on the io scheduler, so the request does not start on the
        // subscribing thread.
        return http().call(AppApi.class, URL).getWenZhengPoliticalList(UserGUID,StID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<WenZhengPoliticalModel>>() {
                    @Override
                    public List<WenZhengPoliticalModel> apply(JSONObject jsonObject) throws Exception {
                        // PoliticsInfo is a JSON array held as a string and is parsed into models.
                        List<WenZhengPoliticalModel> list= JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"),WenZhengPoliticalModel.class);
                        // This keeps the emitted value non-null, which RxJava 2 map requires. An
                        // empty list then simply means no entries.
                        if(list==null){
                            list=new ArrayList<WenZhengPoliticalModel>();
                        }
                        return list;
                    }
                }).subscribeOn(Schedulers.io());
    }

}
