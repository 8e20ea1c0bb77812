/*
 * Loads the full department list, using no caller parameters. After Base64 decoding, the
 * "PoliticsArea" array is parsed into PoliticsDeptModel entries. Any department whose child list
 * is null or empty is removed. Each remaining department's children are sorted in place by
 * ascending show order, so the list returned holds only departments that have children, already in
 * display order. The chain is subscribed on the io scheduler.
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

public class GetPoliticsIndexDeptInfoAsynCall extends AbstractAsynCall<List<PoliticsDeptModel>> {

    private static final String URL = "base";

    @Inject
    public GetPoliticsIndexDeptInfoAsynCall() { }

    @Override
    public Observable<List<PoliticsDeptModel>> call(AsynParams params) {
        return http().call(ModulesApi.class, URL).getPoliticsIndexDeptInfo(Resource.API.STID, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<PoliticsDeptModel>>() {
                    @Override
                    public List<PoliticsDeptModel> apply(JSONObject object) throws Exception {
                        List<PoliticsDeptModel> array = JsonUtil.parseArray(object.getString("PoliticsArea"),
                                PoliticsDeptModel.class);
                        // An explicit Iterator is used so entries can be removed during the walk.
                        // Removing through the list itself inside a for-each loop would throw
                        // ConcurrentModificationException. This needs the list returned by
                        // parseArray to support remove.
                        Iterator<PoliticsDeptModel> iterator = array.iterator();
                        while (iterator.hasNext()) {
                            PoliticsDeptModel item = iterator.next();
                            // The null check comes first because isEmpty() on a null child list
                            // would throw.
                            if (item.getPoliticsChild() == null || item.getPoliticsChild().isEmpty()) {
                                iterator.remove();
                            } else {
                                // Sorting changes the child list held by the model itself; no copy
                                // is made. Collections.sort is stable, so children with equal show
                                // order keep the order the server sent.
                                Collections.sort(item.getPoliticsChild(), new Comparator<PoliticsDeptChildModel>() {
                                    @Override
                                    public int compare(PoliticsDeptChildModel o1, PoliticsDeptChildModel o2) {
                                        // Both show-order strings are parsed to ints and
                                        // subtracted, which gives ascending order. For example,
                                        // orders "3" and "1" give 3 - 1 = 2, so the child with
                                        // order 1 is placed first.
                                        return NumberUtil.parseInt(o1.getChildShowOrder()) - NumberUtil.parseInt
                                                (o2.getChildShowOrder());
                                    }
                                });
                            }
                        }
                        return array;
                    }
                }).subscribeOn(Schedulers.io());
    }
}
