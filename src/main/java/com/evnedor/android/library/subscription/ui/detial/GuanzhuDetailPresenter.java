/*
 * Presenter for the Guanzhu detail contract with no behavior of its own; it only has an injectable
 * no-argument constructor and activity scope.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class GuanzhuDetailPresenter extends AbstractPresenter<GuanzhuDetailContract.View> implements GuanzhuDetailContract.Presenter {

    @Inject
    public GuanzhuDetailPresenter() {
    }
}
