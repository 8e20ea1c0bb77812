/*
 * Declares the two sides of a screen that shows a list of HudongModel items. The presenter takes a
 * refresh flag and a dtop value. It answers through View.getHudongList, which gets back the same
 * flag together with the loaded list.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HuDongContract {

    interface View extends IView {
        void getHudongList(boolean isrefresh, List<HudongModel> list);
    }

    interface Presenter extends IPresenter<View> {
        void getHudongList(boolean isrefresh, String dtop);
        /**
         * This works like the two-argument form, but it also sends ResUnitID so the result covers
         * only that unit.
         */
        void getHudongList(String ResUnitID,boolean isrefresh, String dtop);
    }
}
