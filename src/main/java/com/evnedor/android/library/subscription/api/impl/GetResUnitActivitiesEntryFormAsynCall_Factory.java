/*
 * A dependency-injection factory for GetResUnitActivitiesEntryFormAsynCall. Each get() creates a
 * new instance and runs the stored members injector on it. The static create method wraps an
 * injector in a new factory.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetResUnitActivitiesEntryFormAsynCall_Factory
        implements Factory<GetResUnitActivitiesEntryFormAsynCall> {
  private final MembersInjector<GetResUnitActivitiesEntryFormAsynCall>
      getResUnitActivitiesEntryFormAsynCallMembersInjector;

  public GetResUnitActivitiesEntryFormAsynCall_Factory(
      MembersInjector<GetResUnitActivitiesEntryFormAsynCall>
          getResUnitActivitiesEntryFormAsynCallMembersInjector) {
    this.getResUnitActivitiesEntryFormAsynCallMembersInjector =
        getResUnitActivitiesEntryFormAsynCallMembersInjector;
  }

  @Override
  public GetResUnitActivitiesEntryFormAsynCall get() {
    // Each call returns a new object, so callers never share an instance through this factory.
    return MembersInjectors.injectMembers(getResUnitActivitiesEntryFormAsynCallMembersInjector,
        new GetResUnitActivitiesEntryFormAsynCall());
  }

  public static Factory<GetResUnitActivitiesEntryFormAsynCall> create(
      MembersInjector<GetResUnitActivitiesEntryFormAsynCall>
          getResUnitActivitiesEntryFormAsynCallMembersInjector) {
    return new GetResUnitActivitiesEntryFormAsynCall_Factory(
        getResUnitActivitiesEntryFormAsynCallMembersInjector);
  }
}
