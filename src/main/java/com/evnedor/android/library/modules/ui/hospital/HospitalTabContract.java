/*
 * The contract between the hospital tab screen and its presenter. The presenter's argument-free
 * fetch is answered by one View callback that carries a success flag, an error message and the
 * hospital list.
 */
package com.evnedor.android.library.modules.ui.hospital;

import com.evnedor.android.library.modules.model.HospitalModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HospitalTabContract {
    interface View extends IView {
        /**
         * @param supportCache 请求是否成功
         * @param errorMsg     异常信息,成功时为null
         * @param data         医院列表,失败时为null
         */
        void getHospitalInfo(boolean supportCache, String errorMsg, List<HospitalModel> data);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Takes no arguments; the outcome is delivered through View.getHospitalInfo.
         */
        void getHospitalInfo();
    }
}
