/*
 * Dagger factory that builds an AsynCallExecutor on each get, by calling the module's provider
 * method with the LoadingProxy taken from its provider.
 */
package com.lanvelio.android.base.framework.dagger;

import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsynCallModule_AsynCallExecutorFactory implements Factory<AsynCallExecutor> {
  private final AsynCallModule module;

  private final Provider<LoadingProxy> loadingProxyProvider;

  public AsynCallModule_AsynCallExecutorFactory(
      AsynCallModule module, Provider<LoadingProxy> loadingProxyProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert loadingProxyProvider != null;
    this.loadingProxyProvider = loadingProxyProvider;
  }

  @Override
  public AsynCallExecutor get() {
    // A null from the module would throw NullPointerException with this message. asynCallExecutor
    // always returns a new object, so it never does.
    return Preconditions.checkNotNull(
        module.asynCallExecutor(loadingProxyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AsynCallExecutor> create(
      AsynCallModule module, Provider<LoadingProxy> loadingProxyProvider) {
    return new AsynCallModule_AsynCallExecutorFactory(module, loadingProxyProvider);
  }
}
