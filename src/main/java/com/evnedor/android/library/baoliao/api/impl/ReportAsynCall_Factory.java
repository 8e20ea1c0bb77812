/*
 * Supplies ReportAsynCall instances. Each get builds a fresh object and runs the stored
 * MembersInjector on it before returning it, and create wraps the constructor for static use.
 */
package com.evnedor.android.library.baoliao.api.impl;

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
    return MembersInjectors.injectMembers(reportAsynCallMembersInjector, new ReportAsynCall());
  }

  public static Factory<ReportAsynCall> create(
      MembersInjector<ReportAsynCall> reportAsynCallMembersInjector) {
    return new ReportAsynCall_Factory(reportAsynCallMembersInjector);
  }
}
