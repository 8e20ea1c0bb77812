/*
 * Supplies VideoCommentPresenter instances for Dagger. Each get() constructs a presenter with its
 * no-arg constructor and then passes it through the held MembersInjector, so the call fields are
 * set before the presenter is returned.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoCommentPresenter_Factory implements Factory<VideoCommentPresenter> {
    /**
     * Sets the presenter's executor and call fields after construction.
     */
    private final MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector;

    public VideoCommentPresenter_Factory(MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector) {
        this.videoCommentPresenterMembersInjector = videoCommentPresenterMembersInjector;
    }

    @Override
    public VideoCommentPresenter get() {
        // A new presenter is created on every get(). Any reuse comes from the scope wrapping this
        // factory, not from the factory itself.
        return MembersInjectors.injectMembers(videoCommentPresenterMembersInjector, new VideoCommentPresenter());
    }

    public static Factory<VideoCommentPresenter> create(MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector) {
        return new VideoCommentPresenter_Factory(videoCommentPresenterMembersInjector);
    }
}
