/*
 * Fetches the signed-in user's account from the news service and makes it the only stored account.
 * call reads the user id from AccountHelper and requests getUserInfo through the NewsApi endpoint
 * named by URL. CallResultDecodeBase64 turns the reply into a JSONObject, which is then parsed
 * into an AccountModel. A parsed account replaces the AccountModelDao contents; otherwise the
 * account AccountHelper already holds is returned. The whole chain is subscribed on the IO
 * scheduler.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetUserInfoAsynCall extends AbstractAsynCall<AccountModel> {
    private final static String URL = "base";

    @Inject
    public GetUserInfoAsynCall() {
    }

    @Override
    public Observable<AccountModel> call(AsynParams params) {
        // The id is read when call runs, not when the observable is subscribed, so a later change
        // of user does not alter this request.
        String UserGUID = AccountHelper.getInstance().getUserId();

        return http()
                .call(NewsApi.class, URL)
                .getUserInfo(UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, AccountModel>() {
                    @Override
                    public AccountModel apply(JSONObject object) throws Exception {
                        AccountModel account = JsonUtil.parseObject(object.toJSONString(), AccountModel.class);
                        if (account != null) {
                            AccountModelDao dao = database().call(AccountModelDao.class);
                            // Clearing first means that after the insert the table holds only this
                            // one account.
                            dao.deleteAll();
                            dao.insert(account);

                            return account;
                        } else {
                            return AccountHelper.getInstance().getUser();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
