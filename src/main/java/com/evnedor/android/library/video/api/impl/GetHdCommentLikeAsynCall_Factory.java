/*
 * Dagger Factory that builds GetHdCommentLikeAsynCall. Each get() constructs a fresh instance and
 * passes it through the stored MembersInjector before returning it, so callers never share an
 * instance.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHdCommentLikeAsynCall_Factory implements Factory<GetHdCommentLikeAsynCall> {
    private final MembersInjector<GetHdCommentLikeAsynCall> getHdCommentLikeAsynCallMembersInjector;

    public GetHdCommentLikeAsynCall_Factory(MembersInjector<GetHdCommentLikeAsynCall> getHdCommentLikeAsynCallMembersInjector) {
        this.getHdCommentLikeAsynCallMembersInjector = getHdCommentLikeAsynCallMembersInjector;
    }

    @Override
    public GetHdCommentLikeAsynCall get() {
        return MembersInjectors.injectMembers(getHdCommentLikeAsynCallMembersInjector, new GetHdCommentLikeAsynCall());
    }

    /**
     * Static entry used to build the factory; it only wraps the given injector and does no
     * injection itself.
     */
    public static Factory<GetHdCommentLikeAsynCall> create(MembersInjector<GetHdCommentLikeAsynCall> getHdCommentLikeAsynCallMembersInjector) {
        return new GetHdCommentLikeAsynCall_Factory(getHdCommentLikeAsynCallMembersInjector);
    }
}
