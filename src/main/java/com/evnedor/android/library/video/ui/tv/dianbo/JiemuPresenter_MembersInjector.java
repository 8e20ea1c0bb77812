/*
 * Injects a JiemuPresenter's dependencies: the AsynCallExecutor held by its AbstractPresenter base
 * class and the GetProgramDownListAsynCall it uses for list requests. Both providers are stored at
 * construction, and each injectMembers call pulls one value from each provider.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import com.evnedor.android.library.video.api.impl.GetProgramDownListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiemuPresenter_MembersInjector implements MembersInjector<JiemuPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider;

  public JiemuPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetProgramDownListAsynCallProvider = mGetProgramDownListAsynCallProvider;
  }

  public static MembersInjector<JiemuPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    return new JiemuPresenter_MembersInjector(executorProvider, mGetProgramDownListAsynCallProvider);
  }

  @Override
  public void injectMembers(JiemuPresenter instance) {
    // A null presenter is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set through AbstractPresenter_MembersInjector first, then this
    // class's own field is assigned.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetProgramDownListAsynCall = mGetProgramDownListAsynCallProvider.get();
  }

  /**
   * Static helper that sets only the list-call field, with no null check.
   */
  public static void injectMGetProgramDownListAsynCall(JiemuPresenter instance,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    instance.mGetProgramDownListAsynCall = mGetProgramDownListAsynCallProvider.get();
  }
}
