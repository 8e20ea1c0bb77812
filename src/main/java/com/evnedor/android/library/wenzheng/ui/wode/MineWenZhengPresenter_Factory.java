/*
 * Creates MineWenZhengPresenter instances. get() calls the no-argument constructor and then hands
 * the object to the members injector, which sets the executor and the four async-call fields.
 * get() keeps no reference, so every call returns a new presenter.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineWenZhengPresenter_Factory implements Factory<MineWenZhengPresenter> {
  private final MembersInjector<MineWenZhengPresenter> mineWenZhengPresenterMembersInjector;

  public MineWenZhengPresenter_Factory(
      MembersInjector<MineWenZhengPresenter> mineWenZhengPresenterMembersInjector) {
    this.mineWenZhengPresenterMembersInjector = mineWenZhengPresenterMembersInjector;
  }

  @Override
  public MineWenZhengPresenter get() {
    // The object is only usable after injectMembers returns, because the constructor sets nothing.
    return MembersInjectors.injectMembers(
        mineWenZhengPresenterMembersInjector, new MineWenZhengPresenter());
  }

  public static Factory<MineWenZhengPresenter> create(
      MembersInjector<MineWenZhengPresenter> mineWenZhengPresenterMembersInjector) {
    return new MineWenZhengPresenter_Factory(mineWenZhengPresenterMembersInjector);
  }
}
