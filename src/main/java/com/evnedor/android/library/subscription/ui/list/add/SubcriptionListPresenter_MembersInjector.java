/*
 * Fills the presenter's injected fields from four providers. injectMembers first hands the
 * executor to AbstractPresenter_MembersInjector, then assigns the list, cancel and add calls in
 * that order. Each static inject method sets just one of those three fields. Every assignment
 * calls get on its provider at that moment, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetGuanzhuListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcriptionListPresenter_MembersInjector
    implements MembersInjector<SubcriptionListPresenter> {
  /**
   * Not assigned here directly; it is passed to the base presenter's injector, which sets the
   * executor field declared in AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetGuanzhuListAsynCall> getGuanzhuAsynCallProvider;

  private final Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider;

  private final Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider;

  public SubcriptionListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetGuanzhuListAsynCall> getGuanzhuAsynCallProvider,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.getGuanzhuAsynCallProvider = getGuanzhuAsynCallProvider;
    this.mGetCancelGzAsynCallProvider = mGetCancelGzAsynCallProvider;
    this.mGetAddGzAsynCallProvider = mGetAddGzAsynCallProvider;
  }

  public static MembersInjector<SubcriptionListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetGuanzhuListAsynCall> getGuanzhuAsynCallProvider,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    return new SubcriptionListPresenter_MembersInjector(
        executorProvider,
        getGuanzhuAsynCallProvider,
        mGetCancelGzAsynCallProvider,
        mGetAddGzAsynCallProvider);
  }

  @Override
  public void injectMembers(SubcriptionListPresenter instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass executor field is set before the three subclass fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.getGuanzhuAsynCall = getGuanzhuAsynCallProvider.get();
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }

  /**
   * Sets only getGuanzhuAsynCall and leaves the executor and the other two calls untouched; the
   * next two static methods do the same for their own field.
   */
  public static void injectGetGuanzhuAsynCall(
      SubcriptionListPresenter instance,
      Provider<GetGuanzhuListAsynCall> getGuanzhuAsynCallProvider) {
    instance.getGuanzhuAsynCall = getGuanzhuAsynCallProvider.get();
  }

  public static void injectMGetCancelGzAsynCall(
      SubcriptionListPresenter instance,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider) {
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
  }

  public static void injectMGetAddGzAsynCall(
      SubcriptionListPresenter instance, Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }
}
