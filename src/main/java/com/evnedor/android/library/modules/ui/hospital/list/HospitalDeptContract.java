/*
 * Declares the presenter contract for loading a hospital's departments, with results delivered to
 * the shared RecyclerView list view rather than to a dedicated view interface.
 */
package com.evnedor.android.library.modules.ui.hospital.list;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

/**
 * 功能: 查询预约科室
 */
public interface HospitalDeptContract {

    interface Presenter extends IPresenter<RecyclerViewConract.View> {
        void getHospitalDeptInfo(String hospitalId, String deptId);
    }
}
