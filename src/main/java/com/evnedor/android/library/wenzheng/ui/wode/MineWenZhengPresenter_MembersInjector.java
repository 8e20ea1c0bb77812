/*
 * Fills a constructed MineWenZhengPresenter with its dependencies: the executor held by
 * AbstractPresenter and the four async calls, each taken from its own Provider. Providers are
 * stored instead of values, so each injectMembers call asks every provider again, and whether the
 * presenter gets shared or new call objects depends on those providers. The static create does
 * nothing more than call the constructor with the same five providers in the same order.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.impl.GetAskForPoliticalActionAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDeleteWenZhengAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengRateingAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengPresenter_MembersInjector implements MembersInjector<MineWenZhengPresenter> {
  /**
   * This supplies the AbstractPresenter part of the presenter, not a field declared in
   * MineWenZhengPresenter itself.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMineWenZhengListAsynCall> mGetMineWenZhengListAsynCallProvider;

  private final Provider<GetDeleteWenZhengAsynCall> mGetDeleteWenZhengAsynCallProvider;

  private final Provider<GetAskForPoliticalActionAsynCall> mGetAskForPoliticalActionAsynCallProvider;

  private final Provider<GetWenZhengRateingAsynCall> mGetWenZhengRateingAsynCallProvider;

  public MineWenZhengPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineWenZhengListAsynCall> mGetMineWenZhengListAsynCallProvider,
      Provider<GetDeleteWenZhengAsynCall> mGetDeleteWenZhengAsynCallProvider,
      Provider<GetAskForPoliticalActionAsynCall> mGetAskForPoliticalActionAsynCallProvider,
      Provider<GetWenZhengRateingAsynCall> mGetWenZhengRateingAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMineWenZhengListAsynCallProvider = mGetMineWenZhengListAsynCallProvider;
    this.mGetDeleteWenZhengAsynCallProvider = mGetDeleteWenZhengAsynCallProvider;
    this.mGetAskForPoliticalActionAsynCallProvider = mGetAskForPoliticalActionAsynCallProvider;
    this.mGetWenZhengRateingAsynCallProvider = mGetWenZhengRateingAsynCallProvider;
  }

  public static MembersInjector<MineWenZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineWenZhengListAsynCall> mGetMineWenZhengListAsynCallProvider,
      Provider<GetDeleteWenZhengAsynCall> mGetDeleteWenZhengAsynCallProvider,
      Provider<GetAskForPoliticalActionAsynCall> mGetAskForPoliticalActionAsynCallProvider,
      Provider<GetWenZhengRateingAsynCall> mGetWenZhengRateingAsynCallProvider) {
    return new MineWenZhengPresenter_MembersInjector(
        executorProvider,
        mGetMineWenZhengListAsynCallProvider,
        mGetDeleteWenZhengAsynCallProvider,
        mGetAskForPoliticalActionAsynCallProvider,
        mGetWenZhengRateingAsynCallProvider);
  }

  @Override
  public void injectMembers(MineWenZhengPresenter instance) {
    // A null target fails at once, before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the base class, so the base class's own injector sets it. The
    // four call fields are public on the presenter and assigned directly below.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() here runs on every injection; an exception from any provider leaves the later
    // fields unset.
    instance.mGetMineWenZhengListAsynCall = mGetMineWenZhengListAsynCallProvider.get();
    instance.mGetDeleteWenZhengAsynCall = mGetDeleteWenZhengAsynCallProvider.get();
    instance.mGetAskForPoliticalActionAsynCall = mGetAskForPoliticalActionAsynCallProvider.get();
    instance.mGetWenZhengRateingAsynCall = mGetWenZhengRateingAsynCallProvider.get();
  }
}
