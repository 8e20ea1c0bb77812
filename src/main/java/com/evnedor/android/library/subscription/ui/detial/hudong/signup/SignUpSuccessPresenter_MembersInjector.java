/*
 * Fills a SignUpSuccessPresenter's injected fields from four providers: the AsynCallExecutor that
 * belongs to AbstractPresenter, and the three async calls for payment, follow cancel and follow
 * add. injectMembers hands the executor to AbstractPresenter_MembersInjector and then takes one
 * instance from each remaining provider. The static inject methods each set a single field without
 * the null check. A factory such as SignUpSuccessPresenter_Factory runs this after constructing a
 * presenter, and the presenter's request methods rely on these fields being set.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetOrderPayAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSuccessPresenter_MembersInjector implements MembersInjector<SignUpSuccessPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetOrderPayAsynCall> mGetOrderPayAsynCallProvider;

  private final Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider;

  private final Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider;

  public SignUpSuccessPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetOrderPayAsynCall> mGetOrderPayAsynCallProvider,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetOrderPayAsynCallProvider = mGetOrderPayAsynCallProvider;
    this.mGetCancelGzAsynCallProvider = mGetCancelGzAsynCallProvider;
    this.mGetAddGzAsynCallProvider = mGetAddGzAsynCallProvider;
  }

  public static MembersInjector<SignUpSuccessPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetOrderPayAsynCall> mGetOrderPayAsynCallProvider,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    return new SignUpSuccessPresenter_MembersInjector(executorProvider, mGetOrderPayAsynCallProvider, mGetCancelGzAsynCallProvider, mGetAddGzAsynCallProvider);
  }

  @Override
  public void injectMembers(SignUpSuccessPresenter instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field lives in AbstractPresenter, so the superclass's injector sets it rather
    // than this class assigning it directly.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each provider's get() is called once per injection. The provider's binding decides whether
    // these async calls are shared or new.
    instance.mGetOrderPayAsynCall = mGetOrderPayAsynCallProvider.get();
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }

  /**
   * These single-field setters touch only the named field and skip both the null check and the
   * executor.
   */
  public static void injectMGetOrderPayAsynCall(SignUpSuccessPresenter instance,
      Provider<GetOrderPayAsynCall> mGetOrderPayAsynCallProvider) {
    instance.mGetOrderPayAsynCall = mGetOrderPayAsynCallProvider.get();
  }

  public static void injectMGetCancelGzAsynCall(SignUpSuccessPresenter instance,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider) {
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
  }

  public static void injectMGetAddGzAsynCall(SignUpSuccessPresenter instance,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }
}
