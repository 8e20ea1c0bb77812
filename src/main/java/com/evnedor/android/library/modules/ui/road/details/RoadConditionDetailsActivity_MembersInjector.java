/*
 * Supplies a RoadConditionDetailsActivity with its presenter by taking one from a Provider and
 * writing it straight into the activity's mRoadConditionDetailsPresenter field. The instance
 * method and the static helper make the same assignment, but only injectMembers rejects a null
 * target.
 */
package com.evnedor.android.library.modules.ui.road.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadConditionDetailsActivity_MembersInjector implements MembersInjector<RoadConditionDetailsActivity> {
  private final Provider<RoadConditionDetailsPresenter> mRoadConditionDetailsPresenterProvider;

  public RoadConditionDetailsActivity_MembersInjector(Provider<RoadConditionDetailsPresenter> mRoadConditionDetailsPresenterProvider) {
    this.mRoadConditionDetailsPresenterProvider = mRoadConditionDetailsPresenterProvider;
  }

  public static MembersInjector<RoadConditionDetailsActivity> create(Provider<RoadConditionDetailsPresenter> mRoadConditionDetailsPresenterProvider) {
    return new RoadConditionDetailsActivity_MembersInjector(mRoadConditionDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(RoadConditionDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so this class itself holds no presenter instance.
    instance.mRoadConditionDetailsPresenter = mRoadConditionDetailsPresenterProvider.get();
  }

  /**
   * Static form for callers that have only a Provider. It has no null check, so a null instance
   * fails on the field write.
   */
  public static void injectMRoadConditionDetailsPresenter(RoadConditionDetailsActivity instance, Provider<RoadConditionDetailsPresenter> mRoadConditionDetailsPresenterProvider) {
    instance.mRoadConditionDetailsPresenter = mRoadConditionDetailsPresenterProvider.get();
  }
}
