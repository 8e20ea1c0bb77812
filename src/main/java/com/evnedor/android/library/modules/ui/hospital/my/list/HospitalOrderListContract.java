/*
 * Pairs the booking-list presenter with its view. The presenter starts deleting one booking. The
 * view later receives the outcome, an optional message and that same booking, so it can act on the
 * matching row.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface HospitalOrderListContract {

    interface Presenter extends IPresenter<View> {
        void deleteHospitalOrder(HospitalOrderModel model);
    }

    interface View extends IView{
        void deleteHospitalOrder(boolean isOK, String msg, HospitalOrderModel mHospitalOrderModel);
    }
}
