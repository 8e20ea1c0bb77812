/*
 * Fills the dependency fields of a HelpAskPresenter from three providers fixed at construction.
 * injectMembers rejects a null target before touching any provider. It then hands the executor
 * provider to AbstractPresenter_MembersInjector so the base-class field is set first, and finally
 * assigns the two call fields with one get() each. The two static helpers each repeat a single
 * field assignment, for callers that inject fields one at a time.
 */
package com.evnedor.android.library.modules.ui.help.ask;

import com.evnedor.android.library.modules.api.impl.HelpExpertGetProfessionerAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpInsertCooperationAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAskPresenter_MembersInjector implements MembersInjector<HelpAskPresenter> {
  /**
   * Kept as a provider rather than a resolved value, because injectExecutor takes the Provider
   * itself.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider;

  private final Provider<HelpInsertCooperationAsynCall> mHelpInsertCooperationAsynCallProvider;

  public HelpAskPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider,
      Provider<HelpInsertCooperationAsynCall> mHelpInsertCooperationAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpExpertGetProfessionerAsynCallProvider =
        mHelpExpertGetProfessionerAsynCallProvider;
    this.mHelpInsertCooperationAsynCallProvider = mHelpInsertCooperationAsynCallProvider;
  }

  /**
   * Static factory equal to the constructor; the arguments keep the same order, and since each has
   * a distinct generic type a swapped pair fails to compile.
   */
  public static MembersInjector<HelpAskPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider,
      Provider<HelpInsertCooperationAsynCall> mHelpInsertCooperationAsynCallProvider) {
    return new HelpAskPresenter_MembersInjector(
        executorProvider,
        mHelpExpertGetProfessionerAsynCallProvider,
        mHelpInsertCooperationAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpAskPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // get() runs on every injection, so whether two presenters share one call object depends on
    // the provider bound here.
    instance.mHelpExpertGetProfessionerAsynCall = mHelpExpertGetProfessionerAsynCallProvider.get();
    instance.mHelpInsertCooperationAsynCall = mHelpInsertCooperationAsynCallProvider.get();
  }

  public static void injectMHelpExpertGetProfessionerAsynCall(
      HelpAskPresenter instance,
      Provider<HelpExpertGetProfessionerAsynCall> mHelpExpertGetProfessionerAsynCallProvider) {
    instance.mHelpExpertGetProfessionerAsynCall = mHelpExpertGetProfessionerAsynCallProvider.get();
  }

  public static void injectMHelpInsertCooperationAsynCall(
      HelpAskPresenter instance,
      Provider<HelpInsertCooperationAsynCall> mHelpInsertCooperationAsynCallProvider) {
    instance.mHelpInsertCooperationAsynCall = mHelpInsertCooperationAsynCallProvider.get();
  }
}
