/*
 * Pairs a view and a presenter for the department details screen: the presenter is asked for one
 * department by id, and the view receives the loaded model.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface WenZhengDeptDetailsContract {

    interface View extends IView {
        /**
         * The presenter in this package passes null here when the request fails, so
         * implementations must handle a null model.
         */
        void getPoliticsIndexDeptDetailsInfo(PoliticsDeptDetailsModel model);
    }

    interface Presenter extends IPresenter<WenZhengDeptDetailsContract.View> {
        void getPoliticsIndexDeptDetailsInfo(String deptId);
    }
}
