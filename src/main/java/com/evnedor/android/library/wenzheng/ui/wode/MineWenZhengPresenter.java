/*
 * Runs the user's own list screen. It loads pages, deletes an entry, sends an urge request and
 * submits a score. Each method builds an AsynParams map that always includes Resource.API.STID,
 * runs one of the four injected async calls through excuteNoLoading, and reports back to the view.
 * For the three write actions, the view gets two flags: the first says whether a response arrived
 * at all, and the second says whether its "Result" field equals "Success". The row position comes
 * back unchanged so the view can find the row.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetAskForPoliticalActionAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDeleteWenZhengAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengRateingAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;
import com.lanvelio.android.base.framework.uitl.Base64Util;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineWenZhengPresenter extends AbstractPresenter<MineWenZhengContract.View> implements MineWenZhengContract.Presenter {


    /**
     * This and the three call fields below are assigned by MineWenZhengPresenter_MembersInjector
     * after construction, so an instance made with new alone leaves them null and every method
     * would fail.
     */
    @Inject
    public GetMineWenZhengListAsynCall mGetMineWenZhengListAsynCall;

    @Inject
    public GetDeleteWenZhengAsynCall mGetDeleteWenZhengAsynCall;

    @Inject
    public GetAskForPoliticalActionAsynCall mGetAskForPoliticalActionAsynCall;

    @Inject
    public GetWenZhengRateingAsynCall mGetWenZhengRateingAsynCall;

    /**
     * The constructor is empty because every dependency arrives through field injection once the
     * factory has created the object.
     */
    @Inject
    public MineWenZhengPresenter() {
    }


    /**
     * dtop is sent as the paging value and also picks the view callback: "0" is the first page, so
     * the rows replace the list through refresh, while any other value (for example "20") appends
     * them through load.
     */
    @Override
    public void getWenZhengList(String dtop, String top, String UserGUID) {
        AsynParams params = AsynParams.create()
                .put("UserGUID", UserGUID)
                .put("dtop", dtop)
                .put("top", top)
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetMineWenZhengListAsynCall, params, new AsynCallback<List<WenZhengDealModel>>() {
            @Override
            public void onCallResponse(List<WenZhengDealModel> data) {
                // "0".equals(dtop) tolerates a null dtop, which is treated as a later page and
                // goes to load.
                if ("0".equals(dtop)) {
                    view().refresh(true, null, data);
                } else {
                    view().load(true, null, data);
                }
            }

            // On failure the same dtop check chooses refresh or load, with false and no rows, so
            // the view ends the same kind of request it started.
            @Override
            public void onCallError(Throwable e) {
                if ("0".equals(dtop)) {
                    view().refresh(false, null, null);
                } else {
                    view().load(false, null, null);
                }
            }
        });

    }

    /**
     * A reply counts as a completed call even when the server refuses; only "Result" equal to
     * "Success" sets the second flag.
     */
    @Override
    public void delete(String UserName, String UserGUID, String ID, int poistion) {
        AsynParams params = AsynParams.create().put("UserGUID", UserGUID)
                .put("ID", ID)
                .put("UserName", UserName)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetDeleteWenZhengAsynCall, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject data) {
                String result = data.getString("Result");
                // ErrorMessage arrives Base64-encoded and is decoded to UTF-8 whatever the result,
                // so the view gets readable text on success as well.
                String errorMessage = Base64Util.decodeBase64ToUTF8(data.getString("ErrorMessage"));
                if ("Success".equals(result)) {
                    view().delete(true, true, errorMessage, poistion);
                } else {
                    view().delete(true, false, errorMessage, poistion);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                // A transport or parsing failure gives false, false and a null message, so the
                // view must not display the message here.
                view().delete(false, false, null, poistion);
            }
        });


    }

    /**
     * Urge is passed back to the view with the position, so the view can update the row with the
     * value it sent without another fetch.
     */
    @Override
    public void askForPoliticalAction(String ID, String Urge, String UserGUID, int position) {
        AsynParams params = AsynParams.create().put("ID", ID)
                .put("Urge", Urge)
                .put("UserGUID", UserGUID)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetAskForPoliticalActionAsynCall, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject data) {
                String result = data.getString("Result");
                String errorMessage = Base64Util.decodeBase64ToUTF8(data.getString("ErrorMessage"));
                if ("Success".equals(result)) {
                    view().askForPoliticalAction(true, true, errorMessage, position, Urge);
                } else {
                    view().askForPoliticalAction(true, false, errorMessage, position, Urge);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                view().askForPoliticalAction(false, false, null, position, Urge);
            }
        });
    }

    /**
     * Score is sent as a string as given; no range or format is checked before the request.
     */
    @Override
    public void getWenZhengRateing(String ID, String Score, String UserGUID, String UserName, int position) {
        AsynParams params = AsynParams.create()
                .put("ID", ID)
                .put("Score", Score)
                .put("UserGUID", UserGUID)
                .put("UserName", UserName)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengRateingAsynCall, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject data) {
                String result = data.getString("Result");
                String errorMessage = Base64Util.decodeBase64ToUTF8(data.getString("ErrorMessage"));

                if ("Success".equals(result)) {
                    view().getWenZhengRateing(true, true, errorMessage, position);
                } else {
                    view().getWenZhengRateing(true, false, errorMessage, position);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                view().getWenZhengRateing(false, false, null, position);
            }
        });
    }
}
