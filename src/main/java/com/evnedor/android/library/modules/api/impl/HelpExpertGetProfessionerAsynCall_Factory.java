/*
 * Dagger factory that supplies HelpExpertGetProfessionerAsynCall. get builds a fresh instance with
 * the no-argument constructor and then runs the stored members injector on it, so every request
 * yields a new object whose fields are injected.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpExpertGetProfessionerAsynCall_Factory implements Factory<HelpExpertGetProfessionerAsynCall> {
    /**
     * Given once, through create or the constructor, and reused for every instance that get
     * produces.
     */
    private final MembersInjector<HelpExpertGetProfessionerAsynCall>
            helpExpertGetProfessionerAsynCallMembersInjector;

    public HelpExpertGetProfessionerAsynCall_Factory(
            MembersInjector<HelpExpertGetProfessionerAsynCall>
                    helpExpertGetProfessionerAsynCallMembersInjector) {
        this.helpExpertGetProfessionerAsynCallMembersInjector =
                helpExpertGetProfessionerAsynCallMembersInjector;
    }

    @Override
    public HelpExpertGetProfessionerAsynCall get() {
        // Construction comes before injection, so no injected field is set yet while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                helpExpertGetProfessionerAsynCallMembersInjector, new HelpExpertGetProfessionerAsynCall());
    }

    /**
     * Static entry point that wraps the injector in a new factory.
     */
    public static Factory<HelpExpertGetProfessionerAsynCall> create(
            MembersInjector<HelpExpertGetProfessionerAsynCall>
                    helpExpertGetProfessionerAsynCallMembersInjector) {
        return new HelpExpertGetProfessionerAsynCall_Factory(
                helpExpertGetProfessionerAsynCallMembersInjector);
    }
}
