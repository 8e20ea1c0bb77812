/*
 * Dagger members injector for the presenter. It holds one Provider for each injected field: the
 * executor declared in the base presenter and the five async calls declared in the presenter
 * itself. injectMembers rejects null, delegates the executor to the base class's injector, then
 * assigns each async-call field from its provider. The static helpers assign a single field each
 * and skip the null check. Each field gets whatever its provider returns at injection time;
 * scoping is decided by the providers.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.InsertPolitics2AsynCall;
import com.evnedor.android.library.wenzheng.api.impl.MonifyWenZhengDetialAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuWenZhengPresenter_MembersInjector
    implements MembersInjector<FabuWenZhengPresenter> {
  /**
   * Supplies the executor field that lives in the base presenter. It is passed on to the base
   * class's static injector instead of being assigned here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider;

  private final Provider<InsertPolitics2AsynCall> mInsertPolitics2AsynCallProvider;

  private final Provider<MonifyWenZhengDetialAsynCall> mMonifyWenZhengDetialAsynCallProvider;

  private final Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider;

  private final Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider;

  /**
   * The parameter order must match create and the order the component passes providers. Swapping
   * two providers of different types would not compile, but the order still documents the expected
   * wiring.
   */
  public FabuWenZhengPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider,
      Provider<InsertPolitics2AsynCall> mInsertPolitics2AsynCallProvider,
      Provider<MonifyWenZhengDetialAsynCall> mMonifyWenZhengDetialAsynCallProvider,
      Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider,
      Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mInsertPoliticsAsynCallProvider = mInsertPoliticsAsynCallProvider;
    this.mInsertPolitics2AsynCallProvider = mInsertPolitics2AsynCallProvider;
    this.mMonifyWenZhengDetialAsynCallProvider = mMonifyWenZhengDetialAsynCallProvider;
    this.mGetWenZhengDetialAsynCallProvider = mGetWenZhengDetialAsynCallProvider;
    this.mGetTopAuthorListAsynCallProvider = mGetTopAuthorListAsynCallProvider;
  }

  public static MembersInjector<FabuWenZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider,
      Provider<InsertPolitics2AsynCall> mInsertPolitics2AsynCallProvider,
      Provider<MonifyWenZhengDetialAsynCall> mMonifyWenZhengDetialAsynCallProvider,
      Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider,
      Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider) {
    return new FabuWenZhengPresenter_MembersInjector(
        executorProvider,
        mInsertPoliticsAsynCallProvider,
        mInsertPolitics2AsynCallProvider,
        mMonifyWenZhengDetialAsynCallProvider,
        mGetWenZhengDetialAsynCallProvider,
        mGetTopAuthorListAsynCallProvider);
  }

  @Override
  public void injectMembers(FabuWenZhengPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, so by the time the subclass fields are assigned the
    // executor used by excuteNoLoading and excuteWithLoading is already in place.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() is called once per injection, so one presenter keeps the same call objects for
    // its lifetime.
    instance.mInsertPoliticsAsynCall = mInsertPoliticsAsynCallProvider.get();
    instance.mInsertPolitics2AsynCall = mInsertPolitics2AsynCallProvider.get();
    instance.mMonifyWenZhengDetialAsynCall = mMonifyWenZhengDetialAsynCallProvider.get();
    instance.mGetWenZhengDetialAsynCall = mGetWenZhengDetialAsynCallProvider.get();
    instance.mGetTopAuthorListAsynCall = mGetTopAuthorListAsynCallProvider.get();
  }

  /**
   * For callers injecting one field at a time. There is no null check, so a null instance fails
   * when the field is written.
   */
  public static void injectMInsertPoliticsAsynCall(
      FabuWenZhengPresenter instance,
      Provider<InsertPoliticsAsynCall> mInsertPoliticsAsynCallProvider) {
    instance.mInsertPoliticsAsynCall = mInsertPoliticsAsynCallProvider.get();
  }

  public static void injectMInsertPolitics2AsynCall(
      FabuWenZhengPresenter instance,
      Provider<InsertPolitics2AsynCall> mInsertPolitics2AsynCallProvider) {
    instance.mInsertPolitics2AsynCall = mInsertPolitics2AsynCallProvider.get();
  }

  public static void injectMMonifyWenZhengDetialAsynCall(
      FabuWenZhengPresenter instance,
      Provider<MonifyWenZhengDetialAsynCall> mMonifyWenZhengDetialAsynCallProvider) {
    instance.mMonifyWenZhengDetialAsynCall = mMonifyWenZhengDetialAsynCallProvider.get();
  }

  public static void injectMGetWenZhengDetialAsynCall(
      FabuWenZhengPresenter instance,
      Provider<GetWenZhengDetialAsynCall> mGetWenZhengDetialAsynCallProvider) {
    instance.mGetWenZhengDetialAsynCall = mGetWenZhengDetialAsynCallProvider.get();
  }
}
