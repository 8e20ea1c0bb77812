/*
 * Fills a WenzhengProgressPresenter's two injected fields. One is the executor, which is declared
 * on AbstractPresenter and set through that class's own injector helper. The other is the async
 * call that fetches the list. injectMembers sets the base-class executor first and the subclass's
 * call second. It throws on a null presenter before either field is touched. The static helper
 * sets only the async-call field and skips the null check, so the executor has to be set elsewhere
 * when that helper is used on its own.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.evnedor.android.library.modules.api.impl.GetPoliticsListByUserGUIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengProgressPresenter_MembersInjector implements MembersInjector<WenzhengProgressPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPoliticsListByUserGUIDAsynCall> mGetPoliticsListByUserGUIDAsynCallProvider;

  public WenzhengProgressPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsListByUserGUIDAsynCall> mGetPoliticsListByUserGUIDAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsListByUserGUIDAsynCallProvider = mGetPoliticsListByUserGUIDAsynCallProvider;
  }

  public static MembersInjector<WenzhengProgressPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsListByUserGUIDAsynCall> mGetPoliticsListByUserGUIDAsynCallProvider) {
    return new WenzhengProgressPresenter_MembersInjector(executorProvider, mGetPoliticsListByUserGUIDAsynCallProvider);
  }

  @Override
  public void injectMembers(WenzhengProgressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field goes first, so the presenter's executor is ready alongside its call.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPoliticsListByUserGUIDAsynCall = mGetPoliticsListByUserGUIDAsynCallProvider.get();
  }

  public static void injectMGetPoliticsListByUserGUIDAsynCall(WenzhengProgressPresenter instance,
      Provider<GetPoliticsListByUserGUIDAsynCall> mGetPoliticsListByUserGUIDAsynCallProvider) {
    instance.mGetPoliticsListByUserGUIDAsynCall = mGetPoliticsListByUserGUIDAsynCallProvider.get();
  }
}
