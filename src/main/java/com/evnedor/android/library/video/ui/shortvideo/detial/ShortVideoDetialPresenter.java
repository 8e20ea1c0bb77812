/*
 * Presenter for the detail screen that adds nothing to AbstractPresenter; its empty @Inject
 * constructor lets Dagger build it under @ActivityScope.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoDetialPresenter extends AbstractPresenter<ShortVideoDetialContract.View> implements ShortVideoDetialContract.Presenter {

    @Inject
    public ShortVideoDetialPresenter() {
    }
}
