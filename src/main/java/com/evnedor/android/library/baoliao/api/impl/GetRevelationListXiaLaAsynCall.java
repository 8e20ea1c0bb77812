/*
 * Fetches the first page of revelations for one class and caches it, with the page size taken from
 * "top". Server items are tagged with the class ID, or "root" when none is given, and upserted
 * into the local table. On any error, the top rows for that class are read back from the table,
 * newest _id first. Both paths then set each item's flag to "1" or "0" from a stored status row
 * keyed by "baoliao_" plus the item ID, and the chain runs on the io scheduler.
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

public class GetRevelationListXiaLaAsynCall extends AbstractAsynCall<List<BaoliaoModel>> {

    private static final String URL = "base";

    @Inject
    public GetRevelationListXiaLaAsynCall() {
    }

    @Override
    public Observable<List<BaoliaoModel>> call(AsynParams params) {
        final String ClassID = (String) params.get("ClassID");
        // No offset is read, so both the request and the fallback start at the newest items.
        final String top = (String) params.get("top");
        String stid = (String) params.get("stid");
        // Only a null "stid" is replaced by Resource.API.STID.
        stid = stid == null ? Resource.API.STID : stid;

        return http().call(BaoliaoApi.class, URL)
                .GetRevelationListXiaLa(ClassID, top, stid, Resource.API.SIGN)
                .map(new CallResultDecodeBase64<>())
                .map(new Function<JSONObject, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(JSONObject jsonObject) throws Exception {
                        List<BaoliaoModel> result = JsonUtil.parseArray(jsonObject.getString("Revelation"), BaoliaoModel.class);
                        if (result != null && !result.isEmpty()) {
                            // The same "root" rule as the fallback query below, so cached rows for
                            // a call without ClassID can be found again.
                            String cat = TextUtils.isEmpty(ClassID) ? "root" : ClassID;
                            // 更新到数据库
                            for (BaoliaoModel mBaoliaoModel : result
                                    ) {
                                mBaoliaoModel.setClassID(cat);
                            }
                            // Rows are upserted and older ones are kept, which lets a later
                            // offset-based read of the same class find them.
                            database().call(BaoliaoModelDao.class).insertOrReplaceInTx(result);
                            return result;
                        } else {
                            // An empty or missing server list emits an empty list without
                            // consulting the table.
                            return new ArrayList<>();
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<BaoliaoModel>>>() {
                    @Override
                    public ObservableSource<? extends List<BaoliaoModel>> apply(Throwable throwable) throws Exception {
                        // If NumberUtil.parseInt turns top "10" into 10, a call with ClassID "5"
                        // gets the 10 stored rows tagged "5" with the highest _id.
                        String cat = TextUtils.isEmpty(ClassID) ? "root" : ClassID;
                        return Observable.just(database().call(BaoliaoModelDao.class)
                                .queryBuilder()
                                .where(BaoliaoModelDao.Properties.ClassID.eq(cat))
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
                        // their current IsExsitPoint value.
                        ModelStatusDao mModelStatusDao = database().call(ModelStatusDao.class, true);
                        if (mModelStatusDao != null) {
                            ModelStatus mModelStatus = null;
                            for (BaoliaoModel mBaoliaoModel : baoliaoModels
                                    ) {
                                // One query per item, keyed as "baoliao_" followed by the item ID,
                                // for example "baoliao_7".
                                mModelStatus = mModelStatusDao.queryBuilder().where(ModelStatusDao.Properties
                                        .Key.eq("baoliao_" + mBaoliaoModel.getID())).unique();
                                // "1" only when a row exists and its status equals 1; otherwise
                                // "0".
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
