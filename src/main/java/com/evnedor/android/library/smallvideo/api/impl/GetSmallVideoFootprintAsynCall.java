/*
 * Fetches one user's small-video footprint page. call passes UserGUID, top and dtop to
 * getSmallVideoFootprint, runs the reply through CallResultDecodeBase64, and parses the
 * PoliticsInfo field into SmallVideoModel objects. Unlike the list and ResUnitID calls, it does
 * not consult ModelStatus, so zan is left as parsed. The work is subscribed on RxJava's io
 * scheduler.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import com.alibaba.fastjson.JSONObject;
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

public class GetSmallVideoFootprintAsynCall extends AbstractAsynCall<List<SmallVideoModel>> {

	private final static String URL="base";

	@Inject
	public GetSmallVideoFootprintAsynCall() {
	}
	
	@Override
	public Observable<List<SmallVideoModel>> call(AsynParams params) {
		// A non-String value under UserGUID, top or dtop makes its cast throw ClassCastException.
		String UserGUID = (String) params.get("UserGUID");
		String top = (String) params.get("top");
		String dtop = (String) params.get("dtop");
		return http().call(AppApi.class,URL).getSmallVideoFootprint(UserGUID, top, dtop)
				.map(new CallResultDecodeBase64<>())
				.map(new Function<JSONObject, List<SmallVideoModel>>() {
					@Override
					public List<SmallVideoModel> apply(JSONObject jsonObject) throws Exception {
						// The array is read from PoliticsInfo, the same field the other list calls
						// use.
						return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"),SmallVideoModel.class);
					}
				}).subscribeOn(Schedulers.io());
	}
}
