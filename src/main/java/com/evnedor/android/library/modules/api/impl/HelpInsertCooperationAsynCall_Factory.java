/*
 * Dagger factory for HelpInsertCooperationAsynCall. Every get returns a newly constructed instance
 * whose fields the stored members injector has filled.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpInsertCooperationAsynCall_Factory implements Factory<HelpInsertCooperationAsynCall> {
    private final MembersInjector<HelpInsertCooperationAsynCall>
            helpInsertCooperationAsynCallMembersInjector;

    public HelpInsertCooperationAsynCall_Factory(
            MembersInjector<HelpInsertCooperationAsynCall>
                    helpInsertCooperationAsynCallMembersInjector) {
        this.helpInsertCooperationAsynCallMembersInjector =
                helpInsertCooperationAsynCallMembersInjector;
    }

    @Override
    public HelpInsertCooperationAsynCall get() {
        // The object is constructed before its members are injected, so the constructor sees no
        // injected fields.
        return MembersInjectors.injectMembers(
                helpInsertCooperationAsynCallMembersInjector, new HelpInsertCooperationAsynCall());
    }

    /**
     * Static helper that wraps the given injector in a new factory.
     */
    public static Factory<HelpInsertCooperationAsynCall> create(
            MembersInjector<HelpInsertCooperationAsynCall>
                    helpInsertCooperationAsynCallMembersInjector) {
        return new HelpInsertCooperationAsynCall_Factory(helpInsertCooperationAsynCallMembersInjector);
    }
}
