/*
 * Declares the view and presenter roles for the live-details screen; the view adds nothing beyond
 * IView.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface LiveDetailsContract {

    interface View extends IView {


    }

    interface Presenter extends IPresenter<View> {


        void addFoot(String ResourceGUID,String ID);

    }


}
