/*
 * The presenter side of the doctor list: one fetch by hospital, department and date range,
 * answered through the shared RecyclerViewConract view.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HospitalDoctorContract {
    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getHospitalDeptDoctorList(String HospitalId, String DeptId, String StartDate, String EndDate);
    }
}
