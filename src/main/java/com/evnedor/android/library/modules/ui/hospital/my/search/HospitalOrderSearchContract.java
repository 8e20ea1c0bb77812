/*
 * Pairs the search screen's view and presenter: the presenter takes the four query inputs, and the
 * view receives the outcome.
 */
package com.evnedor.android.library.modules.ui.hospital.my.search;

import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HospitalOrderSearchContract {
    interface View extends IView {
        /**
         * Outcome callback: result is true with the found models, or false with an error message
         * and no models.
         */
        void getHospitalOrder(boolean result, String msg, List<HospitalOrderModel> models);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Starts a lookup; the answer comes back later through View.getHospitalOrder rather than
         * as a return value.
         */
        void getHospitalOrder(String name, String phone, String dateStart, String dateEnd);
    }
}
