/*
 * Injects a SubcriptionDetailPresenter after construction from two providers: one for the
 * base-class executor and one for the detail lookup call. injectMembers fills both, base class
 * first; the static helper sets only the call field, for callers injecting it separately. Both
 * must be set before getDetail runs, since getDetail passes mGetResUnitInfoAsynCall on.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.evnedor.android.library.subscription.api.impl.GetResUnitInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcriptionDetailPresenter_MembersInjector implements MembersInjector<SubcriptionDetailPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetResUnitInfoAsynCall> mGetResUnitInfoAsynCallProvider;

  public SubcriptionDetailPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetResUnitInfoAsynCall> mGetResUnitInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetResUnitInfoAsynCallProvider = mGetResUnitInfoAsynCallProvider;
  }

  public static MembersInjector<SubcriptionDetailPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetResUnitInfoAsynCall> mGetResUnitInfoAsynCallProvider) {
    return new SubcriptionDetailPresenter_MembersInjector(executorProvider, mGetResUnitInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(SubcriptionDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is injected before the subclass field, following Dagger's
    // superclass-first member injection.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetResUnitInfoAsynCall = mGetResUnitInfoAsynCallProvider.get();
  }

  public static void injectMGetResUnitInfoAsynCall(SubcriptionDetailPresenter instance,
      Provider<GetResUnitInfoAsynCall> mGetResUnitInfoAsynCallProvider) {
    // Unlike injectMembers, no null check guards instance here, so a null instance fails on the
    // field write.
    instance.mGetResUnitInfoAsynCall = mGetResUnitInfoAsynCallProvider.get();
  }
}
