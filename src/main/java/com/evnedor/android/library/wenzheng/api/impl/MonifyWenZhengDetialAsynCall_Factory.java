/*
 * Dagger factory for MonifyWenZhengDetialAsynCall: get() builds an instance with the empty
 * constructor, then lets the stored MembersInjector fill its injected members.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MonifyWenZhengDetialAsynCall_Factory implements Factory<MonifyWenZhengDetialAsynCall> {
    private final MembersInjector<MonifyWenZhengDetialAsynCall> monifyWenZhengDetialAsynCallMembersInjector;

    public MonifyWenZhengDetialAsynCall_Factory(
            MembersInjector<MonifyWenZhengDetialAsynCall> monifyWenZhengDetialAsynCallMembersInjector) {
        this.monifyWenZhengDetialAsynCallMembersInjector = monifyWenZhengDetialAsynCallMembersInjector;
    }

    @Override
    public MonifyWenZhengDetialAsynCall get() {
        // Builds a new object on every call, so no instance is shared between injection sites.
        return MembersInjectors.injectMembers(
                monifyWenZhengDetialAsynCallMembersInjector, new MonifyWenZhengDetialAsynCall());
    }

    /**
     * Static form of the constructor, returning the factory typed as Factory.
     */
    public static Factory<MonifyWenZhengDetialAsynCall> create(
            MembersInjector<MonifyWenZhengDetialAsynCall> monifyWenZhengDetialAsynCallMembersInjector) {
        return new MonifyWenZhengDetialAsynCall_Factory(monifyWenZhengDetialAsynCallMembersInjector);
    }
}
