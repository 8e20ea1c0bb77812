/*
 * Fills the dependencies of a MyCollectedPresenter from three providers: the executor declared on
 * AbstractPresenter and the presenter's two async call fields for loading and deleting collected
 * items. injectMembers sets all three in one pass, while each static helper sets one async call
 * field for callers holding a single provider. Every value is taken from its provider at injection
 * time, not when the providers are stored.
 */
package com.evnedor.android.library.news.ui.collect;

import com.evnedor.android.library.news.api.impl.DelUserCollect2AsynCall;
import com.evnedor.android.library.news.api.impl.GetCollectByUserGUIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyCollectedPresenter_MembersInjector
    implements MembersInjector<MyCollectedPresenter> {
  /**
   * Not assigned directly here; it is handed to AbstractPresenter_MembersInjector because the
   * executor field belongs to the superclass.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider;

  private final Provider<DelUserCollect2AsynCall> mDelUserCollectAsynCallProvider;

  /**
   * The three providers must be given in this order; their type parameters all differ, so a
   * swapped pair fails to compile instead of injecting the wrong object.
   */
  public MyCollectedPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider,
      Provider<DelUserCollect2AsynCall> mDelUserCollectAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetCollectByUserGUIDAsynCallProvider = mGetCollectByUserGUIDAsynCallProvider;
    this.mDelUserCollectAsynCallProvider = mDelUserCollectAsynCallProvider;
  }

  public static MembersInjector<MyCollectedPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider,
      Provider<DelUserCollect2AsynCall> mDelUserCollectAsynCallProvider) {
    return new MyCollectedPresenter_MembersInjector(
        executorProvider,
        mGetCollectByUserGUIDAsynCallProvider,
        mDelUserCollectAsynCallProvider);
  }

  @Override
  public void injectMembers(MyCollectedPresenter instance) {
    // Fails fast on a null presenter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass executor is set first, then the two fields declared on MyCollectedPresenter.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetCollectByUserGUIDAsynCall = mGetCollectByUserGUIDAsynCallProvider.get();
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
  }

  /**
   * Sets only the load call; the executor and the delete call keep whatever they held.
   */
  public static void injectMGetCollectByUserGUIDAsynCall(MyCollectedPresenter instance,
      Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider) {
    instance.mGetCollectByUserGUIDAsynCall = mGetCollectByUserGUIDAsynCallProvider.get();
  }

  /**
   * Sets only the delete call, with no null check, leaving the other fields unchanged.
   */
  public static void injectMDelUserCollectAsynCall(MyCollectedPresenter instance,
      Provider<DelUserCollect2AsynCall> mDelUserCollectAsynCallProvider) {
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
  }
}
