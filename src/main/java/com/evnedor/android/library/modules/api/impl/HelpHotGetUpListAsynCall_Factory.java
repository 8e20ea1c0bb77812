/*
 * Dagger factory for HelpHotGetUpListAsynCall. get builds a new object and then fills its injected
 * fields through the stored members injector.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpHotGetUpListAsynCall_Factory implements Factory<HelpHotGetUpListAsynCall> {
    /**
     * Set once when the factory is created and used on every get.
     */
    private final MembersInjector<HelpHotGetUpListAsynCall> helpHotGetUpListAsynCallMembersInjector;

    public HelpHotGetUpListAsynCall_Factory(
            MembersInjector<HelpHotGetUpListAsynCall> helpHotGetUpListAsynCallMembersInjector) {
        this.helpHotGetUpListAsynCallMembersInjector = helpHotGetUpListAsynCallMembersInjector;
    }

    @Override
    public HelpHotGetUpListAsynCall get() {
        // The no-argument constructor runs before injection, so fields are only usable after this
        // call returns.
        return MembersInjectors.injectMembers(
                helpHotGetUpListAsynCallMembersInjector, new HelpHotGetUpListAsynCall());
    }

    public static Factory<HelpHotGetUpListAsynCall> create(
            MembersInjector<HelpHotGetUpListAsynCall> helpHotGetUpListAsynCallMembersInjector) {
        return new HelpHotGetUpListAsynCall_Factory(helpHotGetUpListAsynCallMembersInjector);
    }
}
