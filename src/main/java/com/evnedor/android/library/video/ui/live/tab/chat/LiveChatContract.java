/*
 * Pairs the chat tab's view, which extends the shared list view contract and is told whether
 * adding a comment succeeded, with a presenter that loads news comments and adds comments.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface LiveChatContract {

    interface View  extends RecyclerViewConract.View {

        void addComment(boolean isSuccess);
    }

    interface Presenter extends IPresenter<View> {

        void GetNewsComment(int Orderby,String NewsID, String PageIndex, String PageSize, String Sort);

        void addComment(int type,boolean isSmile, String ContentID, String Content);
    }
}
