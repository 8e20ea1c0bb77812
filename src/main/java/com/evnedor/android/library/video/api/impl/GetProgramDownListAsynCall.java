/*
 * Fetches a program list from a remote service and turns it into JiemuModel objects. call() reads
 * the top, dtop and type parameters and sends them to VideoApi's GetProgramDownList through
 * http(). It decodes the reply with CallResultDecodeBase64 into a JSONObject, then parses that
 * object's "Programs" field as an array. The request and both mapping steps are subscribed on the
 * io scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.JiemuModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetProgramDownListAsynCall extends AbstractAsynCall<List<JiemuModel>> {

    private final static String URL = "base";

    @Inject
    public GetProgramDownListAsynCall() {

    }

    @Override
    public Observable<List<JiemuModel>> call(final AsynParams params) {
        // The casts run synchronously inside call(), so a non-String value throws here before any
        // Observable is returned.
        final String top = (String) params.get("top");
        final String dtop = (String) params.get("dtop");
        final String type = (String) params.get("type");
        // No error handler is attached, so a failed request, decode or parse reaches the
        // subscriber as onError.
        return http().call(VideoApi.class, URL).GetProgramDownList(top, dtop, type)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<JiemuModel>>() {
                    @Override
                    public List<JiemuModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the "Programs" field is read; any other fields in the decoded reply
                        // are ignored.
                        return JsonUtil.parseArray(jsonObject.getString("Programs"), JiemuModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
