/*
 * Wires a VodListChildPresenter with four dependencies: the executor kept by the abstract
 * presenter base, plus three request call objects (GetDownConetentAsynCall,
 * GetVodlistTotalNumAsynCall and GetUpContentAsynCall). injectMembers sets the base-class executor
 * first through AbstractPresenter_MembersInjector, then the three own fields, reading every
 * provider once per injection. Each static inject helper sets a single own field and leaves the
 * other fields and the executor untouched.
 */
package com.evnedor.android.library.video.ui.vod.child;

import com.evnedor.android.library.video.api.impl.GetDownConetentAsynCall;
import com.evnedor.android.library.video.api.impl.GetUpContentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodlistTotalNumAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListChildPresenter_MembersInjector
    implements MembersInjector<VodListChildPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider;

  private final Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider;

  private final Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider;

  /**
   * Parameters arrive in the order create passes them. All four provider types differ, so swapping
   * two of them would not compile.
   */
  public VodListChildPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider,
      Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider,
      Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetDownConetentAsynCallProvider = mGetDownConetentAsynCallProvider;
    this.mGetVodlistTotalNumAsynCallProvider = mGetVodlistTotalNumAsynCallProvider;
    this.mGetUpContentAsynCallProvider = mGetUpContentAsynCallProvider;
  }

  public static MembersInjector<VodListChildPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider,
      Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider,
      Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider) {
    return new VodListChildPresenter_MembersInjector(
        executorProvider,
        mGetDownConetentAsynCallProvider,
        mGetVodlistTotalNumAsynCallProvider,
        mGetUpContentAsynCallProvider);
  }

  @Override
  public void injectMembers(VodListChildPresenter instance) {
    // A null presenter is rejected before any provider is read, so no call object is created for
    // an injection that cannot finish.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set through the base class's own injector helper because that field belongs
    // to the abstract presenter. The same step appears in the other presenter injectors in this
    // package tree.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetDownConetentAsynCall = mGetDownConetentAsynCallProvider.get();
    instance.mGetVodlistTotalNumAsynCall = mGetVodlistTotalNumAsynCallProvider.get();
    instance.mGetUpContentAsynCall = mGetUpContentAsynCallProvider.get();
  }

  /**
   * Sets only this field; the executor and the other two call fields keep whatever values they
   * already had.
   */
  public static void injectMGetDownConetentAsynCall(
      VodListChildPresenter instance,
      Provider<GetDownConetentAsynCall> mGetDownConetentAsynCallProvider) {
    instance.mGetDownConetentAsynCall = mGetDownConetentAsynCallProvider.get();
  }

  public static void injectMGetVodlistTotalNumAsynCall(
      VodListChildPresenter instance,
      Provider<GetVodlistTotalNumAsynCall> mGetVodlistTotalNumAsynCallProvider) {
    instance.mGetVodlistTotalNumAsynCall = mGetVodlistTotalNumAsynCallProvider.get();
  }

  public static void injectMGetUpContentAsynCall(
      VodListChildPresenter instance,
      Provider<GetUpContentAsynCall> mGetUpContentAsynCallProvider) {
    instance.mGetUpContentAsynCall = mGetUpContentAsynCallProvider.get();
  }
}
