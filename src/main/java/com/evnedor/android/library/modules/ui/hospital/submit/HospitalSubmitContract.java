/*
 * Pairs the booking screen's view and presenter: the presenter takes the nine order fields, then
 * reports the result to the view's hospitalAddOrder, where null means the request failed.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface HospitalSubmitContract {
    interface View extends IView {
        void hospitalAddOrder(HospitalOrderModel order);
    }

    interface Presenter extends IPresenter<View> {
        void hospitalAddOrder(String HospitalId, String RosteredId,String ShiftId,String Name,String SexCode,String Mobile,String BirthDay,String IdNumber,String CardNo);
    }
}
