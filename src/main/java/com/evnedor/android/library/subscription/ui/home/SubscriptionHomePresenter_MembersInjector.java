/*
 * Dagger members injector for the presenter: it holds one provider per dependency and, in
 * injectMembers, fills the base class executor and the presenter's three call fields. It lives in
 * the presenter's package because it writes those package-visible and protected fields directly.
 * The static inject methods each set one field.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.ReportAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHomePresenter_MembersInjector
    implements MembersInjector<SubscriptionHomePresenter> {
  /**
   * Executor for the base presenter, assigned through AbstractPresenter_MembersInjector rather
   * than written directly.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider;

  private final Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider;

  private final Provider<ReportAsynCall> mReportAsynCallProvider;

  public SubscriptionHomePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider,
      Provider<ReportAsynCall> mReportAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetCancelGzAsynCallProvider = mGetCancelGzAsynCallProvider;
    this.mGetAddGzAsynCallProvider = mGetAddGzAsynCallProvider;
    this.mReportAsynCallProvider = mReportAsynCallProvider;
  }

  public static MembersInjector<SubscriptionHomePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider,
      Provider<ReportAsynCall> mReportAsynCallProvider) {
    return new SubscriptionHomePresenter_MembersInjector(
        executorProvider,
        mGetCancelGzAsynCallProvider,
        mGetAddGzAsynCallProvider,
        mReportAsynCallProvider);
  }

  @Override
  public void injectMembers(SubscriptionHomePresenter instance) {
    // A null target fails at once with a NullPointerException instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class executor is injected first, then the subclass fields; each provider's get()
    // is called once per injection, so whether instances are shared depends on each provider's own
    // scope.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
    instance.mReportAsynCall = mReportAsynCallProvider.get();
  }

  /**
   * Sets only this field, calling its provider once; the other fields are left as they are.
   */
  public static void injectMGetCancelGzAsynCall(
      SubscriptionHomePresenter instance, Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider) {
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
  }

  public static void injectMGetAddGzAsynCall(
      SubscriptionHomePresenter instance, Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }

  public static void injectMReportAsynCall(
      SubscriptionHomePresenter instance, Provider<ReportAsynCall> mReportAsynCallProvider) {
    instance.mReportAsynCall = mReportAsynCallProvider.get();
  }
}
