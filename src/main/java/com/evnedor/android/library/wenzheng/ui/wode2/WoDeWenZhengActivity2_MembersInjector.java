/*
 * Assigns the activity's presenter field from a provider, either through injectMembers on a whole
 * instance or through the static helper for that single field.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoDeWenZhengActivity2_MembersInjector
    implements MembersInjector<WoDeWenZhengActivity2> {
  private final Provider<WoDeWenZheng2Presenter> mWoDeWenZheng2PresenterProvider;

  public WoDeWenZhengActivity2_MembersInjector(
      Provider<WoDeWenZheng2Presenter> mWoDeWenZheng2PresenterProvider) {
    this.mWoDeWenZheng2PresenterProvider = mWoDeWenZheng2PresenterProvider;
  }

  public static MembersInjector<WoDeWenZhengActivity2> create(
      Provider<WoDeWenZheng2Presenter> mWoDeWenZheng2PresenterProvider) {
    return new WoDeWenZhengActivity2_MembersInjector(mWoDeWenZheng2PresenterProvider);
  }

  @Override
  public void injectMembers(WoDeWenZhengActivity2 instance) {
    // A null target fails fast with a NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWoDeWenZheng2Presenter = mWoDeWenZheng2PresenterProvider.get();
  }

  /**
   * Static variant for callers that inject this one field without an injector instance; it does no
   * null check, so a null instance throws on the assignment.
   */
  public static void injectMWoDeWenZheng2Presenter(
      WoDeWenZhengActivity2 instance,
      Provider<WoDeWenZheng2Presenter> mWoDeWenZheng2PresenterProvider) {
    instance.mWoDeWenZheng2Presenter = mWoDeWenZheng2PresenterProvider.get();
  }
}
