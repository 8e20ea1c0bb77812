/*
 * Fetches a page of small videos and marks the ones that are stored locally as liked. call passes
 * top and dtop to getSamllVideoList, runs the reply through CallResultDecodeBase64, and parses the
 * PoliticsInfo field into SmallVideoModel objects. For a logged-in user it then sets each item's
 * zan flag from the ModelStatus row that GetSamllVideoAddPraiseAsynCall writes. The network call,
 * parsing and database lookups all run on RxJava's io scheduler.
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

public class GetSamllVideoListAsynCall extends AbstractAsynCall<List<SmallVideoModel>> {

	private final static String URL="base";

	@Inject
	public GetSamllVideoListAsynCall() {
	}
	
	@Override
	public Observable<List<SmallVideoModel>> call(AsynParams params) {
		// top and dtop are passed to the endpoint unchanged; a non-String value under either key
		// makes the cast throw.
		String top = (String) params.get("top");
		String dtop = (String) params.get("dtop");
		return http().call(AppApi.class,URL).getSamllVideoList(top, dtop)
				.map(new CallResultDecodeBase64<>())
				.map(new Function<JSONObject, List<SmallVideoModel>>() {
					@Override
					public List<SmallVideoModel> apply(JSONObject jsonObject) throws Exception {
						List<SmallVideoModel> model= JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"),SmallVideoModel.class);
						// An empty list or a logged-out user skips the lookup, so zan keeps
						// whatever value parsing gave it.
						if (model.size()>0&& AccountHelper.getInstance().isLogin()){
							ModelStatusDao modelStatusDao = database().call(ModelStatusDao.class, true);
							// If no DAO is returned, the list comes back without the liked marks.
							if (modelStatusDao!=null){
								for (SmallVideoModel item:model){
									// This runs one query per item; unique() returns null when no
									// row has the key.
									ModelStatus modelStatus = modelStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq("small_video_zan_" + item.getID())).unique();
									// For example, item ID 42 with row small_video_zan_42 at
									// status 1 gives true, while a missing row or status 0 gives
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
