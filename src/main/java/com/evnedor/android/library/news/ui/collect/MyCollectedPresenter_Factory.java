/*
 * Supplies MyCollectedPresenter objects: each get() builds a new presenter with the no-arg
 * constructor and runs the stored members injector on it, so the executor and both async call
 * fields are set before the object is returned. Two calls to get() therefore yield two distinct
 * presenters unless something outside this class reuses the result.
 */
package com.evnedor.android.library.news.ui.collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class MyCollectedPresenter_Factory implements Factory<MyCollectedPresenter> {
  private final MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector;

  public MyCollectedPresenter_Factory(
      MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector) {
    this.myCollectedPresenterMembersInjector = myCollectedPresenterMembersInjector;
  }

  @Override
  public MyCollectedPresenter get() {
    return MembersInjectors.injectMembers(
        myCollectedPresenterMembersInjector, new MyCollectedPresenter());
  }

  public static Factory<MyCollectedPresenter> create(
      MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector) {
    return new MyCollectedPresenter_Factory(myCollectedPresenterMembersInjector);
  }
}
