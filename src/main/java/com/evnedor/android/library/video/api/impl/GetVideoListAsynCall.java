/*
 * Fetches one page of hot videos and emits them as VideoModel items. HotConID, PageIndex and
 * PageSize come from the params, but the user id is taken from the AccountHelper singleton at the
 * moment call runs. The reply goes through CallResultDecodeBase64, and then its Videos array is
 * parsed, all on the io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.VideoModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * A page of hot videos; the user id marks the ones the user liked.
 */
public class GetVideoListAsynCall extends AbstractAsynCall<List<VideoModel>> {
    /**
     * Key passed with VideoApi to http().call.
     */
    private final static String URL = "base";

    @Inject
    public GetVideoListAsynCall() {
    }

    @Override
    public Observable<List<VideoModel>> call(AsynParams params) {
        // The user id is read from AccountHelper, not from the params. A caller therefore cannot
        // supply it, and it reflects whatever account is current when call is invoked. It is sent
        // as the fourth argument.
        return http().call(VideoApi.class, URL).getVideoList(params.<String>get("HotConID"), params.<String>get("PageIndex"), params.<String>get("PageSize"), AccountHelper.getInstance().getUserId())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(JSONObject jsonObject) throws Exception {
                        // The Videos array becomes the list; each element is mapped onto
                        // VideoModel.
                        return JsonUtil.parseArray(jsonObject.getString("Videos"), VideoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
