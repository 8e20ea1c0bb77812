/*
 * Sets the mMineWenZhengCommentPresenter field of a MineWenZhengCommentFragment from a Provider.
 * injectMembers must run before the fragment uses that field. Each call asks the Provider again,
 * so the Provider decides whether fragments share one presenter.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengCommentFragment_MembersInjector implements MembersInjector<MineWenZhengCommentFragment> {
  private final Provider<MineWenZhengCommentPresenter> mMineWenZhengCommentPresenterProvider;

  public MineWenZhengCommentFragment_MembersInjector(
      Provider<MineWenZhengCommentPresenter> mMineWenZhengCommentPresenterProvider) {
    this.mMineWenZhengCommentPresenterProvider = mMineWenZhengCommentPresenterProvider;
  }

  public static MembersInjector<MineWenZhengCommentFragment> create(
      Provider<MineWenZhengCommentPresenter> mMineWenZhengCommentPresenterProvider) {
    return new MineWenZhengCommentFragment_MembersInjector(mMineWenZhengCommentPresenterProvider);
  }

  @Override
  public void injectMembers(MineWenZhengCommentFragment instance) {
    // A null target fails at once with a NullPointerException, before the Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMineWenZhengCommentPresenter = mMineWenZhengCommentPresenterProvider.get();
  }
}
