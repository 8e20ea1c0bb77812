/*
 * Fills the dependencies of a BaoliaoAllListFragment from a Dagger Provider. The fragment declares
 * no injected fields of its own. So injectMembers only sets the inherited presenter field, through
 * the static helper of BaoliaoListFragment_MembersInjector.
 */
package com.evnedor.android.library.baoliao.ui.list.all;

import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoAllListFragment_MembersInjector implements MembersInjector<BaoliaoAllListFragment> {
  private final Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider;

  public BaoliaoAllListFragment_MembersInjector(Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    this.mBaoliaoListPresenterProvider = mBaoliaoListPresenterProvider;
  }

  public static MembersInjector<BaoliaoAllListFragment> create(Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    return new BaoliaoAllListFragment_MembersInjector(mBaoliaoListPresenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoAllListFragment instance) {
    // A null target is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaoliaoListFragment_MembersInjector.injectMBaoliaoListPresenter(instance, mBaoliaoListPresenterProvider);
  }
}
