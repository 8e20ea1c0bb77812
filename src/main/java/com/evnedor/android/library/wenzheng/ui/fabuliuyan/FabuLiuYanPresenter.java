/*
 * Activity-scoped presenter with no members of its own, which Dagger builds through the injectable
 * no-argument constructor.
 */
package com.evnedor.android.library.wenzheng.ui.fabuliuyan;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class FabuLiuYanPresenter extends AbstractPresenter<FabuLiuYanContract.View>
        implements FabuLiuYanContract.Presenter {

    @Inject
    public FabuLiuYanPresenter() {
    }
}
