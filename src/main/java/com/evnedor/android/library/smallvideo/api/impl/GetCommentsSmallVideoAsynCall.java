/*
 * Requests the comments endpoint for one ID and turns the JSON reply into a Boolean, with the
 * request and the mapping subscribed on RxJava's io scheduler.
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

public class GetCommentsSmallVideoAsynCall extends AbstractAsynCall<Boolean> {

	private final static String URL="base";

	@Inject
	public GetCommentsSmallVideoAsynCall() {
	}

	@Override
	public Observable<Boolean> call(AsynParams params) {
		// The parameter key here is ID, not VideoID as in the sibling calls.
		String ID = (String) params.get("ID");
		return http().call(AppApi.class,URL).getCommentsSmallVideo(ID).map(new Function<JSONObject, Boolean>() {
			@Override
			public Boolean apply(JSONObject jsonObject) throws Exception {
				// The result is true whenever the reply's JSON text contains Success anywhere, for
				// example {"Result":"Success"}; the comment data itself is dropped.
				return jsonObject.toJSONString().contains("Success");
			}
		}).subscribeOn(Schedulers.io());
	}
}
