/*
 * Puts a MeetingLivePresenter into a MeetingLiveFragment by writing its field with a value from
 * the Provider, so that field must be reachable from this package.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingLiveFragment_MembersInjector implements MembersInjector<MeetingLiveFragment> {
   private final Provider<MeetingLivePresenter> mMeetingLivePresenterProvider;

  public MeetingLiveFragment_MembersInjector(Provider<MeetingLivePresenter> mMeetingLivePresenterProvider) {  
    this.mMeetingLivePresenterProvider = mMeetingLivePresenterProvider;
  }

  public static MembersInjector<MeetingLiveFragment> create(Provider<MeetingLivePresenter> mMeetingLivePresenterProvider) {
      return new MeetingLiveFragment_MembersInjector(mMeetingLivePresenterProvider);
  }

  @Override
  public void injectMembers(MeetingLiveFragment instance) {  
    // Only injectMembers rejects a null fragment; the static injectMMeetingLivePresenter writes
    // the field directly and calls get() again, so whether the fragment gets the same presenter
    // depends on the Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMeetingLivePresenter = mMeetingLivePresenterProvider.get();
  }
  
  public static void injectMMeetingLivePresenter(MeetingLiveFragment instance, Provider<MeetingLivePresenter> mMeetingLivePresenterProvider) {  
    instance.mMeetingLivePresenter = mMeetingLivePresenterProvider.get();
  }
}
