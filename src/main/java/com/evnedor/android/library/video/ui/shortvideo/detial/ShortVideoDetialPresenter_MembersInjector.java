/*
 * Injects ShortVideoDetialPresenter's dependencies, and here the only one is an AsynCallExecutor.
 * injectMembers hands the stored executor provider to AbstractPresenter's injector, which sets the
 * field inherited from AbstractPresenter. The factory for this presenter runs this right after
 * construction.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoDetialPresenter_MembersInjector implements MembersInjector<ShortVideoDetialPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  public ShortVideoDetialPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<ShortVideoDetialPresenter> create(
      Provider<AsynCallExecutor> executorProvider) {
    return new ShortVideoDetialPresenter_MembersInjector(executorProvider);
  }

  @Override
  public void injectMembers(ShortVideoDetialPresenter instance) {
    // A null target is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter declares no injected fields of its own, so this superclass step is the whole
    // injection.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
  }
}
