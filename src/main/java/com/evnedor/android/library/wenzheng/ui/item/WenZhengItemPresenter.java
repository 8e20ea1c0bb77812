/*
 * Activity-scoped presenter for the item contract with no behaviour of its own;
 * WenZhengItemPresenter_MembersInjector sets its executor after construction.
 */
package com.evnedor.android.library.wenzheng.ui.item;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class WenZhengItemPresenter extends AbstractPresenter<WenZhengItemContract.View> implements WenZhengItemContract.Presenter {
    @Inject
    public WenZhengItemPresenter() {
    }
}
