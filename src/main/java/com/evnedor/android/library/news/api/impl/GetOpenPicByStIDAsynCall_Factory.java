/*
 * Dagger factory that produces GetOpenPicByStIDAsynCall objects. Each get() constructs a new one
 * and passes it through the held MembersInjector before returning it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetOpenPicByStIDAsynCall_Factory
        implements Factory<GetOpenPicByStIDAsynCall> {
    /**
     * The only state here. It carries out the member injection that construction alone does not.
     */
    private final MembersInjector<GetOpenPicByStIDAsynCall>
            getOpenPicByStIDAsynCallMembersInjector;

    public GetOpenPicByStIDAsynCall_Factory(
            MembersInjector<GetOpenPicByStIDAsynCall>
                    getOpenPicByStIDAsynCallMembersInjector) {
        this.getOpenPicByStIDAsynCallMembersInjector =
                getOpenPicByStIDAsynCallMembersInjector;
    }

    @Override
    public GetOpenPicByStIDAsynCall get() {
        return MembersInjectors.injectMembers(
                getOpenPicByStIDAsynCallMembersInjector, new GetOpenPicByStIDAsynCall());
    }

    /**
     * Static creator equivalent to the constructor, exposing the result only as Factory.
     */
    public static Factory<GetOpenPicByStIDAsynCall> create(
            MembersInjector<GetOpenPicByStIDAsynCall>
                    getOpenPicByStIDAsynCallMembersInjector) {
        return new GetOpenPicByStIDAsynCall_Factory(getOpenPicByStIDAsynCallMembersInjector);
    }
}
