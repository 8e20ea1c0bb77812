/*
 * Puts a BumenHistoryPresenter into a BumenHistoryActivity's mBumenHistoryPresenter field by
 * asking the stored provider for an instance each time injection runs. The instance method rejects
 * a null target first. The static helper writes the same field without that check.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BumenHistoryActivity_MembersInjector implements MembersInjector<BumenHistoryActivity> {
  private final Provider<BumenHistoryPresenter> mBumenHistoryPresenterProvider;

  public BumenHistoryActivity_MembersInjector(Provider<BumenHistoryPresenter> mBumenHistoryPresenterProvider) {
    this.mBumenHistoryPresenterProvider = mBumenHistoryPresenterProvider;
  }

  public static MembersInjector<BumenHistoryActivity> create(Provider<BumenHistoryPresenter> mBumenHistoryPresenterProvider) {
    return new BumenHistoryActivity_MembersInjector(mBumenHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(BumenHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider alone decides whether activities share
    // one presenter or each get their own.
    instance.mBumenHistoryPresenter = mBumenHistoryPresenterProvider.get();
  }

  public static void injectMBumenHistoryPresenter(BumenHistoryActivity instance, Provider<BumenHistoryPresenter> mBumenHistoryPresenterProvider) {
    instance.mBumenHistoryPresenter = mBumenHistoryPresenterProvider.get();
  }
}
