/*
 * Fills the mPresenter field of a VideoCommentAcitivity from a Provider held by this
 * MembersInjector. create() builds one around the provider, and injectMembers() sets the field on
 * each activity passed in.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentAcitivity_MembersInjector implements MembersInjector<VideoCommentAcitivity> {
    /**
     * Queried once per injection, so whether activities share a presenter depends on this
     * provider.
     */
    private final Provider<VideoCommentPresenter> mPresenterProvider;

    public VideoCommentAcitivity_MembersInjector(Provider<VideoCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoCommentAcitivity> create(Provider<VideoCommentPresenter> mPresenterProvider) {
        return new VideoCommentAcitivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoCommentAcitivity instance) {
        // Rejects null up front, so the provider is not queried for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static single-field variant. It has no null check, so a null instance fails on the field
     * write instead.
     */
    public static void injectMPresenter(VideoCommentAcitivity instance, Provider<VideoCommentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
