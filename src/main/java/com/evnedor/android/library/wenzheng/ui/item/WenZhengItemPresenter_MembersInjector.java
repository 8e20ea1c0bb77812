/*
 * Fills the injectable members of a WenZhengItemPresenter that already exists. The only member set
 * here is the executor inherited from AbstractPresenter, which goes to
 * AbstractPresenter_MembersInjector.injectExecutor together with the stored provider.
 */
package com.evnedor.android.library.wenzheng.ui.item;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengItemPresenter_MembersInjector
    implements MembersInjector<WenZhengItemPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public WenZhengItemPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<WenZhengItemPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new WenZhengItemPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(WenZhengItemPresenter instance) {
    // A null target is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
