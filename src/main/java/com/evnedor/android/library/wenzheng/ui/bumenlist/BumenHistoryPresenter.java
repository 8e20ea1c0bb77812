/*
 * Fetches one page of WenZhengInforModel items through the injected async call and passes them to
 * the view. The dtop argument drives two choices: the action name sent with the request, and
 * whether the response goes to view().refresh or view().load. Failures take the same split, with a
 * false flag and a null list.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BumenHistoryPresenter extends AbstractPresenter<BumenHistoryContract.View> implements BumenHistoryContract.Presenter {
    @Inject
    public GetWenZhengHomeIndexInfoAsynCall mGetWenZhengHomeIndexInfoAsynCall;
    @Inject
    public BumenHistoryPresenter() {
    }


    @Override
    public void getWenZhengType1List(String Home, String Politicalunit, final String dtop, String top, String politicType) {
        // The "Home" key always gets "1", whatever the Home argument holds. StID comes from a
        // shared constant, and the other keys come straight from the arguments.
        AsynParams params = AsynParams.create("top", top)
                .put("dtop", dtop)
                .put("Home", "1")
                .put("Politicalunit", Politicalunit)
                .put("StID", Resource.API.STID)
                .put("politicType", politicType);
        // Writing "0".equals(dtop) means a null dtop takes the else branch instead of throwing.
        // Example: dtop "0" sends action HomePagexiaLa, while dtop "20" sends HomePageShangLa.
        if ("0".equals(dtop)) {
            params.put("action", "HomePagexiaLa");
        } else {
            params.put("action", "HomePageShangLa");
        }
        excuteNoLoading(mGetWenZhengHomeIndexInfoAsynCall, params, new AsynCallback<List<WenZhengInforModel>>() {

            @Override
            public void onCallResponse(List<WenZhengInforModel> list) {
                // dtop is final so this callback can read it; the same test that chose the action
                // now routes the list to refresh or load.
                if ("0".equals(dtop)) {
                    view().refresh(true, "", list);
                } else {
                    view().load(true, "", list);
                }
            }

            @Override
            public void onCallError(Throwable error) {
                // On failure the view gets false and a null list, through the branch that matches
                // the request.
                if ("0".equals(dtop)) {
                    view().refresh(false, "", null);
                } else {
                    view().load(false, "", null);
                }
            }
        });
    }
}
