/*
 * Supplies GetEntryListAsynCall instances: get() makes a new one on each call and applies the
 * members injector stored by the constructor before handing it back.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetEntryListAsynCall_Factory implements Factory<GetEntryListAsynCall> {
    private final MembersInjector<GetEntryListAsynCall> getEntryListAsynCallMembersInjector;

    public GetEntryListAsynCall_Factory(
            MembersInjector<GetEntryListAsynCall> getEntryListAsynCallMembersInjector) {
        this.getEntryListAsynCallMembersInjector = getEntryListAsynCallMembersInjector;
    }

    @Override
    public GetEntryListAsynCall get() {
        return MembersInjectors.injectMembers(
                getEntryListAsynCallMembersInjector, new GetEntryListAsynCall());
    }

    /**
     * Static shortcut that wraps the given injector in a new factory.
     */
    public static Factory<GetEntryListAsynCall> create(
            MembersInjector<GetEntryListAsynCall> getEntryListAsynCallMembersInjector) {
        return new GetEntryListAsynCall_Factory(getEntryListAsynCallMembersInjector);
    }
}
