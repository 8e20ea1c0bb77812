/*
 * Supplies GetNewsChildChannelListAsynCall objects through Dagger's Factory interface. get()
 * builds one with the no-argument constructor, then passes it through the stored members injector
 * before returning it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsChildChannelListAsynCall_Factory
        implements Factory<GetNewsChildChannelListAsynCall> {
    /**
     * Applied to every instance get() makes. It performs the field and method injection that the
     * empty constructor leaves undone.
     */
    private final MembersInjector<GetNewsChildChannelListAsynCall>
            getNewsChildChannelListAsynCallMembersInjector;

    public GetNewsChildChannelListAsynCall_Factory(
            MembersInjector<GetNewsChildChannelListAsynCall>
                    getNewsChildChannelListAsynCallMembersInjector) {
        this.getNewsChildChannelListAsynCallMembersInjector =
                getNewsChildChannelListAsynCallMembersInjector;
    }

    @Override
    public GetNewsChildChannelListAsynCall get() {
        // No caching: two calls give two distinct objects, and each is injected before it is
        // returned.
        return MembersInjectors.injectMembers(
                getNewsChildChannelListAsynCallMembersInjector, new GetNewsChildChannelListAsynCall());
    }

    public static Factory<GetNewsChildChannelListAsynCall> create(
            MembersInjector<GetNewsChildChannelListAsynCall>
                    getNewsChildChannelListAsynCallMembersInjector) {
        return new GetNewsChildChannelListAsynCall_Factory(
                getNewsChildChannelListAsynCallMembersInjector);
    }
}
