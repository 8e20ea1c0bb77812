/*
 * Builds a new LiveChatPresenter on every get(). The no-argument constructor runs first, then the
 * held MembersInjector fills the presenter's fields, and that same, now populated instance is
 * returned.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveChatPresenter_Factory implements Factory<LiveChatPresenter> {
  private final MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector;

  public LiveChatPresenter_Factory(
      MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector) {
    this.liveChatPresenterMembersInjector = liveChatPresenterMembersInjector;
  }

  @Override
  public LiveChatPresenter get() {
    // Injection finishes before the instance leaves get(), so callers never receive a presenter
    // whose fields are still unset.
    return MembersInjectors.injectMembers(
        liveChatPresenterMembersInjector, new LiveChatPresenter());
  }

  public static Factory<LiveChatPresenter> create(
      MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector) {
    return new LiveChatPresenter_Factory(liveChatPresenterMembersInjector);
  }
}
