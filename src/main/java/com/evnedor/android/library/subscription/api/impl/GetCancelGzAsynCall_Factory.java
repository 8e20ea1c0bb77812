/*
 * Supplies GetCancelGzAsynCall instances: each get() call constructs a new object and runs the
 * injector given at construction on it before returning it.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCancelGzAsynCall_Factory implements Factory<GetCancelGzAsynCall> {
    private final MembersInjector<GetCancelGzAsynCall> getCancelGzAsynCallMembersInjector;

    public GetCancelGzAsynCall_Factory(
            MembersInjector<GetCancelGzAsynCall> getCancelGzAsynCallMembersInjector) {
        this.getCancelGzAsynCallMembersInjector = getCancelGzAsynCallMembersInjector;
    }

    @Override
    public GetCancelGzAsynCall get() {
        return MembersInjectors.injectMembers(
                getCancelGzAsynCallMembersInjector, new GetCancelGzAsynCall());
    }

    /**
     * Static wrapper around the constructor that returns the same kind of factory.
     */
    public static Factory<GetCancelGzAsynCall> create(
            MembersInjector<GetCancelGzAsynCall> getCancelGzAsynCallMembersInjector) {
        return new GetCancelGzAsynCall_Factory(getCancelGzAsynCallMembersInjector);
    }
}
