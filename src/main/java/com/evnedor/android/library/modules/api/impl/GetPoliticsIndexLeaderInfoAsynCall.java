/*
 * Loads the list of leader departments. The ModulesApi endpoint is called with only
 * Resource.API.STID and SIGN, the response becomes a JSONObject, and its PoliticsAreaByLeader
 * array is parsed into PoliticsDeptModel objects. Departments without children are dropped, and
 * each remaining department's children are sorted by ChildShowOrder before the list is emitted,
 * with subscription on RxJava's IO scheduler.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GetPoliticsIndexLeaderInfoAsynCall extends AbstractAsynCall<List<PoliticsDeptModel>> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsIndexLeaderInfoAsynCall() {
    }

    @Override
    public Observable<List<PoliticsDeptModel>> call(AsynParams params) {
        // The AsynParams argument is never read, so the request depends on no caller input.
        return http().call(ModulesApi.class, URL).getPoliticsIndexLeaderInfo(Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<PoliticsDeptModel>>() {
                    @Override
                    public List<PoliticsDeptModel> apply(JSONObject jsonObject) throws Exception {
                        List<PoliticsDeptModel> politicsDeptModels = JsonUtil.parseArray(jsonObject.getString("PoliticsAreaByLeader"), PoliticsDeptModel.class);
                        Iterator<PoliticsDeptModel> iterator = politicsDeptModels.iterator();
                        while (iterator.hasNext()) {
                            PoliticsDeptModel next = iterator.next();
                            if (next.getPoliticsChild() == null || next.getPoliticsChild().isEmpty()) {
                                // Removing through the iterator keeps the loop valid, where
                                // removing from the list inside a for-each loop would throw
                                // ConcurrentModificationException. A null child list and an empty
                                // one are both dropped.
                                iterator.remove();
                            } else {
                                // 获取领导子部门 集合根据  ShowOrder 排序
                                Collections.sort(next.getPoliticsChild(), new Comparator<PoliticsDeptChildModel>() {
                                    @Override
                                    public int compare(PoliticsDeptChildModel politicsDeptChildModel, PoliticsDeptChildModel t1) {
                                        // Sorts in ascending order by the ints NumberUtil.parseInt
                                        // returns, not by text. For example, the orders "10", "2"
                                        // and "1" end up as 1, 2, 10, while string order would
                                        // give "1", "10", "2". Collections.sort is stable, so
                                        // children with equal orders keep their server order.
                                        return NumberUtil.parseInt(politicsDeptChildModel.getChildShowOrder()) - NumberUtil.parseInt(t1.getChildShowOrder());
                                    }
                                });
                            }
                        }
                        // The list was filtered and its child lists sorted in place, so the
                        // objects parsed above are the ones emitted.
                        return politicsDeptModels;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
