/*
 * Loads a user's collected items from NewsApi.GetCollectByUserGUID, sending the UserGUID and
 * CollectType parameters with Resource.API.STID, then decodes the reply and parses its
 * "RegisterUserCollect" array. CollectType picks the model: "2" yields VideoCollectModel objects,
 * and any other value yields NewsCollectModel objects. The news objects are also written to the
 * local NewsCollectModelDao before the list is emitted. The whole chain is subscribed on the
 * RxJava io scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.NewsCollectModelDao;
import com.evnedor.android.library.model.models.Collect;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.model.models.VideoCollectModel;
import com.evnedor.android.library.news.api.NewsApi;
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

public class GetCollectByUserGUIDAsynCall extends AbstractAsynCall<List<? extends Collect>> {

    private static final String URL = "base";

    @Inject
    public GetCollectByUserGUIDAsynCall() {

    }


    @Override
    public Observable<List<? extends Collect>> call(AsynParams params) {

        // Captured as final locals so the anonymous mapper below can read them when the response
        // arrives.
        final String UserGUID = params.get("UserGUID");
        final String CollectType = params.get("CollectType");

        return http()
                .call(NewsApi.class,URL)
                .GetCollectByUserGUID(UserGUID,CollectType,Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<? extends Collect>>() {
                    @Override
                    public List<? extends Collect> apply(JSONObject object) throws Exception {
                        // Comparing from the literal side sends a null CollectType to the news
                        // branch instead of throwing.
                        if ("2".equals(CollectType)) {
                            return JsonUtil
                                    .parseArray(object.getString("RegisterUserCollect"), VideoCollectModel.class);
                        } else {

                            List<NewsCollectModel> array = JsonUtil
                                    .parseArray(object.getString("RegisterUserCollect"), NewsCollectModel.class);

                            // insertOrReplaceInTx stores the whole list in one transaction,
                            // overwriting rows with matching keys; this runs before the return, so
                            // subscribers get the list only after it is saved.
                            database().call(NewsCollectModelDao.class, true).insertOrReplaceInTx(array);

                            return array;
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
