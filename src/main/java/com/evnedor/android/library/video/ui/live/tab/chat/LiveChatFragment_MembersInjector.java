/*
 * Writes a presenter from a Provider into LiveChatFragment's mLiveChatPresenter field, either
 * through injectMembers or the static injectMLiveChatPresenter. Both call get() on every use, so
 * whether fragments share one presenter depends on how that provider is bound.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChatFragment_MembersInjector implements MembersInjector<LiveChatFragment> {
  private final Provider<LiveChatPresenter> mLiveChatPresenterProvider;

  public LiveChatFragment_MembersInjector(Provider<LiveChatPresenter> mLiveChatPresenterProvider) {
    this.mLiveChatPresenterProvider = mLiveChatPresenterProvider;
  }

  public static MembersInjector<LiveChatFragment> create(
      Provider<LiveChatPresenter> mLiveChatPresenterProvider) {
    return new LiveChatFragment_MembersInjector(mLiveChatPresenterProvider);
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    // The null check guards only injectMembers. The static setter below has none, so a null
    // fragment there fails on the field write with a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLiveChatPresenter = mLiveChatPresenterProvider.get();
  }

  public static void injectMLiveChatPresenter(
      LiveChatFragment instance, Provider<LiveChatPresenter> mLiveChatPresenterProvider) {
    instance.mLiveChatPresenter = mLiveChatPresenterProvider.get();
  }
}
