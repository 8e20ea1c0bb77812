/*
 * Fills the presenter field of a MyCollectedActivity from a Provider, either through the
 * MembersInjector method or through a static helper that takes the provider directly. Each call
 * asks the provider for a value at that moment, so whether activities share one presenter or each
 * get a new one depends on how the provider is scoped.
 */
package com.evnedor.android.library.news.ui.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyCollectedActivity_MembersInjector implements MembersInjector<MyCollectedActivity> {
  private final Provider<MyCollectedPresenter> mMyCollectedPresenterProvider;

  public MyCollectedActivity_MembersInjector(
      Provider<MyCollectedPresenter> mMyCollectedPresenterProvider) {
    this.mMyCollectedPresenterProvider = mMyCollectedPresenterProvider;
  }

  public static MembersInjector<MyCollectedActivity> create(
      Provider<MyCollectedPresenter> mMyCollectedPresenterProvider) {
    return new MyCollectedActivity_MembersInjector(mMyCollectedPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectedActivity instance) {
    // Rejects a null activity with a descriptive NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyCollectedPresenter = mMyCollectedPresenterProvider.get();
  }

  /**
   * Static form of the same assignment for callers that hold only the provider; it has no null
   * check of its own.
   */
  public static void injectMMyCollectedPresenter(MyCollectedActivity instance,
      Provider<MyCollectedPresenter> mMyCollectedPresenterProvider) {
    instance.mMyCollectedPresenter = mMyCollectedPresenterProvider.get();
  }
}
