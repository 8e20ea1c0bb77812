/*
 * Sets a fragment's presenter field from a provider. Use the instance method when wiring a whole
 * fragment, or the static helper, which sets the same field without the null check.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoFragment_MembersInjector implements MembersInjector<SmallVideoFragment> {
  private final Provider<SmallVideoPresenter> mPresenterProvider;

  public SmallVideoFragment_MembersInjector(Provider<SmallVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallVideoFragment> create(
      Provider<SmallVideoPresenter> mPresenterProvider) {
    return new SmallVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallVideoFragment instance) {
    // Rejects null before any provider is asked, so a wiring mistake fails here rather than later
    // inside the fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again for each fragment injected.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SmallVideoFragment instance,
      Provider<SmallVideoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
