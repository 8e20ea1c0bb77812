/*
 * Dagger factory for HelpMyAttentionListAsynCall. Each get makes a fresh instance with the
 * no-argument constructor and then lets the stored members injector set its injected fields.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpMyAttentionListAsynCall_Factory implements Factory<HelpMyAttentionListAsynCall> {
    /**
     * Provided once, through create or the constructor, and shared by every instance this factory
     * builds.
     */
    private final MembersInjector<HelpMyAttentionListAsynCall>
            helpMyAttentionListAsynCallMembersInjector;

    public HelpMyAttentionListAsynCall_Factory(
            MembersInjector<HelpMyAttentionListAsynCall>
                    helpMyAttentionListAsynCallMembersInjector) {
        this.helpMyAttentionListAsynCallMembersInjector =
                helpMyAttentionListAsynCallMembersInjector;
    }

    @Override
    public HelpMyAttentionListAsynCall get() {
        // Construction comes first and injection second, so fields are ready only once get
        // returns.
        return MembersInjectors.injectMembers(
                helpMyAttentionListAsynCallMembersInjector, new HelpMyAttentionListAsynCall());
    }

    public static Factory<HelpMyAttentionListAsynCall> create(
            MembersInjector<HelpMyAttentionListAsynCall>
                    helpMyAttentionListAsynCallMembersInjector) {
        return new HelpMyAttentionListAsynCall_Factory(helpMyAttentionListAsynCallMembersInjector);
    }
}
