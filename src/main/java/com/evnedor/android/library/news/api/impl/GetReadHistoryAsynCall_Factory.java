/*
 * Supplies GetReadHistoryAsynCall objects to Dagger, building each with its no-argument
 * constructor and then applying the stored members injector.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetReadHistoryAsynCall_Factory
        implements Factory<GetReadHistoryAsynCall> {
    /**
     * Assigned once and applied to every instance, so all objects from one factory are injected
     * the same way.
     */
    private final MembersInjector<GetReadHistoryAsynCall>
            getReadHistoryAsynCallMembersInjector;

    public GetReadHistoryAsynCall_Factory(
            MembersInjector<GetReadHistoryAsynCall>
                    getReadHistoryAsynCallMembersInjector) {
        this.getReadHistoryAsynCallMembersInjector =
                getReadHistoryAsynCallMembersInjector;
    }

    @Override
    public GetReadHistoryAsynCall get() {
        // Nothing is cached: each call returns a distinct object that is already injected.
        return MembersInjectors.injectMembers(
                getReadHistoryAsynCallMembersInjector, new GetReadHistoryAsynCall());
    }

    public static Factory<GetReadHistoryAsynCall> create(
            MembersInjector<GetReadHistoryAsynCall>
                    getReadHistoryAsynCallMembersInjector) {
        return new GetReadHistoryAsynCall_Factory(getReadHistoryAsynCallMembersInjector);
    }
}
