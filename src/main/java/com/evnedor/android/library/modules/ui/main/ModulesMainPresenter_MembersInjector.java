/*
 * Sets a presenter's injectable fields from two providers: the executor declared by the base
 * presenter and the module-list call declared by this subclass. The factory runs injectMembers on
 * each presenter it constructs, while the static helper sets only the call field and skips the
 * null check.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulesMainPresenter_MembersInjector implements MembersInjector<ModulesMainPresenter> {
  /**
   * Supplies the base presenter's executor; the value is handed to the base class's own injector
   * helper rather than written here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider;

  public ModulesMainPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetIndexMoubleAsynCallProvider = mGetIndexMoubleAsynCallProvider;
  }

  public static MembersInjector<ModulesMainPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    return new ModulesMainPresenter_MembersInjector(executorProvider, mGetIndexMoubleAsynCallProvider);
  }

  @Override
  public void injectMembers(ModulesMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the inherited executor is in place before the
    // subclass's call field is written.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetIndexMoubleAsynCall = mGetIndexMoubleAsynCallProvider.get();
  }

  public static void injectMGetIndexMoubleAsynCall(ModulesMainPresenter instance,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    instance.mGetIndexMoubleAsynCall = mGetIndexMoubleAsynCallProvider.get();
  }
}
