/*
 * Loads the chat comments of a live and posts new ones, passing each result back to the
 * LiveChatContract view. Both methods pick one of the injected async calls from their arguments,
 * run it through the base presenter and report in a callback. Comments go to the view's refresh or
 * load, and a post goes to the view's addComment. Posting needs a logged-in account; without one
 * the login flow starts and no call is made.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.video.api.impl.AddCommentType12AsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType12ChildAsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType34AsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType34ChildAsynCall;
import com.evnedor.android.library.video.api.impl.GetNewsCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetNewsLiveCommentAsynCall;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveChatPresenter extends AbstractPresenter<LiveChatContract.View> implements LiveChatContract.Presenter {

    /**
     * The six calls are supplied by Dagger, and each one serves one branch below.
     */
    @Inject
    GetNewsCommentAsynCall mGetNewsCommentAsynCall;
    @Inject
    GetNewsLiveCommentAsynCall mGetNewsLiveCommentAsynCall;
    @Inject
    AddCommentType12AsynCall mAddCommentType12AsynCall;
    @Inject
    AddCommentType12ChildAsynCall mAddCommentType12ChildAsynCall;
    @Inject
    AddCommentType34AsynCall mAddCommentType34AsynCall;
    @Inject
    AddCommentType34ChildAsynCall mAddCommentType34ChildAsynCall;

    @Inject
    public LiveChatPresenter() {
    }

    /**
     * Orderby 1 lists the host's posts only (GetNewsLiveComment), otherwise the whole chat; page "1"
     * refreshes.
     */
    @Override
    public void GetNewsComment(int Orderby, String NewsID, final String PageIndex, String PageSize, String Sort) {
        // Decided before the call so the callback knows where the data goes: "1" or lower is a
        // refresh, "2" and up is a load. A non-numeric index throws NumberFormatException here,
        // before any request.
        final boolean isRefresh = Integer.parseInt(PageIndex) <= 1;
        // Orderby picks the call and is also sent as a parameter to whichever call is picked.
        excuteNoLoading(Orderby == 1 ? mGetNewsLiveCommentAsynCall : mGetNewsCommentAsynCall, AsynParams.create("Orderby", String.valueOf(Orderby))
                .put("NewsID", NewsID).put("PageIndex", PageIndex).put("PageSize", PageSize).put("Sort", Sort), new AsynCallback<List<HudongCommentModel.CommentsBean>>() {
            @Override
            public void onCallResponse(List<HudongCommentModel.CommentsBean> data) {
                if (isRefresh) {
                    view().refresh(true, "", data);
                } else {
                    view().load(true, "", data);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                if (isRefresh) {
                    // On error the throwable's message goes to the view with a null list.
                    view().refresh(false, t.getMessage(), null);
                } else {
                    view().load(false, t.getMessage(), null);
                }
            }
        });
    }

    /**
     * Lives of type 1 and 2 (TV, radio) and of type 3 and 4 (activities) keep their chats apart; an
     * emoticon goes as a child comment.
     */
    @Override
    public void addComment(int type, boolean isSmile, String ContentID, String Content) {
        // Without a login the login flow opens and the view gets no callback, so the fragment
        // keeps the typed text in its box.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        AbstractAsynCall<Boolean> call;
        // Type 1 or 2, and also 0 or any negative value, goes to the 12 calls; 3 and above go to
        // the 34 calls. For example, type 3 with isSmile false uses mAddCommentType34AsynCall.
        if (type <= 2) {
            call = isSmile ? mAddCommentType12ChildAsynCall : mAddCommentType12AsynCall;
        } else {
            call = isSmile ? mAddCommentType34ChildAsynCall : mAddCommentType34AsynCall;
        }
        // The type is sent in the request as a string as well as choosing the call.
        excuteWithLoading(call, AsynParams.create("ContentID", ContentID).put("Content", Content).put("Type", String.valueOf(type)), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // The server's Boolean result is passed on to the view as it is.
                view().addComment(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Any failure reports false, so the fragment shows its error toast.
                view().addComment(false);
            }
        });
    }
}
