/*
 * Supplies GetGuanzhuListAsynCall instances: get() creates a new one on every call and runs the
 * stored members injector on it before returning it, so no instance is shared between calls.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetGuanzhuListAsynCall_Factory implements Factory<GetGuanzhuListAsynCall> {
    private final MembersInjector<GetGuanzhuListAsynCall> getGuanzhuListAsynCallMembersInjector;

    public GetGuanzhuListAsynCall_Factory(
            MembersInjector<GetGuanzhuListAsynCall> getGuanzhuListAsynCallMembersInjector) {
        this.getGuanzhuListAsynCallMembersInjector = getGuanzhuListAsynCallMembersInjector;
    }

    @Override
    public GetGuanzhuListAsynCall get() {
        return MembersInjectors.injectMembers(
                getGuanzhuListAsynCallMembersInjector, new GetGuanzhuListAsynCall());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static Factory<GetGuanzhuListAsynCall> create(
            MembersInjector<GetGuanzhuListAsynCall> getGuanzhuListAsynCallMembersInjector) {
        return new GetGuanzhuListAsynCall_Factory(getGuanzhuListAsynCallMembersInjector);
    }
}
