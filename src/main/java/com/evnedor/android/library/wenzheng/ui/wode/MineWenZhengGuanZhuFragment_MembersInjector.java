/*
 * Sets the mMineWenZhengGuanZhuPresenter field of a MineWenZhengGuanZhuFragment from a Provider.
 * injectMembers must run before the fragment uses that field. Each call asks the Provider again,
 * so the Provider decides whether fragments share one presenter.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengGuanZhuFragment_MembersInjector implements MembersInjector<MineWenZhengGuanZhuFragment> {
  private final Provider<MineWenZhengGuanZhuPresenter> mMineWenZhengGuanZhuPresenterProvider;

  public MineWenZhengGuanZhuFragment_MembersInjector(
      Provider<MineWenZhengGuanZhuPresenter> mMineWenZhengGuanZhuPresenterProvider) {
    this.mMineWenZhengGuanZhuPresenterProvider = mMineWenZhengGuanZhuPresenterProvider;
  }

  /**
   * Static builder that takes the same single Provider as the constructor.
   */
  public static MembersInjector<MineWenZhengGuanZhuFragment> create(
      Provider<MineWenZhengGuanZhuPresenter> mMineWenZhengGuanZhuPresenterProvider) {
    return new MineWenZhengGuanZhuFragment_MembersInjector(mMineWenZhengGuanZhuPresenterProvider);
  }

  @Override
  public void injectMembers(MineWenZhengGuanZhuFragment instance) {
    // A null target fails at once with a NullPointerException, before the Provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMineWenZhengGuanZhuPresenter = mMineWenZhengGuanZhuPresenterProvider.get();
  }
}
