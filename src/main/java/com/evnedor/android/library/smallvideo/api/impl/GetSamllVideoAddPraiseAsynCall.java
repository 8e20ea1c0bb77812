/*
 * Sends a like request for one video and, when the reply reads as a success, records the like
 * locally. The first map turns the reply into a Boolean, and the second writes a ModelStatus row
 * keyed small_video_zan_ plus the video ID with status 1. The list calls read that row to set each
 * item's zan flag. Both steps, including the database write, run on RxJava's io scheduler.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.smallvideo.api.AppApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetSamllVideoAddPraiseAsynCall extends AbstractAsynCall<Boolean> {

	private final static String URL="base";

	@Inject
	public GetSamllVideoAddPraiseAsynCall() {
	}
	
	@Override
	public Observable<Boolean> call(AsynParams params) {
		// This is final because the anonymous Function below captures it to build the status key.
		final String VideoID = (String) params.get("VideoID");
		return http().call(AppApi.class,URL).getSamllVideoAddPraise(VideoID).map(new Function<JSONObject, Boolean>() {
			@Override
			public Boolean apply(JSONObject jsonObject) throws Exception {
				// The result is true when the reply's serialized JSON contains Success anywhere.
				return jsonObject.toJSONString().contains("Success");
			}
		}).map(new Function<Boolean, Boolean>() {
			@Override
			public Boolean apply(Boolean aBoolean) throws Exception {
				// Only a successful reply writes a row. For VideoID 42 the key is
				// small_video_zan_42, and insertOrReplace lets a repeated like overwrite it.
				if (aBoolean) {
					database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus("small_video_zan_" + VideoID, 1));
				}
				// The flag passes through unchanged, so subscribers see the server result whether
				// or not a row was written.
				return aBoolean;
			}
		}).subscribeOn(Schedulers.io());
	}
}
