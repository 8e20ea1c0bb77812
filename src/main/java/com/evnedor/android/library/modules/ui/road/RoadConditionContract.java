/*
 * Pairs the road-condition screen with its presenter through one request method and one callback
 * that carries a success flag and the list.
 */
package com.evnedor.android.library.modules.ui.road;

import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface RoadConditionContract {

    interface View extends IView {
        /**
         * The presenter passes a null list whenever isSuccess is false.
         */
        void getRoadCondition(boolean isSuccess, List<RoadConditionModel> modelList);
    }

    interface Presenter extends IPresenter<View> {
        void getRoadCondition();
    }
}
