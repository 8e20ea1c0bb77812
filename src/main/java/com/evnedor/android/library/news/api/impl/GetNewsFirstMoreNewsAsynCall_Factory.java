/*
 * Produces GetNewsFirstMoreNewsAsynCall instances for Dagger by building the class directly and
 * then running the injected MembersInjector on it. create() is a static shortcut to the
 * constructor.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsFirstMoreNewsAsynCall_Factory
        implements Factory<GetNewsFirstMoreNewsAsynCall> {
    /**
     * Does the injection after construction. Without it, get() would return an object whose
     * injected members were never set.
     */
    private final MembersInjector<GetNewsFirstMoreNewsAsynCall>
            getNewsFirstMoreNewsAsynCallMembersInjector;

    public GetNewsFirstMoreNewsAsynCall_Factory(
            MembersInjector<GetNewsFirstMoreNewsAsynCall>
                    getNewsFirstMoreNewsAsynCallMembersInjector) {
        this.getNewsFirstMoreNewsAsynCallMembersInjector =
                getNewsFirstMoreNewsAsynCallMembersInjector;
    }

    @Override
    public GetNewsFirstMoreNewsAsynCall get() {
        // Construction happens first and injection second, and each get() call yields a new
        // object.
        return MembersInjectors.injectMembers(
                getNewsFirstMoreNewsAsynCallMembersInjector, new GetNewsFirstMoreNewsAsynCall());
    }

    public static Factory<GetNewsFirstMoreNewsAsynCall> create(
            MembersInjector<GetNewsFirstMoreNewsAsynCall>
                    getNewsFirstMoreNewsAsynCallMembersInjector) {
        return new GetNewsFirstMoreNewsAsynCall_Factory(getNewsFirstMoreNewsAsynCallMembersInjector);
    }
}
