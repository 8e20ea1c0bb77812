/*
 * Dagger Factory for GetNewsKeyWordAsynCall that combines direct construction with member
 * injection, so get() hands out ready-to-use objects.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsKeyWordAsynCall_Factory implements Factory<GetNewsKeyWordAsynCall> {
    /**
     * Performs the injection the no-argument constructor cannot do. It is supplied once, when the
     * factory is created.
     */
    private final MembersInjector<GetNewsKeyWordAsynCall> getNewsKeyWordAsynCallMembersInjector;

    public GetNewsKeyWordAsynCall_Factory(
            MembersInjector<GetNewsKeyWordAsynCall> getNewsKeyWordAsynCallMembersInjector) {
        this.getNewsKeyWordAsynCallMembersInjector = getNewsKeyWordAsynCallMembersInjector;
    }

    @Override
    public GetNewsKeyWordAsynCall get() {
        // Each get() call builds and injects a separate instance; injectMembers returns the object
        // it received.
        return MembersInjectors.injectMembers(
                getNewsKeyWordAsynCallMembersInjector, new GetNewsKeyWordAsynCall());
    }

    public static Factory<GetNewsKeyWordAsynCall> create(
            MembersInjector<GetNewsKeyWordAsynCall> getNewsKeyWordAsynCallMembersInjector) {
        return new GetNewsKeyWordAsynCall_Factory(getNewsKeyWordAsynCallMembersInjector);
    }
}
