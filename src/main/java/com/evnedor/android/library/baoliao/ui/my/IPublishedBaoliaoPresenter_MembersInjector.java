/*
 * Fills the presenter's injected fields from three providers: the executor declared on
 * AbstractPresenter and the two revelation async calls. injectMembers sets all three at once. The
 * static inject methods each set one field for callers that handle only that field.
 */
package com.evnedor.android.library.baoliao.ui.my;

import com.evnedor.android.library.baoliao.api.impl.DelRevelationAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListByUserGUIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IPublishedBaoliaoPresenter_MembersInjector
    implements MembersInjector<IPublishedBaoliaoPresenter> {
  /**
   * Providers are kept rather than values, so each injection pulls fresh results from them at
   * injection time.
   */
  private final Provider<AsynCallExecutor> executorProvider;
  private final Provider<GetRevelationListByUserGUIDAsynCall>
      mGetRevelationListByUserGUIDAsynCallProvider;
  private final Provider<DelRevelationAsynCall> mDelRevelationAsynCallProvider;

  public IPublishedBaoliaoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetRevelationListByUserGUIDAsynCall> mGetRevelationListByUserGUIDAsynCallProvider,
      Provider<DelRevelationAsynCall> mDelRevelationAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetRevelationListByUserGUIDAsynCallProvider =
        mGetRevelationListByUserGUIDAsynCallProvider;
    this.mDelRevelationAsynCallProvider = mDelRevelationAsynCallProvider;
  }

  public static MembersInjector<IPublishedBaoliaoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetRevelationListByUserGUIDAsynCall> mGetRevelationListByUserGUIDAsynCallProvider,
      Provider<DelRevelationAsynCall> mDelRevelationAsynCallProvider) {
    return new IPublishedBaoliaoPresenter_MembersInjector(
        executorProvider,
        mGetRevelationListByUserGUIDAsynCallProvider,
        mDelRevelationAsynCallProvider);
  }

  @Override
  public void injectMembers(IPublishedBaoliaoPresenter instance) {
    // Rejects a null target with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set through the superclass's own injector before this class's two
    // fields are assigned.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetRevelationListByUserGUIDAsynCall =
        mGetRevelationListByUserGUIDAsynCallProvider.get();
    instance.mDelRevelationAsynCall = mDelRevelationAsynCallProvider.get();
  }

  /**
   * Sets a single field from its provider. Unlike injectMembers, it does no null check on
   * instance.
   */
  public static void injectMGetRevelationListByUserGUIDAsynCall(
      IPublishedBaoliaoPresenter instance,
      Provider<GetRevelationListByUserGUIDAsynCall>
          mGetRevelationListByUserGUIDAsynCallProvider) {
    instance.mGetRevelationListByUserGUIDAsynCall =
        mGetRevelationListByUserGUIDAsynCallProvider.get();
  }

  /**
   * Same single-field pattern for the delete call, again with no null check.
   */
  public static void injectMDelRevelationAsynCall(
      IPublishedBaoliaoPresenter instance,
      Provider<DelRevelationAsynCall> mDelRevelationAsynCallProvider) {
    instance.mDelRevelationAsynCall = mDelRevelationAsynCallProvider.get();
  }
}
