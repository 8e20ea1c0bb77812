/*
 * Fetches a page of small videos for one ResUnitID and marks the ones recorded locally as liked.
 * call passes ResUnitID, top and dtop to getSmallVideoByResUnitID, runs the reply through
 * CallResultDecodeBase64, and parses the PoliticsInfo field into SmallVideoModel objects. For a
 * logged-in user it then sets each item's zan flag from the ModelStatus row keyed small_video_zan_
 * plus the item ID, which GetSamllVideoAddPraiseAsynCall writes. Everything runs on RxJava's io
 * scheduler.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.smallvideo.api.AppApi;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetSmallVideoByResUnitIDAsynCall extends AbstractAsynCall<List<SmallVideoModel>> {

	private final static String URL="base";

	@Inject
	public GetSmallVideoByResUnitIDAsynCall() {
	}
	
	@Override
	public Observable<List<SmallVideoModel>> call(AsynParams params) {
		// All three parameters are cast to String, and a value of any other type throws
		// ClassCastException.
		String ResUnitID = (String) params.get("ResUnitID");
		String top = (String) params.get("top");
		String dtop = (String) params.get("dtop");
		return http().call(AppApi.class,URL).getSmallVideoByResUnitID(ResUnitID, top, dtop)
				.map(new CallResultDecodeBase64<>())
				.map(new Function<JSONObject, List<SmallVideoModel>>() {
					@Override
					public List<SmallVideoModel> apply(JSONObject jsonObject) throws Exception {
						List<SmallVideoModel> model= JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"),SmallVideoModel.class);
						// The lookup is skipped for an empty list or a logged-out user, so zan
						// stays as parsed.
						if (model.size()>0&& AccountHelper.getInstance().isLogin()){
							ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class, true);
							// If no DAO is available, the list is returned without the liked
							// marks.
							if (modelStatusDao!=null){
								for (SmallVideoModel item:model){
									// There is one keyed query per item; unique() gives null when
									// no row matches.
									ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq("small_video_zan_" + item.getID())).unique();
									// For example, item ID 7 with row small_video_zan_7 at status
									// 1 gives true, and a missing row or any other status gives
									// false.
									item.setZan(modelStatus != null && modelStatus.getStatus() == 1);
								}
							}
						}
						return model;
					}
				}).subscribeOn(Schedulers.io());
	}
}
