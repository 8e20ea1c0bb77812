/*
 * Dagger injector that fills the area-picking activity's presenter field. The component obtains it
 * through create with a presenter provider. It then calls injectMembers on each activity instance,
 * which asks the provider for a presenter and writes it into the field.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPickAreaActivity_MembersInjector
    implements MembersInjector<WenzhengPickAreaActivity> {
  private final Provider<WenzhengPickAreaPresenter> mWenzhengPickAreaPresenterProvider;

  public WenzhengPickAreaActivity_MembersInjector(
      Provider<WenzhengPickAreaPresenter> mWenzhengPickAreaPresenterProvider) {
    this.mWenzhengPickAreaPresenterProvider = mWenzhengPickAreaPresenterProvider;
  }

  public static MembersInjector<WenzhengPickAreaActivity> create(
      Provider<WenzhengPickAreaPresenter> mWenzhengPickAreaPresenterProvider) {
    return new WenzhengPickAreaActivity_MembersInjector(mWenzhengPickAreaPresenterProvider);
  }

  @Override
  public void injectMembers(WenzhengPickAreaActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenzhengPickAreaPresenter = mWenzhengPickAreaPresenterProvider.get();
  }

  /**
   * Static form for injecting only this one field. It skips the null check of injectMembers and
   * asks the provider on each call.
   */
  public static void injectMWenzhengPickAreaPresenter(
      WenzhengPickAreaActivity instance,
      Provider<WenzhengPickAreaPresenter> mWenzhengPickAreaPresenterProvider) {
    instance.mWenzhengPickAreaPresenter = mWenzhengPickAreaPresenterProvider.get();
  }
}
