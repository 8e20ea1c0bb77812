/*
 * Dagger factory for GetNewsCommentListAsynCall that pairs plain construction with member
 * injection, so callers of get() receive a fully injected object.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsCommentListAsynCall_Factory implements Factory<GetNewsCommentListAsynCall> {
    /**
     * Set once in the constructor and reused for every object produced.
     */
    private final MembersInjector<GetNewsCommentListAsynCall> getNewsCommentListAsynCallMembersInjector;

    public GetNewsCommentListAsynCall_Factory(
            MembersInjector<GetNewsCommentListAsynCall> getNewsCommentListAsynCallMembersInjector) {
        this.getNewsCommentListAsynCallMembersInjector = getNewsCommentListAsynCallMembersInjector;
    }

    @Override
    public GetNewsCommentListAsynCall get() {
        // MembersInjectors.injectMembers runs the injector on the new object and returns that same
        // object, so each call gives a fresh instance.
        return MembersInjectors.injectMembers(
                getNewsCommentListAsynCallMembersInjector, new GetNewsCommentListAsynCall());
    }

    public static Factory<GetNewsCommentListAsynCall> create(
            MembersInjector<GetNewsCommentListAsynCall> getNewsCommentListAsynCallMembersInjector) {
        return new GetNewsCommentListAsynCall_Factory(getNewsCommentListAsynCallMembersInjector);
    }
}
