/*
 * Builds a presenter by calling its no-argument constructor and then running the member injector
 * over the new object. Callers therefore get a presenter whose async call fields and executor are
 * already set.
 */
package com.evnedor.android.library.modules.ui.road.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoadConditionDetailsPresenter_Factory implements Factory<RoadConditionDetailsPresenter> {
  private final MembersInjector<RoadConditionDetailsPresenter> roadConditionDetailsPresenterMembersInjector;

  public RoadConditionDetailsPresenter_Factory(MembersInjector<RoadConditionDetailsPresenter> roadConditionDetailsPresenterMembersInjector) {
    this.roadConditionDetailsPresenterMembersInjector = roadConditionDetailsPresenterMembersInjector;
  }

  @Override
  public RoadConditionDetailsPresenter get() {  
    // Every get() makes a new presenter. Injection must happen after construction because the
    // constructor takes no arguments and so cannot receive any dependency.
    return MembersInjectors.injectMembers(roadConditionDetailsPresenterMembersInjector, new RoadConditionDetailsPresenter());
  }

  public static Factory<RoadConditionDetailsPresenter> create(MembersInjector<RoadConditionDetailsPresenter> roadConditionDetailsPresenterMembersInjector) {    
    return new RoadConditionDetailsPresenter_Factory(roadConditionDetailsPresenterMembersInjector);
  }
}
