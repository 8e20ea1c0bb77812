/*
 * Supplies MineWenZhengGuanZhuPresenter instances. Each get() builds a new presenter with the
 * no-argument constructor and runs the given members injector on it before returning it, so the
 * caller never receives an instance with unset fields.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineWenZhengGuanZhuPresenter_Factory implements Factory<MineWenZhengGuanZhuPresenter> {
  private final MembersInjector<MineWenZhengGuanZhuPresenter> mineWenZhengGuanZhuPresenterMembersInjector;

  public MineWenZhengGuanZhuPresenter_Factory(
      MembersInjector<MineWenZhengGuanZhuPresenter> mineWenZhengGuanZhuPresenterMembersInjector) {
    this.mineWenZhengGuanZhuPresenterMembersInjector = mineWenZhengGuanZhuPresenterMembersInjector;
  }

  @Override
  public MineWenZhengGuanZhuPresenter get() {
    // Construction has to come first, because the injector fills fields on an object that already
    // exists.
    return MembersInjectors.injectMembers(
        mineWenZhengGuanZhuPresenterMembersInjector, new MineWenZhengGuanZhuPresenter());
  }

  public static Factory<MineWenZhengGuanZhuPresenter> create(
      MembersInjector<MineWenZhengGuanZhuPresenter> mineWenZhengGuanZhuPresenterMembersInjector) {
    return new MineWenZhengGuanZhuPresenter_Factory(mineWenZhengGuanZhuPresenterMembersInjector);
  }
}
