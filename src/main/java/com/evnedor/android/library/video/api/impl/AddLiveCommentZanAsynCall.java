/*
 * Sends an addLiveCommentZan request through VideoApi: call takes the ID parameter plus the
 * signed-in user's GUID and display name, maps the JSON reply to a Boolean, and runs the request
 * on the IO scheduler.
 */
package com.evnedor.android.library.video.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.video.api.VideoApi;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.StringUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddLiveCommentZanAsynCall extends AbstractAsynCall<Boolean> {

    private final static String URL = "base";

    @Inject
    public AddLiveCommentZanAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String ID = params.get("ID");
        AccountModel user = AccountHelper.getInstance().getUser();
        String UserGUID = user.getUserGUID();
        String NickName;
        // TextUtils.isEmpty treats null and "" alike, so a user with no nickname is sent under a
        // formatted phone number instead.
        if(TextUtils.isEmpty(user.getUserNickName()))
        {
            NickName = StringUtil.formatPhone(user.getUserPhone());
        }
        else
        {
            NickName = user.getUserNickName();
        }
        return http()
                .call(VideoApi.class, URL)
                .addLiveCommentZan(ID, UserGUID, NickName)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // The result is a plain substring test on the whole serialized reply, so
                        // {"State":"Success"} maps to true and {"State":"Fail"} maps to false.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
