/*
 * Fills a VodListPresenter with the executor field declared in the abstract presenter base and
 * with its GetResByTrueProgramAsynCall field. injectMembers first checks for null, then sets the
 * base-class executor through AbstractPresenter_MembersInjector, then its own call field. Each
 * provider is read once per injection.
 */
package com.evnedor.android.library.video.ui.vod;

import com.evnedor.android.library.video.api.impl.GetResByTrueProgramAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListPresenter_MembersInjector
    implements MembersInjector<VodListPresenter> {
  /**
   * Feeds the executor that the base presenter holds; this class never reads it except to pass it
   * along.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetResByTrueProgramAsynCall> mGetResByTrueProgramAsynCallProvider;

  public VodListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetResByTrueProgramAsynCall> mGetResByTrueProgramAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetResByTrueProgramAsynCallProvider = mGetResByTrueProgramAsynCallProvider;
  }

  public static MembersInjector<VodListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetResByTrueProgramAsynCall> mGetResByTrueProgramAsynCallProvider) {
    return new VodListPresenter_MembersInjector(
        executorProvider, mGetResByTrueProgramAsynCallProvider);
  }

  @Override
  public void injectMembers(VodListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetResByTrueProgramAsynCall = mGetResByTrueProgramAsynCallProvider.get();
  }

  /**
   * Sets only the call field and leaves the executor alone, so a caller using this helper must
   * inject the base field separately.
   */
  public static void injectMGetResByTrueProgramAsynCall(
      VodListPresenter instance,
      Provider<GetResByTrueProgramAsynCall> mGetResByTrueProgramAsynCallProvider) {
    instance.mGetResByTrueProgramAsynCall = mGetResByTrueProgramAsynCallProvider.get();
  }
}
