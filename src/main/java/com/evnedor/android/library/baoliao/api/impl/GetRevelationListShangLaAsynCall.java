/*
 * Fetches a page of revelations for one class and caches it. "dtop" gives the offset and "top"
 * gives the page size. Server items are tagged with the class ID, or "root" when none is given,
 * and are upserted into the local table. On any error, the same page is read back from that table
 * with the newest _id first. Both paths end in a step that sets each item's flag to "1" or "0"
 * from a stored status row keyed by "baoliao_" plus the item ID, and the chain runs on the io
 * scheduler.
 */
package com.evnedor.android.library.baoliao.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.baoliao.db.BaoliaoModelDao;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetRevelationListShangLaAsynCall extends AbstractAsynCall<List<BaoliaoModel>> {

    private static final String URL = "base";

    @Inject
    public GetRevelationListShangLaAsynCall() {
    }

    @Override
    public Observable<List<BaoliaoModel>> call(AsynParams params) {
        // ClassID, top and dtop are final because the anonymous functions below read them when the
        // Observable runs.
        final String ClassID = (String) params.get("ClassID");
        final String top = (String) params.get("top");
        final String dtop = (String) params.get("dtop");
        String sign = (String) params.get("sign");
        String stid = (String) params.get("stid");
        // Only a null "stid" is replaced by Resource.API.STID.
        stid = stid == null ? Resource.API.STID : stid;

        return http().call(BaoliaoApi.class, URL)
                .GetRevelationListShangLa(ClassID, top, dtop, stid, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(JSONObject jsonObject) throws Exception {
                        List<BaoliaoModel> result = JsonUtil.parseArray(jsonObject.getString("Revelation"), BaoliaoModel.class);
                        if (result != null && !result.isEmpty()) {
                            // A null or empty ClassID is stored as "root", and the fallback query
                            // uses the same rule, so it finds these rows again.
                            String cat = TextUtils.isEmpty(ClassID) ? "root" : ClassID;
                            // 更新到数据库
                            for (BaoliaoModel mBaoliaoModel : result
                                    ) {
                                mBaoliaoModel.setClassID(cat);
                            }
                            // Upsert without deleting, so rows from earlier pages stay available
                            // to the fallback query.
                            database().call(BaoliaoModelDao.class).insertOrReplaceInTx(result);
                            return result;
                        } else {
                            // An empty or missing server page emits an empty list and does not
                            // read the table.
                            return new ArrayList<>();
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<BaoliaoModel>>>() {
                    @Override
                    public ObservableSource<? extends List<BaoliaoModel>> apply(Throwable throwable) throws Exception {
                        // If NumberUtil.parseInt turns dtop "20" and top "10" into 20 and 10, a
                        // request without ClassID reads the rows tagged "root", skips the 20 with
                        // the highest _id and returns the next 10.
                        String cat = TextUtils.isEmpty(ClassID) ? "root" : ClassID;
                        return Observable.just(database().call(BaoliaoModelDao.class)
                                .queryBuilder()
                                .where(BaoliaoModelDao.Properties.ClassID.eq(cat))
                                .offset(NumberUtil.parseInt(dtop))
                                .limit(NumberUtil.parseInt(top))
                                .orderDesc(BaoliaoModelDao.Properties._id)
                                .list());
                    }
                })
                .map(new Function<List<BaoliaoModel>, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(List<BaoliaoModel> baoliaoModels) throws
                            Exception {

                        // When this lookup returns null, the flag step is skipped and items keep
                        // whatever IsExsitPoint they already had.
                        ModelStatusDao mModelStatusDao = database().call(ModelStatusDao.class, true);
                        if (mModelStatusDao != null) {
                            ModelStatus mModelStatus = null;
                            for (BaoliaoModel mBaoliaoModel : baoliaoModels
                                    ) {
                                // One query per item: an item whose ID is 42 is matched against
                                // the key "baoliao_42".
                                mModelStatus = mModelStatusDao.queryBuilder().where(ModelStatusDao.Properties
                                        .Key.eq("baoliao_" + mBaoliaoModel.getID())).unique();
                                // A status of exactly 1 gives "1"; a missing row or any other
                                // status gives "0".
                                mBaoliaoModel.setIsExsitPoint(mModelStatus != null && 1 == mModelStatus.getStatus()
                                        ? "1" : "0");
                            }
                        }
                        return baoliaoModels;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
