/*
 * Presenter contract for the image-text tab: it loads one page of entries for a live id and
 * reports through the shared recycler view contract.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface LiveImageTextContract {
    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getLiveImageTextList(String id, String index, String size);
    }
}
