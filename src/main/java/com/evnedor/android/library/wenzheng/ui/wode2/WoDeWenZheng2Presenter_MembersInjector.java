/*
 * Fills the presenter's injected fields from three providers after the presenter has been
 * constructed. The executor goes through the base presenter's injector helper, while the two async
 * call fields are assigned directly, which needs them to be visible from this package. Providers
 * are held and read at injection time, so each injectMembers call asks each provider for a value
 * once.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengPoliticalListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDeWenZheng2Presenter_MembersInjector
    implements MembersInjector<WoDeWenZheng2Presenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMineWenZhengListAsynCall> mGetMineWenZhengListAsynCallProvider;

  private final Provider<GetWenZhengPoliticalListAsynCall> mGetWenZhengPoliticalListAsynCallProvider;

  public WoDeWenZheng2Presenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineWenZhengListAsynCall> mGetMineWenZhengListAsynCallProvider,
      Provider<GetWenZhengPoliticalListAsynCall> mGetWenZhengPoliticalListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMineWenZhengListAsynCallProvider = mGetMineWenZhengListAsynCallProvider;
    this.mGetWenZhengPoliticalListAsynCallProvider = mGetWenZhengPoliticalListAsynCallProvider;
  }

  public static MembersInjector<WoDeWenZheng2Presenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineWenZhengListAsynCall> mGetMineWenZhengListAsynCallProvider,
      Provider<GetWenZhengPoliticalListAsynCall> mGetWenZhengPoliticalListAsynCallProvider) {
    return new WoDeWenZheng2Presenter_MembersInjector(
        executorProvider,
        mGetMineWenZhengListAsynCallProvider,
        mGetWenZhengPoliticalListAsynCallProvider);
  }

  @Override
  public void injectMembers(WoDeWenZheng2Presenter instance) {
    // Rejects null before any provider is read, so no dependency is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base presenter's injector because the executor field belongs to the parent
    // class.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Whether each get returns a fresh or shared call object depends on how the provider is
    // scoped.
    instance.mGetMineWenZhengListAsynCall = mGetMineWenZhengListAsynCallProvider.get();
    instance.mGetWenZhengPoliticalListAsynCall = mGetWenZhengPoliticalListAsynCallProvider.get();
  }
}
