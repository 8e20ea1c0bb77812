/*
 * Presenter for the empty SubjectNeoListMoreContract that adds nothing beyond AbstractPresenter.
 * The @Inject constructor lets Dagger build it, and it is annotated with ActivityScope for scoped
 * binding.
 */
package com.evnedor.android.library.news.ui.list.more;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class SubjectNeoListMorePresenter extends AbstractPresenter<SubjectNeoListMoreContract.View> implements SubjectNeoListMoreContract.Presenter {
    @Inject
    public SubjectNeoListMorePresenter() {
    }
}
