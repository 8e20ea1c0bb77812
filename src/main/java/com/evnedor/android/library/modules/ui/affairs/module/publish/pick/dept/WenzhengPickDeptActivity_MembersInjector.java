/*
 * Dagger injector that fills the department-picking activity's presenter field. The component
 * builds it with create and a presenter provider, then calls injectMembers on each activity, which
 * takes a presenter from the provider and writes it straight into the field.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenzhengPickDeptActivity_MembersInjector
    implements MembersInjector<WenzhengPickDeptActivity> {
  private final Provider<WenzhengPickDeptPresenter> mWenzhengPickDeptPresenterProvider;

  public WenzhengPickDeptActivity_MembersInjector(
      Provider<WenzhengPickDeptPresenter> mWenzhengPickDeptPresenterProvider) {
    this.mWenzhengPickDeptPresenterProvider = mWenzhengPickDeptPresenterProvider;
  }

  public static MembersInjector<WenzhengPickDeptActivity> create(
      Provider<WenzhengPickDeptPresenter> mWenzhengPickDeptPresenterProvider) {
    return new WenzhengPickDeptActivity_MembersInjector(mWenzhengPickDeptPresenterProvider);
  }

  @Override
  public void injectMembers(WenzhengPickDeptActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenzhengPickDeptPresenter = mWenzhengPickDeptPresenterProvider.get();
  }

  /**
   * Static single-field variant. It has no null check and asks the provider again each time it is
   * called.
   */
  public static void injectMWenzhengPickDeptPresenter(
      WenzhengPickDeptActivity instance,
      Provider<WenzhengPickDeptPresenter> mWenzhengPickDeptPresenterProvider) {
    instance.mWenzhengPickDeptPresenter = mWenzhengPickDeptPresenterProvider.get();
  }
}
