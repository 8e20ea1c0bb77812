/*
 * Sends an on-demand-count request for one video and maps the JSON reply to a Boolean success
 * flag, with the request and the mapping subscribed on RxJava's io scheduler.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.smallvideo.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetOnDemandNumberAsynCall extends AbstractAsynCall<Boolean> {

	private final static String URL="base";

	@Inject
	public GetOnDemandNumberAsynCall() {
	}

	@Override
	public Observable<Boolean> call(AsynParams params) {
		// A non-String value under VideoID makes this cast throw ClassCastException.
		String VideoID = (String) params.get("VideoID");
		return http().call(AppApi.class,URL).getOnDemandNumber(VideoID).map(new Function<JSONObject, Boolean>() {
			@Override
			public Boolean apply(JSONObject jsonObject) throws Exception {
				// This checks the serialized text of the whole reply for the substring Success
				// rather than reading a particular field.
				return jsonObject.toJSONString().contains("Success");
			}
		}).subscribeOn(Schedulers.io());
	}
}
