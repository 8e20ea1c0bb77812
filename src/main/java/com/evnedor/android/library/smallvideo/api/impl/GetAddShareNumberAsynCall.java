/*
 * Sends a share-count request for one video and reduces the JSON reply to a Boolean; the request
 * and the mapping are subscribed on RxJava's io scheduler.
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

public class GetAddShareNumberAsynCall extends AbstractAsynCall<Boolean> {

	private final static String URL="base";

	@Inject
	public GetAddShareNumberAsynCall() {
	}
	
	@Override
	public Observable<Boolean> call(AsynParams params) {
		// A value under VideoID that is not a String makes this cast throw ClassCastException.
		String VideoID = (String) params.get("VideoID");
		return http().call(AppApi.class,URL).getAddShareNumber(VideoID).map(new Function<JSONObject, Boolean>() {
			@Override
			public Boolean apply(JSONObject jsonObject) throws Exception {
				// This tests the whole serialized object as a substring rather than reading one
				// field, so any key or value containing Success gives true.
				return jsonObject.toJSONString().contains("Success");
			}
		}).subscribeOn(Schedulers.io());
	}
}
