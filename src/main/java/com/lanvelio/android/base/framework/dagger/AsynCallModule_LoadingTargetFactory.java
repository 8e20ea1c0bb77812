/*
 * Dagger factory that returns the module's loadingTarget result on each get.
 */
package com.lanvelio.android.base.framework.dagger;

import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

import dagger.internal.Factory;

public final class AsynCallModule_LoadingTargetFactory implements Factory<LoadingProxy> {
  private final AsynCallModule module;

  public AsynCallModule_LoadingTargetFactory(AsynCallModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadingProxy get() {
    // There is no null check here, so a host that is not a LoadingProxy yields null, which
    // AsynCallExecutor tolerates.
    return module.loadingTarget();
  }

  public static Factory<LoadingProxy> create(AsynCallModule module) {
    return new AsynCallModule_LoadingTargetFactory(module);
  }
}
