/*
 * Dagger members injector for the image-text presenter: injectMembers sets the base presenter's
 * executor through AbstractPresenter_MembersInjector, then the list call field, each from its own
 * provider.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import com.evnedor.android.library.video.api.impl.GetLiveImageTextListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveImageTextPresenter_MembersInjector implements MembersInjector<LiveImageTextPresenter> {
  /**
   * This provider is kept here, but its value is written only through the base presenter's
   * injector, never assigned directly.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLiveImageTextListAsynCall> mGetLiveImageTextListAsynCallProvider;

  public LiveImageTextPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveImageTextListAsynCall> mGetLiveImageTextListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLiveImageTextListAsynCallProvider = mGetLiveImageTextListAsynCallProvider;
  }

  public static MembersInjector<LiveImageTextPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveImageTextListAsynCall> mGetLiveImageTextListAsynCallProvider) {
    return new LiveImageTextPresenter_MembersInjector(executorProvider, mGetLiveImageTextListAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveImageTextPresenter instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor goes in before the list call, and both are set before injectMembers returns, so
    // the factory hands out an instance with both filled.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLiveImageTextListAsynCall = mGetLiveImageTextListAsynCallProvider.get();
  }

  /**
   * Sets only the list call; when this helper is used alone, the executor has to be injected
   * separately.
   */
  public static void injectMGetLiveImageTextListAsynCall(
      LiveImageTextPresenter instance,
      Provider<GetLiveImageTextListAsynCall> mGetLiveImageTextListAsynCallProvider) {
    instance.mGetLiveImageTextListAsynCall = mGetLiveImageTextListAsynCallProvider.get();
  }
}
