/*
 * Presenter for one expert's answer list. refresh and load each wrap their string arguments in
 * AsynParams under fixed keys. They run the matching injected async call through excuteNoLoading
 * and send the outcome to the view's refresh or load callback. Both call fields are set by field
 * injection after construction, so neither method should run before injection.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerRefreshAsynCall;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpExpertAnswerPresenter extends AbstractPresenter<HelpExpertAnswerContract.View> implements HelpExpertAnswerContract.Presenter {

    @Inject
    protected HelpExpertAnswerRefreshAsynCall mHelpExpertAnswerRefreshAsynCall;

    @Inject
    protected HelpExpertAnswerLoadAsynCall mHelpExpertAnswerLoadAsynCall;

    @Inject
    public HelpExpertAnswerPresenter() {

    }


    @Override
    public void refresh(String Pid, String top) {
        // The keys "Pid" and "top" are what the refresh call reads from the params. Renaming them
        // here without changing the call would break the request.
        excuteNoLoading(mHelpExpertAnswerRefreshAsynCall, AsynParams.create("Pid", Pid).put("top", top), new AsynCallback<List<HelpModel>>() {
            @Override
            public void onCallResponse(List<HelpModel> result) {
                view().refresh(true, null, result);
            }

            @Override
            public void onCallError(Throwable ex) {
                // On error only the exception message reaches the view. Both error paths read the
                // message from the Throwable, so an exception without a message arrives as null.
                view().refresh(false, ex.getMessage(), null);
            }
        });

    }

    @Override
    public void load(String Pid, String top, String dtop) {
        // Loading more uses the same two keys as refresh plus "dtop", and runs the separate load
        // call. Its result goes to view().load rather than refresh, so the view can append instead
        // of replace.
        excuteNoLoading(mHelpExpertAnswerLoadAsynCall, AsynParams.create("Pid", Pid).put("top", top).put("dtop", dtop), new AsynCallback<List<HelpModel>>() {
            @Override
            public void onCallResponse(List<HelpModel> result) {
                view().load(true, null, result);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().load(false, ex.getMessage(), null);
            }
        });
    }
}
