/*
 * Ties the list screen's view, which reuses the shared recycler-view view contract, to a presenter
 * whose getData call takes three string keys.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface ShortVideoListContract {

    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<ShortVideoListContract.View> {
        void getData(java.lang.String ID, java.lang.String NodeId, java.lang.String gxdm);
    }
}
