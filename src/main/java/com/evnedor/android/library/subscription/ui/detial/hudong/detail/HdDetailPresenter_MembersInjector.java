/*
 * Fills in the dependencies of an HdDetailPresenter after it has been built. The constructor keeps
 * one Provider per dependency, and injectMembers takes a value from each provider and stores it in
 * the presenter. The executor goes through AbstractPresenter_MembersInjector.injectExecutor before
 * any of the eight call fields are set, so the superclass part is filled first. Each static inject
 * method sets a single field and can be used without an injector instance. Nothing is cached here,
 * so every injection asks each provider again.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetEntryListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveByResUnitIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveInfoByIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetProspectiveActivityScheduleAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetResUnitActivitiesEntryFormAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HdDetailPresenter_MembersInjector implements MembersInjector<HdDetailPresenter> {
  /**
   * Supplies the executor that the presenter's superclass uses. This class never reads it and
   * passes it whole to AbstractPresenter_MembersInjector.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Each call provider backs exactly one presenter field of the same type. Adding a call type
   * needs a field here, a parameter in both the constructor and create, and a line in
   * injectMembers.
   */
  private final Provider<GetInteractiveInfoByIDAsynCall> mGetInteractiveInfoByIDAsynCallProvider;

  private final Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider;

  private final Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider;

  private final Provider<GetProspectiveActivityScheduleAsynCall> mGetProspectiveActivityScheduleAsynCallProvider;

  private final Provider<GetResUnitActivitiesEntryFormAsynCall> mGetResUnitActivitiesEntryFormAsynCallProvider;

  private final Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider;

  private final Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider;

  private final Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider;

  /**
   * Only stores the providers. No get() happens until injectMembers runs, so building the injector
   * does not touch any provider.
   */
  public HdDetailPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetInteractiveInfoByIDAsynCall> mGetInteractiveInfoByIDAsynCallProvider, Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider, Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider, Provider<GetProspectiveActivityScheduleAsynCall> mGetProspectiveActivityScheduleAsynCallProvider, Provider<GetResUnitActivitiesEntryFormAsynCall> mGetResUnitActivitiesEntryFormAsynCallProvider, Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider, Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider, Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetInteractiveInfoByIDAsynCallProvider = mGetInteractiveInfoByIDAsynCallProvider;
    this.mGetEntryListAsynCallProvider = mGetEntryListAsynCallProvider;
    this.mGetInteractiveByResUnitIDAsynCallProvider = mGetInteractiveByResUnitIDAsynCallProvider;
    this.mGetProspectiveActivityScheduleAsynCallProvider = mGetProspectiveActivityScheduleAsynCallProvider;
    this.mGetResUnitActivitiesEntryFormAsynCallProvider = mGetResUnitActivitiesEntryFormAsynCallProvider;
    this.mGetAddReadingAndRegisterUserAsynCallProvider = mGetAddReadingAndRegisterUserAsynCallProvider;
    this.mGetCancelGzAsynCallProvider = mGetCancelGzAsynCallProvider;
    this.mGetAddGzAsynCallProvider = mGetAddGzAsynCallProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and does nothing else. Keep the
   * two parameter lists in step whenever a dependency is added or removed.
   */
  public static MembersInjector<HdDetailPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetInteractiveInfoByIDAsynCall> mGetInteractiveInfoByIDAsynCallProvider, Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider, Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider, Provider<GetProspectiveActivityScheduleAsynCall> mGetProspectiveActivityScheduleAsynCallProvider, Provider<GetResUnitActivitiesEntryFormAsynCall> mGetResUnitActivitiesEntryFormAsynCallProvider, Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider, Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider, Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    return new HdDetailPresenter_MembersInjector(executorProvider, mGetInteractiveInfoByIDAsynCallProvider, mGetEntryListAsynCallProvider, mGetInteractiveByResUnitIDAsynCallProvider, mGetProspectiveActivityScheduleAsynCallProvider, mGetResUnitActivitiesEntryFormAsynCallProvider, mGetAddReadingAndRegisterUserAsynCallProvider, mGetCancelGzAsynCallProvider, mGetAddGzAsynCallProvider);
  }

  /**
   * Sets nine members in one pass: the inherited executor first, then the eight call fields in the
   * order they are declared.
   */
  @Override
  public void injectMembers(HdDetailPresenter instance) {
    // Rejects a null target before any provider is asked for a value, so no provider runs when
    // there is nothing to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Receives the Provider itself rather than a value, so getting the executor is left to that
    // method.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // These are direct field writes, so the fields must stay visible from this package. Making
    // them private in HdDetailPresenter would stop this class compiling.
    instance.mGetInteractiveInfoByIDAsynCall = mGetInteractiveInfoByIDAsynCallProvider.get();
    instance.mGetEntryListAsynCall = mGetEntryListAsynCallProvider.get();
    instance.mGetInteractiveByResUnitIDAsynCall = mGetInteractiveByResUnitIDAsynCallProvider.get();
    instance.mGetProspectiveActivityScheduleAsynCall = mGetProspectiveActivityScheduleAsynCallProvider.get();
    instance.mGetResUnitActivitiesEntryFormAsynCall = mGetResUnitActivitiesEntryFormAsynCallProvider.get();
    instance.mGetAddReadingAndRegisterUserAsynCall = mGetAddReadingAndRegisterUserAsynCallProvider.get();
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }

  /**
   * Sets only the interactive-info call and leaves every other field, including the executor,
   * unchanged. The same holds for each static inject method below.
   */
  public static void injectMGetInteractiveInfoByIDAsynCall(HdDetailPresenter instance,
      Provider<GetInteractiveInfoByIDAsynCall> mGetInteractiveInfoByIDAsynCallProvider) {
    instance.mGetInteractiveInfoByIDAsynCall = mGetInteractiveInfoByIDAsynCallProvider.get();
  }

  public static void injectMGetEntryListAsynCall(HdDetailPresenter instance,
      Provider<GetEntryListAsynCall> mGetEntryListAsynCallProvider) {
    instance.mGetEntryListAsynCall = mGetEntryListAsynCallProvider.get();
  }

  public static void injectMGetInteractiveByResUnitIDAsynCall(HdDetailPresenter instance,
      Provider<GetInteractiveByResUnitIDAsynCall> mGetInteractiveByResUnitIDAsynCallProvider) {
    instance.mGetInteractiveByResUnitIDAsynCall = mGetInteractiveByResUnitIDAsynCallProvider.get();
  }

  public static void injectMGetProspectiveActivityScheduleAsynCall(HdDetailPresenter instance,
      Provider<GetProspectiveActivityScheduleAsynCall> mGetProspectiveActivityScheduleAsynCallProvider) {
    instance.mGetProspectiveActivityScheduleAsynCall = mGetProspectiveActivityScheduleAsynCallProvider.get();
  }

  public static void injectMGetResUnitActivitiesEntryFormAsynCall(HdDetailPresenter instance,
      Provider<GetResUnitActivitiesEntryFormAsynCall> mGetResUnitActivitiesEntryFormAsynCallProvider) {
    instance.mGetResUnitActivitiesEntryFormAsynCall = mGetResUnitActivitiesEntryFormAsynCallProvider.get();
  }

  public static void injectMGetAddReadingAndRegisterUserAsynCall(HdDetailPresenter instance,
      Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {
    instance.mGetAddReadingAndRegisterUserAsynCall = mGetAddReadingAndRegisterUserAsynCallProvider.get();
  }

  public static void injectMGetCancelGzAsynCall(HdDetailPresenter instance,
      Provider<GetCancelGzAsynCall> mGetCancelGzAsynCallProvider) {
    instance.mGetCancelGzAsynCall = mGetCancelGzAsynCallProvider.get();
  }

  /**
   * Like the other static methods, this calls get() on every invocation, so calling it twice asks
   * the provider twice.
   */
  public static void injectMGetAddGzAsynCall(HdDetailPresenter instance,
      Provider<GetAddGzAsynCall> mGetAddGzAsynCallProvider) {
    instance.mGetAddGzAsynCall = mGetAddGzAsynCallProvider.get();
  }
}
