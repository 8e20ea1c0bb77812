/*
 * Sets the mMineWenZhengPresenter field of a MineWenZhengFragment from a Provider, which is asked
 * once per injectMembers call. Injection must happen before the fragment uses that field.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengFragment_MembersInjector implements MembersInjector<MineWenZhengFragment> {
  private final Provider<MineWenZhengPresenter> mMineWenZhengPresenterProvider;

  public MineWenZhengFragment_MembersInjector(
      Provider<MineWenZhengPresenter> mMineWenZhengPresenterProvider) {
    this.mMineWenZhengPresenterProvider = mMineWenZhengPresenterProvider;
  }

  /**
   * Static builder that takes the same single Provider as the constructor.
   */
  public static MembersInjector<MineWenZhengFragment> create(
      Provider<MineWenZhengPresenter> mMineWenZhengPresenterProvider) {
    return new MineWenZhengFragment_MembersInjector(mMineWenZhengPresenterProvider);
  }

  @Override
  public void injectMembers(MineWenZhengFragment instance) {
    // A null target fails with a NullPointerException before the Provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMineWenZhengPresenter = mMineWenZhengPresenterProvider.get();
  }
}
