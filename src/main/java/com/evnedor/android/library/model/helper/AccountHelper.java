package com.evnedor.android.library.model.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.api.impl.Login2AsynCall;
import com.evnedor.android.library.model.db.AccountModelDao;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.model.models.RequestAccountModel;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The signed-in user of the content modules. The user is kept in the AccountModel table, so a
 * sign-in outlives a restart until {@link #logout()}.
 */
public final class AccountHelper {

    private static final AccountHelper INSTANCE = new AccountHelper();

    private AccountModel user;
    private boolean loaded;

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    /** Opens the app's sign-in screen. */
    public static void accountLogin() {
        ARouter.getInstance().build(Routes.Account.LOGIN).navigation();
    }

    public synchronized AccountModel getUser() {
        if (!loaded) {
            loaded = true;
            List<AccountModel> users = dao().loadAll();
            user = users.isEmpty() ? null : users.get(0);
        }
        return user;
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    /** The signed-in user's GUID, or "" when no one is signed in. */
    public String getUserId() {
        AccountModel account = getUser();
        return account == null || account.getUserGUID() == null ? "" : account.getUserGUID();
    }

    /** Takes the user that the content backend answered for a sign-in (already stored). */
    public synchronized void login(Context context, AccountModel account) {
        loaded = true;
        user = account;
    }

    /**
     * Signs the app's user in to the content backend: uploads the profile, which stores the
     * content backend's user and then calls {@link #login(Context, AccountModel)}.
     */
    public void wrapLogin(Context context, RequestAccountModel model) {
        new Login2AsynCall().call(AsynParams.create("model", model)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // the app goes on without the content backend's user
            }
        });
    }

    public synchronized void logout() {
        dao().deleteAll();
        loaded = true;
        user = null;
    }

    private static AccountModelDao dao() {
        return (AccountModelDao) DB.getInstance().getConmon().getDao(AccountModelDao.class);
    }
}
