/*
 * Builds LiveDetailsPresenter instances for Dagger: each get() makes a new presenter with the
 * no-argument constructor, then runs the members injector on it, so the injected fields are set
 * before the instance is returned.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailsPresenter_Factory implements Factory<LiveDetailsPresenter> {
 
  /**
   * Needed because the constructor takes no arguments; every dependency reaches the presenter
   * through its fields.
   */
  private final MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector;

  public LiveDetailsPresenter_Factory(MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector)  {   
            this.liveDetailsPresenterMembersInjector = liveDetailsPresenterMembersInjector;  }

  @Override
  public LiveDetailsPresenter get() {  
    return MembersInjectors.injectMembers(liveDetailsPresenterMembersInjector, new LiveDetailsPresenter());
  }

  public static Factory<LiveDetailsPresenter> create(MembersInjector<LiveDetailsPresenter> liveDetailsPresenterMembersInjector) {  
    return new LiveDetailsPresenter_Factory(liveDetailsPresenterMembersInjector);
  }
}
