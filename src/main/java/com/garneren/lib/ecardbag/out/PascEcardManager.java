/*
 * Singleton card bag that, for a signed-in user, fetches the bound e-cards, caches them in datas
 * and renders each card name as a tappable line in a caller's ViewGroup. Results arrive on the
 * main thread and are reported to the EcardAddViewListener. The cache changes only on a successful
 * non-empty response or on clearDatas. A tapped line goes to the listener first and, unless the
 * listener claims the tap, opens the card list page for that card through the router callback.
 */
package com.garneren.lib.ecardbag.out;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.ecardbag.net.EcardApi;
import com.garneren.lib.ecardbag.net.resq.EcardDetailResq;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's e-card bag: loads the bound cards from the backend and lists them in a caller's view.
 * Opening the card list page goes through the app's router callback (registerNormalCallback).
 */
public class PascEcardManager {
    /** The card list page; "?id=" selects one card. */
    public static final String ROUTER_ECARD_LIST = "router://com.garneren.smt/ecard/list/main";
    private static final PascEcardManager INSTANCE = new PascEcardManager();
    /**
     * Cards from the last successful load, which show reads to build the rows; all callers of the
     * singleton share it.
     */
    private final List<EcardDetailResq> datas = new ArrayList<>();
    private EcardManagerInter.NormalCallBack normalCallBack;

    public static PascEcardManager getInstance() {
        return INSTANCE;
    }

    public void registerNormalCallback(EcardManagerInter.NormalCallBack callBack) {
        normalCallBack = callBack;
    }

    public void clearDatas() {
        datas.clear();
    }

    public void addEcardViewList(final Context context, final ViewGroup parent, EcardManagerInter.ADD_ECARD_VIEW_LIST_TYPE type,
                                 final EcardManagerInter.EcardAddViewListener listener) {
        IUserManager um = AppProxy.getInstance().getUserManager();
        // Stops before any network call when there is no user manager as well as when no one is
        // signed in.
        if (um == null || !um.isLogin()) {
            listener.onFailed(-2, "not signed in");
            return;
        }
        ApiGenerator.createApi(EcardApi.class).getList(new HashMap<String, Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResp<List<EcardDetailResq>>>() {
                    @Override
                    public void accept(BaseResp<List<EcardDetailResq>> resp) {
                        // A non-success code, missing data and an empty list all count as failure
                        // and leave the previously cached cards in place.
                        if (resp.code != BaseResp.SUCCESS || resp.data == null || resp.data.isEmpty()) {
                            listener.onFailed(-1, resp.msg);
                            return;
                        }
                        // The cache is replaced rather than appended to, so repeated loads do not
                        // duplicate rows.
                        datas.clear();
                        datas.addAll(resp.data);
                        show(context, parent, listener);
                        listener.onScucess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        listener.onFailed(-1, e.getMessage());
                    }
                });
    }

    private void show(Context context, ViewGroup parent, final EcardManagerInter.EcardAddViewListener listener) {
        // Clears the parent first, so a second successful load replaces the old list instead of
        // stacking another one under it.
        parent.removeAllViews();
        android.widget.LinearLayout list = new android.widget.LinearLayout(context);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (EcardDetailResq card : datas) {
            final EcardOutInfo info = new EcardOutInfo(card.id, card.name);
            TextView line = new TextView(context);
            line.setText(card.name);
            line.setPadding(32, 24, 32, 24);
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A false return leaves the tap to the bag, which then opens the list at this
                    // card using the registered callback.
                    if (!listener.interruptItemClick(info)) {
                        toMyEcardList(info.getEcardID(), null);
                    }
                }
            });
            list.addView(line);
        }
        parent.addView(list);
    }

    /** Opens the card list page (at the given card when there is one) through the router callback. */
    public void toMyEcardList(String ecardID, EcardManagerInter.NormalCallBack callBack) {
        // A callback passed in wins over the registered one, and with neither nothing happens.
        // Card id "7" yields the list route plus "?id=7"; a null id yields the bare route.
        EcardManagerInter.NormalCallBack target = callBack != null ? callBack : normalCallBack;
        if (target != null) {
            target.routerClick(ecardID == null ? ROUTER_ECARD_LIST : ROUTER_ECARD_LIST + "?id=" + ecardID);
        }
    }
}
