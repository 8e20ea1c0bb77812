/*
 * Builds MeetingLivePresenter instances for Dagger: each get() constructs a new presenter and runs
 * the members injector on it before returning it, so its injected async calls and inherited
 * members are already set.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MeetingLivePresenter_Factory implements Factory<MeetingLivePresenter> {
 
  /**
   * The presenter's dependencies are all field-injected, so this injector is the only way they are
   * set here.
   */
  private final MembersInjector<MeetingLivePresenter> meetingLivePresenterMembersInjector;

  public MeetingLivePresenter_Factory(MembersInjector<MeetingLivePresenter> meetingLivePresenterMembersInjector)  {   
            this.meetingLivePresenterMembersInjector = meetingLivePresenterMembersInjector;  }

  @Override
  public MeetingLivePresenter get() {  
    return MembersInjectors.injectMembers(meetingLivePresenterMembersInjector, new MeetingLivePresenter());
  }

  public static Factory<MeetingLivePresenter> create(MembersInjector<MeetingLivePresenter> meetingLivePresenterMembersInjector) {  
    return new MeetingLivePresenter_Factory(meetingLivePresenterMembersInjector);
  }
}
