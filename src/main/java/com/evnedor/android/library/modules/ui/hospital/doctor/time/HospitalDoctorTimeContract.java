/*
 * Declares the single operation a doctor-time presenter offers: load slots for a hospital,
 * department, doctor, date and time flag.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

public interface HospitalDoctorTimeContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getHospitalDeptDoctorTime(String HospitalId, String DeptId, String DoctorId, String RegDate, String TimeFlag);
    }
}
