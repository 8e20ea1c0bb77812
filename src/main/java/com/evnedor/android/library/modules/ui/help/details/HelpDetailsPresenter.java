/*
 * Runs the help-details screen's network requests and reports each result to the attached view.
 * Every method hands one injected call object and an AsynParams map to the base class's excute
 * methods. It then routes the callback to the matching view method, turning errors into null,
 * false, or a failure flag with the message. All call fields must be filled by the members
 * injector before any method runs, and a view must be attached, since every callback reads view().
 */
package com.evnedor.android.library.modules.ui.help.details;

import com.evnedor.android.library.modules.api.impl.HelpDetailsAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsAttentionAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentRefreshAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsDelAttentionAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsInserCommentAsynCall;
import com.evnedor.android.library.modules.model.HelpCommentModel;
import com.evnedor.android.library.modules.model.HelpModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped with ActivityScope, so within one activity component the same presenter instance is
 * reused.
 */
@ActivityScope
public class HelpDetailsPresenter extends AbstractPresenter<HelpDetailsContract.View> implements HelpDetailsContract.Presenter {
    @Inject
    protected HelpDetailsAsynCall mHelpDetailsAsynCall;
    @Inject
    protected HelpDetailsCommentRefreshAsynCall mHelpDetailsCommentRefreshAsynCall;
    @Inject
    protected HelpDetailsCommentLoadAsynCall mHelpDetailsCommentLoadAsynCall;
    @Inject
    protected HelpDetailsAttentionAsynCall mHelpDetailsAttentionAsynCall;
    @Inject
    protected HelpDetailsDelAttentionAsynCall mHelpDetailsDelAttentionAsynCall;
    @Inject
    protected HelpDetailsInserCommentAsynCall mHelpDetailsInserCommentAsynCall;

    /**
     * Empty constructor; the call fields stay null until the members injector fills them after
     * construction.
     */
    @Inject
    public HelpDetailsPresenter() {
    }

    @Override
    public void helpDetails(String id) {
        // Keyed "ID"; the comment-list requests below send the same id under "Pid" instead.
        excuteNoLoading(mHelpDetailsAsynCall, AsynParams.create("ID", id), new AsynCallback<HelpModel>() {
            @Override
            public void onCallResponse(HelpModel result) {
                view().helpDetails(result);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // A failed fetch is reported as a null model, so the view's helpDetails must
                // accept null.
                view().helpDetails(null);
            }
        });
    }

    @Override
    public void helpDetailsAttention(String id) {
        excuteNoLoading(mHelpDetailsAttentionAsynCall, AsynParams.create("ID", id), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                view().helpDetailsAttention(result);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Errors reach the view as false, the same value as an unsuccessful response, so
                // the view cannot tell the two apart.
                view().helpDetailsAttention(false);
            }
        });
    }

    @Override
    public void helpDetailsDelAttention(String id) {
        excuteNoLoading(mHelpDetailsDelAttentionAsynCall, AsynParams.create("ID", id), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                view().helpDetailsDelAttention(result);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().helpDetailsDelAttention(false);
            }
        });
    }

    @Override
    public void helpDetailsInserComment(String id, String content, String isProfession) {
        // The only request run with excuteWithLoading; it sends the id under "ID" plus the text
        // and the isProfession flag, all as strings.
        excuteWithLoading(mHelpDetailsInserCommentAsynCall, AsynParams.create("ID", id).put("content", content).put("isProfession", isProfession), new AsynCallback<Integer>() {
            @Override
            public void onCallResponse(Integer result) {
                // Negative results skip the view entirely; otherwise only 1 counts as success.
                // Example: 1 gives true, 0 or 2 give false, -1 gives no callback, and a thrown
                // error gives false.
                if (result >= 0)
                    view().helpDetailsInserComment(result==1);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().helpDetailsInserComment(false);
            }
        });
    }

    @Override
    public void helpDetailsCommentRefresh(String id, String top) {
        // Refresh sends only "Pid" and top, while load below adds dtop; both pass the strings on
        // unchanged.
        excuteNoLoading(mHelpDetailsCommentRefreshAsynCall, AsynParams.create("Pid", id).put("top", top), new AsynCallback<List<HelpCommentModel>>() {
            @Override
            public void onCallResponse(List<HelpCommentModel> result) {
                view().refresh(true, null, result);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // getMessage() can be null, so the view may see isOk false with no text.
                view().refresh(false, throwable.getMessage(), null);
            }
        });
    }

    @Override
    public void helpDetailsCommentLoad(String id, String top, String dtop) {
        excuteNoLoading(mHelpDetailsCommentLoadAsynCall, AsynParams.create("Pid", id).put("top", top).put("dtop", dtop), new AsynCallback<List<HelpCommentModel>>() {
            @Override
            public void onCallResponse(List<HelpCommentModel> result) {
                view().load(true, null, result);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().load(false, throwable.getMessage(), null);
            }
        });
    }
}
