/*
 * A dependency-injection factory for ReportAsynCall. get() creates a new instance and applies the
 * stored members injector before returning it. create builds the factory from an injector.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportAsynCall_Factory implements Factory<ReportAsynCall> {
  private final MembersInjector<ReportAsynCall> reportAsynCallMembersInjector;

  public ReportAsynCall_Factory(MembersInjector<ReportAsynCall> reportAsynCallMembersInjector) {
    this.reportAsynCallMembersInjector = reportAsynCallMembersInjector;
  }

  @Override
  public ReportAsynCall get() {
    // The injector is applied to each new instance that get() builds.
    return MembersInjectors.injectMembers(reportAsynCallMembersInjector, new ReportAsynCall());
  }

  public static Factory<ReportAsynCall> create(
      MembersInjector<ReportAsynCall> reportAsynCallMembersInjector) {
    return new ReportAsynCall_Factory(reportAsynCallMembersInjector);
  }
}
