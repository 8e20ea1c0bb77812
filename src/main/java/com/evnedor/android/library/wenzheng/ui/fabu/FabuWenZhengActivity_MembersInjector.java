/*
 * Dagger members injector for the activity: it fills the activity's presenter field from a
 * Provider. injectMembers rejects a null activity, then asks the provider for a presenter and
 * assigns it. The static helper does the same assignment for callers that hold only a provider.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FabuWenZhengActivity_MembersInjector implements MembersInjector<FabuWenZhengActivity> {
  /**
   * Asked once per injectMembers call, so scoping of the returned presenter is decided by the
   * provider, not here.
   */
  private final Provider<FabuWenZhengPresenter> mFabuWenZhengPresenterProvider;

  public FabuWenZhengActivity_MembersInjector(Provider<FabuWenZhengPresenter> mFabuWenZhengPresenterProvider) {
    this.mFabuWenZhengPresenterProvider = mFabuWenZhengPresenterProvider;
  }

  public static MembersInjector<FabuWenZhengActivity> create(Provider<FabuWenZhengPresenter> mFabuWenZhengPresenterProvider) {
    return new FabuWenZhengActivity_MembersInjector(mFabuWenZhengPresenterProvider);
  }

  @Override
  public void injectMembers(FabuWenZhengActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFabuWenZhengPresenter = mFabuWenZhengPresenterProvider.get();
  }

  public static void injectMFabuWenZhengPresenter(FabuWenZhengActivity instance,
      Provider<FabuWenZhengPresenter> mFabuWenZhengPresenterProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails on the field
    // write.
    instance.mFabuWenZhengPresenter = mFabuWenZhengPresenterProvider.get();
  }
}
