/*
 * Dagger Factory for GetRelatedReadingAsynCall. get() constructs a new instance and runs the held
 * MembersInjector over it, so callers receive it with members already injected.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRelatedReadingAsynCall_Factory
        implements Factory<GetRelatedReadingAsynCall> {
    /**
     * Set by the constructor or create() and never replaced.
     */
    private final MembersInjector<GetRelatedReadingAsynCall>
            getRelatedReadingAsynCallMembersInjector;

    public GetRelatedReadingAsynCall_Factory(
            MembersInjector<GetRelatedReadingAsynCall> getRelatedReadingAsynCallMembersInjector) {
        this.getRelatedReadingAsynCallMembersInjector = getRelatedReadingAsynCallMembersInjector;
    }

    @Override
    public GetRelatedReadingAsynCall get() {
        // Injection happens after construction, on the same object that is returned.
        return MembersInjectors.injectMembers(
                getRelatedReadingAsynCallMembersInjector, new GetRelatedReadingAsynCall());
    }

    /**
     * Static shortcut with the same result as the constructor, typed as Factory.
     */
    public static Factory<GetRelatedReadingAsynCall> create(
            MembersInjector<GetRelatedReadingAsynCall> getRelatedReadingAsynCallMembersInjector) {
        return new GetRelatedReadingAsynCall_Factory(getRelatedReadingAsynCallMembersInjector);
    }
}
