/*
 * Searches small videos by name. call passes VideoName, top and dtop to getSmallVideoSearch, runs
 * the reply through CallResultDecodeBase64, and parses the PoliticsInfo field into SmallVideoModel
 * objects. No like status is looked up, so zan stays as parsed. The work is subscribed on RxJava's
 * io scheduler.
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

public class GetSmallVideoSearchAsynCall extends AbstractAsynCall<List<SmallVideoModel>> {

	private final static String URL="base";

	@Inject
	public GetSmallVideoSearchAsynCall() {
	}
	
	@Override
	public Observable<List<SmallVideoModel>> call(AsynParams params) {
		// VideoName, top and dtop are cast to String, and a value of any other type throws
		// ClassCastException.
		String VideoName = (String) params.get("VideoName");
		String top = (String) params.get("top");
		String dtop = (String) params.get("dtop");
		return http().call(AppApi.class,URL).getSmallVideoSearch(VideoName, top, dtop)
				.map(new CallResultDecodeBase64<>())
				.map(new Function<JSONObject, List<SmallVideoModel>>() {
					@Override
					public List<SmallVideoModel> apply(JSONObject jsonObject) throws Exception {
						// Search results use the same PoliticsInfo field as the other list calls.
						return JsonUtil.parseArray(jsonObject.getString("PoliticsInfo"),SmallVideoModel.class);
					}
				}).subscribeOn(Schedulers.io());
	}
}
