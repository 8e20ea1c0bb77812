/*
 * Supplies GetAddReadingAndRegisterUserAsynCall instances for injection. get() creates a new one
 * on every call, passes it through the members injector held since construction, and returns that
 * same object.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAddReadingAndRegisterUserAsynCall_Factory implements Factory<GetAddReadingAndRegisterUserAsynCall> {
    /**
     * Held for the factory's lifetime and applied to every instance that get() creates.
     */
    private final MembersInjector<GetAddReadingAndRegisterUserAsynCall> getAddReadingAndRegisterUserAsynCallMembersInjector;

    public GetAddReadingAndRegisterUserAsynCall_Factory(
            MembersInjector<GetAddReadingAndRegisterUserAsynCall> getAddReadingAndRegisterUserAsynCallMembersInjector) {
        this.getAddReadingAndRegisterUserAsynCallMembersInjector = getAddReadingAndRegisterUserAsynCallMembersInjector;
    }

    @Override
    public GetAddReadingAndRegisterUserAsynCall get() {
        return MembersInjectors.injectMembers(
                getAddReadingAndRegisterUserAsynCallMembersInjector, new GetAddReadingAndRegisterUserAsynCall());
    }

    /**
     * Does the same as the constructor, offered as a static entry point.
     */
    public static Factory<GetAddReadingAndRegisterUserAsynCall> create(
            MembersInjector<GetAddReadingAndRegisterUserAsynCall> getAddReadingAndRegisterUserAsynCallMembersInjector) {
        return new GetAddReadingAndRegisterUserAsynCall_Factory(getAddReadingAndRegisterUserAsynCallMembersInjector);
    }
}
