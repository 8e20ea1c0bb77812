/*
 * Supplies MineWenZhengCommentPresenter instances. Each get() builds a new presenter with the
 * no-argument constructor and runs the given members injector on it before returning it, so the
 * caller never receives an instance with unset fields.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineWenZhengCommentPresenter_Factory implements Factory<MineWenZhengCommentPresenter> {
  private final MembersInjector<MineWenZhengCommentPresenter> mineWenZhengCommentPresenterMembersInjector;

  public MineWenZhengCommentPresenter_Factory(
      MembersInjector<MineWenZhengCommentPresenter> mineWenZhengCommentPresenterMembersInjector) {
    this.mineWenZhengCommentPresenterMembersInjector = mineWenZhengCommentPresenterMembersInjector;
  }

  @Override
  public MineWenZhengCommentPresenter get() {
    // Construction has to come first, because the injector fills fields on an object that already
    // exists.
    return MembersInjectors.injectMembers(
        mineWenZhengCommentPresenterMembersInjector, new MineWenZhengCommentPresenter());
  }

  public static Factory<MineWenZhengCommentPresenter> create(
      MembersInjector<MineWenZhengCommentPresenter> mineWenZhengCommentPresenterMembersInjector) {
    return new MineWenZhengCommentPresenter_Factory(mineWenZhengCommentPresenterMembersInjector);
  }
}
