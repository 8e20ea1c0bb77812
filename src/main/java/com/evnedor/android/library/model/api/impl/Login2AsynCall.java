/*
 * Asynchronous login call that posts a RequestAccountModel, decodes the reply and records the
 * returned account on the device. The response passes through CallResultDecodeBase64, and then its
 * UserInfo is parsed into an AccountModel. That account is stored as the only row in the account
 * table, its user name is saved in shared preferences, and it is handed to AccountHelper.
 */
package com.evnedor.android.library.model.api.impl;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.api.AppApi;
import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.RequestAccountModel;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.SP;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class Login2AsynCall extends AbstractAsynCall<JSONObject> {
    /**
     * Endpoint key passed with AppApi.class to http().call. LoginAsynCall passes "base" instead.
     */
    private static final String URL="base1";
    @Inject
    public Login2AsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams params) {



        // The caller supplies the request object under the key "model".
        final RequestAccountModel model=params.get("model");


        return http().call(AppApi.class,URL)
                .login2(model)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        Log.e("Login2AsynCall",jsonObject.toJSONString());
                        AccountModel accountModel = JsonUtil.parseObject(jsonObject.getString("UserInfo"),AccountModel.class);
                        AccountModelDao accountModelDao = database().call(AccountModelDao.class);
                        // Saves the user name from the response as the last login phone.
                        // LoginAsynCall saves the value it submitted instead.
                        SP.getDefault().edit().putString("SP_KEY_LAST_LOGIN_PHONE",accountModel.getUserName()).apply();

                        // Deleting before inserting leaves exactly one stored account, the one
                        // just returned.
                        accountModelDao.deleteAll();
                        accountModelDao.insert(accountModel);

                        AccountHelper.getInstance().login(Framework.getInstance().getApplication(),accountModel);

                        return jsonObject;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
