/*
 * Sets the fragment's presenter field from a provider. injectMembers rejects a null fragment and
 * then assigns one value from the provider, and the static helper does the same assignment for a
 * given instance and provider.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcriptionListFragment_MembersInjector implements MembersInjector<SubcriptionListFragment> {
  private final Provider<SubcriptionListPresenter> mSubcriptionListPresenterProvider;

  public SubcriptionListFragment_MembersInjector(
      Provider<SubcriptionListPresenter> mSubcriptionListPresenterProvider) {
    this.mSubcriptionListPresenterProvider = mSubcriptionListPresenterProvider;
  }

  public static MembersInjector<SubcriptionListFragment> create(
      Provider<SubcriptionListPresenter> mSubcriptionListPresenterProvider) {
    return new SubcriptionListFragment_MembersInjector(mSubcriptionListPresenterProvider);
  }

  @Override
  public void injectMembers(SubcriptionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field has package access, so this direct assignment compiles only from within the
    // fragment's own package.
    instance.mSubcriptionListPresenter = mSubcriptionListPresenterProvider.get();
  }

  public static void injectMSubcriptionListPresenter(
      SubcriptionListFragment instance,
      Provider<SubcriptionListPresenter> mSubcriptionListPresenterProvider) {
    instance.mSubcriptionListPresenter = mSubcriptionListPresenterProvider.get();
  }
}
