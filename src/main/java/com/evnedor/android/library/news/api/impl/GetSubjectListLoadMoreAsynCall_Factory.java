/*
 * Builds GetSubjectListLoadMoreAsynCall objects for Dagger. It combines a plain constructor call
 * with member injection through the MembersInjector supplied at creation.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSubjectListLoadMoreAsynCall_Factory
        implements Factory<GetSubjectListLoadMoreAsynCall> {
    /**
     * Held for the factory's lifetime; every instance get() returns has passed through it.
     */
    private final MembersInjector<GetSubjectListLoadMoreAsynCall>
            getSubjectListLoadMoreAsynCallMembersInjector;

    public GetSubjectListLoadMoreAsynCall_Factory(
            MembersInjector<GetSubjectListLoadMoreAsynCall>
                    getSubjectListLoadMoreAsynCallMembersInjector) {
        this.getSubjectListLoadMoreAsynCallMembersInjector =
                getSubjectListLoadMoreAsynCallMembersInjector;
    }

    @Override
    public GetSubjectListLoadMoreAsynCall get() {
        // No reuse between calls: construction comes first, then injection, and the injected
        // object itself is returned.
        return MembersInjectors.injectMembers(
                getSubjectListLoadMoreAsynCallMembersInjector, new GetSubjectListLoadMoreAsynCall());
    }

    /**
     * Same effect as the constructor, returned through the Factory interface.
     */
    public static Factory<GetSubjectListLoadMoreAsynCall> create(
            MembersInjector<GetSubjectListLoadMoreAsynCall>
                    getSubjectListLoadMoreAsynCallMembersInjector) {
        return new GetSubjectListLoadMoreAsynCall_Factory(
                getSubjectListLoadMoreAsynCallMembersInjector);
    }
}
