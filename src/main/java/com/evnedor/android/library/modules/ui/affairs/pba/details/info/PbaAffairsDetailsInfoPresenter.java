/*
 * Adds nothing beyond AbstractPresenter; it exists so that injection can build it for the
 * details-info screen.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.details.info;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Scoped so that one activity component keeps a single instance.
 */
@ActivityScope
public class PbaAffairsDetailsInfoPresenter extends AbstractPresenter<PbaAffairsDetailsInfoContract.View>
        implements PbaAffairsDetailsInfoContract.Presenter {


    @Inject
    public PbaAffairsDetailsInfoPresenter() {

    }
}
