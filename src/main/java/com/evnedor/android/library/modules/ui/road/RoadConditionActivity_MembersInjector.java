/*
 * Writes a RoadConditionPresenter from its provider into the activity's protected field.
 * injectMembers checks for a null activity first, while the static helper writes the field without
 * that check.
 */
package com.evnedor.android.library.modules.ui.road;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadConditionActivity_MembersInjector implements MembersInjector<RoadConditionActivity> {
  private final Provider<RoadConditionPresenter> mRoadConditionPresenterProvider;

  public RoadConditionActivity_MembersInjector(
      Provider<RoadConditionPresenter> mRoadConditionPresenterProvider) {
    this.mRoadConditionPresenterProvider = mRoadConditionPresenterProvider;
  }

  public static MembersInjector<RoadConditionActivity> create(
      Provider<RoadConditionPresenter> mRoadConditionPresenterProvider) {
    return new RoadConditionActivity_MembersInjector(mRoadConditionPresenterProvider);
  }

  @Override
  public void injectMembers(RoadConditionActivity instance) {
    // A null activity raises NullPointerException with a fixed message before the provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field can be written directly because it is protected and this class is in the same
    // package.
    instance.mRoadConditionPresenter = mRoadConditionPresenterProvider.get();
  }

  public static void injectMRoadConditionPresenter(RoadConditionActivity instance,
      Provider<RoadConditionPresenter> mRoadConditionPresenterProvider) {
    instance.mRoadConditionPresenter = mRoadConditionPresenterProvider.get();
  }
}
