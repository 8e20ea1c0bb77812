/*
 * Sets the injected fields of a LeaderListPresenter from two providers. One supplies the
 * AsynCallExecutor that the base presenter holds; the other supplies the GetLeaderListAsynCall
 * that getLeaderList runs. injectMembers sets the executor first, through AbstractPresenter's
 * injector, and then sets the subclass field. A factory that holds this injector applies it to
 * each new presenter.
 */
package com.evnedor.android.library.news.ui.leader;

import com.evnedor.android.library.news.api.impl.GetLeaderListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderListPresenter_MembersInjector implements MembersInjector<LeaderListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLeaderListAsynCall> mGetLeaderListAsynCallProvider;

  public LeaderListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderListAsynCall> mGetLeaderListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLeaderListAsynCallProvider = mGetLeaderListAsynCallProvider;
  }

  public static MembersInjector<LeaderListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderListAsynCall> mGetLeaderListAsynCallProvider) {
    return new LeaderListPresenter_MembersInjector(executorProvider, mGetLeaderListAsynCallProvider);
  }

  @Override
  public void injectMembers(LeaderListPresenter instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the base class, so it is set through AbstractPresenter's
    // static helper. This injector writes only the subclass field directly.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLeaderListAsynCall = mGetLeaderListAsynCallProvider.get();
  }

  /**
   * Static single-field form: it sets only the call field and leaves the executor as it was.
   */
  public static void injectMGetLeaderListAsynCall(LeaderListPresenter instance, Provider<GetLeaderListAsynCall> mGetLeaderListAsynCallProvider) {
    instance.mGetLeaderListAsynCall = mGetLeaderListAsynCallProvider.get();
  }
}
