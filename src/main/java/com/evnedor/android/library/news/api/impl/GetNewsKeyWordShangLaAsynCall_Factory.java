/*
 * Creates GetNewsKeyWordShangLaAsynCall objects for Dagger. get() uses the public no-argument
 * constructor, then applies the stored MembersInjector so injected members are set before the
 * caller receives the object.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsKeyWordShangLaAsynCall_Factory
        implements Factory<GetNewsKeyWordShangLaAsynCall> {
    /**
     * Kept for the factory's lifetime and run against every object get() creates.
     */
    private final MembersInjector<GetNewsKeyWordShangLaAsynCall>
            getNewsKeyWordShangLaAsynCallMembersInjector;

    public GetNewsKeyWordShangLaAsynCall_Factory(
            MembersInjector<GetNewsKeyWordShangLaAsynCall>
                    getNewsKeyWordShangLaAsynCallMembersInjector) {
        this.getNewsKeyWordShangLaAsynCallMembersInjector =
                getNewsKeyWordShangLaAsynCallMembersInjector;
    }

    @Override
    public GetNewsKeyWordShangLaAsynCall get() {
        return MembersInjectors.injectMembers(
                getNewsKeyWordShangLaAsynCallMembersInjector, new GetNewsKeyWordShangLaAsynCall());
    }

    /**
     * Static entry point with the same effect as the constructor, returned as a Factory.
     */
    public static Factory<GetNewsKeyWordShangLaAsynCall> create(
            MembersInjector<GetNewsKeyWordShangLaAsynCall>
                    getNewsKeyWordShangLaAsynCallMembersInjector) {
        return new GetNewsKeyWordShangLaAsynCall_Factory(getNewsKeyWordShangLaAsynCallMembersInjector);
    }
}
