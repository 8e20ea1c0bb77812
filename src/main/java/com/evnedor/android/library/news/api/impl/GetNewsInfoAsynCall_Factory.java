/*
 * Builds GetNewsInfoAsynCall instances on request: get() constructs one and runs the stored
 * members injector over it before returning.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsInfoAsynCall_Factory implements Factory<GetNewsInfoAsynCall> {
    /**
     * Fixed at construction and shared by all instances this factory produces.
     */
    private final MembersInjector<GetNewsInfoAsynCall> getNewsInfoAsynCallMembersInjector;

    public GetNewsInfoAsynCall_Factory(
            MembersInjector<GetNewsInfoAsynCall> getNewsInfoAsynCallMembersInjector) {
        this.getNewsInfoAsynCallMembersInjector = getNewsInfoAsynCallMembersInjector;
    }

    @Override
    public GetNewsInfoAsynCall get() {
        // Returns a new object per call; nothing is kept between calls.
        return MembersInjectors.injectMembers(
                getNewsInfoAsynCallMembersInjector, new GetNewsInfoAsynCall());
    }

    /**
     * Static alternative to the constructor, typed as the Factory interface.
     */
    public static Factory<GetNewsInfoAsynCall> create(
            MembersInjector<GetNewsInfoAsynCall> getNewsInfoAsynCallMembersInjector) {
        return new GetNewsInfoAsynCall_Factory(getNewsInfoAsynCallMembersInjector);
    }
}
