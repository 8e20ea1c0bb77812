/*
 * Ties the detail screen's view, which adds nothing to the shared recycler-view view contract, to
 * a presenter typed on that view.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface ShortVideoDetialContract {

    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<ShortVideoDetialContract.View> {

    }
}
