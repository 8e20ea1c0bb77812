/*
 * Drives the management list and its accept action. Each request builds AsynParams with the fixed
 * Resource.API.STID appended, runs an injected call through excuteNoLoading, and turns the
 * asynchronous outcome into a callback on the attached view. Both call fields are filled by
 * injection after construction, so these methods rely on an instance obtained through injection
 * rather than one built with new.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetManageWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAcceptAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;
import com.lanvelio.android.base.framework.uitl.Base64Util;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ManagerWenZhengPresenter extends AbstractPresenter<ManagerWenZhengContract.View> implements ManagerWenZhengContract.Presenter {

    @Inject
    public GetManageWenZhengListAsynCall mGetManageWenZhengListAsynCall;

    @Inject
    public GetWenZhengAcceptAsynCall mGetWenZhengAcceptAsynCall;

    @Inject
    public ManagerWenZhengPresenter() {
    }

    @Override
    public void getDatas(String PoliticsInfoID, final String type, final String dtop, String top) {
        AsynParams params = AsynParams.create()
                .put("PoliticsInfoID", PoliticsInfoID)
                .put("type", type)
                .put("dtop", dtop)
                .put("top", top)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetManageWenZhengListAsynCall, params, new AsynCallback<List<WenZhengDealModel>>() {
            @Override
            public void onCallResponse(List<WenZhengDealModel> models) {
                // dtop chooses how the page is delivered. The value "0" marks a first page and
                // goes to view().refresh, while any other value, for example "20", appends through
                // view().load. The same split applies on error, which passes false with null data.
                if ("0".equals(dtop)) {
                    view().refresh(true, null, models);
                } else {
                    view().load(true, null, models);
                }
            }

            @Override
            public void onCallError(Throwable error) {
                if ("0".equals(dtop)) {
                    view().refresh(false, null, null);
                } else {
                    view().load(false, null, null);
                }
            }
        });
    }

    @Override
    public void getWenZhengAccept(String ID, String UserGUID, final String UserName, final int position) {
        AsynParams params = AsynParams.create()
                .put("ID", ID)
                .put("UserGUID", UserGUID)
                .put("UserName", UserName)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengAcceptAsynCall, params, new AsynCallback<JSONObject>() {

            @Override
            public void onCallResponse(JSONObject model) {
                // Result "Success" gives (true, true). Any other Result gives (true, false), and
                // so does a missing one, because the comparison is made on the constant. The first
                // flag reports that a response arrived, and the second reports the server outcome.
                String msg = model.getString("Result");
                // ErrorMessage arrives Base64-encoded and is decoded to UTF-8 text whatever the
                // Result is.
                String errormessage = Base64Util.decodeBase64ToUTF8(model.getString("ErrorMessage"));
                if ("Success".equals(msg)) {
                    view().getWenZhengAccept(true, true, errormessage, position);
                } else {
                    view().getWenZhengAccept(true, false, errormessage, position);
                }
            }

            @Override
            public void onCallError(Throwable error) {
                // A failed call reports (false, false) with no message. The position is passed
                // back on every path so the view can tie the answer to its row.
                view().getWenZhengAccept(false, false, null, position);
            }
        });
    }
}
