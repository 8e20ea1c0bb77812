/*
 * Supplies GetAddGzAsynCall instances: get() builds a fresh one through the no-argument
 * constructor on each call and runs the stored members injector on it before returning it.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAddGzAsynCall_Factory implements Factory<GetAddGzAsynCall> {
    private final MembersInjector<GetAddGzAsynCall> getAddGzAsynCallMembersInjector;

    public GetAddGzAsynCall_Factory(
            MembersInjector<GetAddGzAsynCall> getAddGzAsynCallMembersInjector) {
        this.getAddGzAsynCallMembersInjector = getAddGzAsynCallMembersInjector;
    }

    @Override
    public GetAddGzAsynCall get() {
        return MembersInjectors.injectMembers(
                getAddGzAsynCallMembersInjector, new GetAddGzAsynCall());
    }

    /**
     * Static shortcut that does the same as calling the constructor with the same injector.
     */
    public static Factory<GetAddGzAsynCall> create(
            MembersInjector<GetAddGzAsynCall> getAddGzAsynCallMembersInjector) {
        return new GetAddGzAsynCall_Factory(getAddGzAsynCallMembersInjector);
    }
}
