/*
 * Dagger factory for HelpHotGetDownListAsynCall. Each get call creates a new instance and then
 * applies the members injector to it, with no caching between calls.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpHotGetDownListAsynCall_Factory implements Factory<HelpHotGetDownListAsynCall> {
    private final MembersInjector<HelpHotGetDownListAsynCall> helpHotGetDownListAsynCallMembersInjector;

    public HelpHotGetDownListAsynCall_Factory(
            MembersInjector<HelpHotGetDownListAsynCall> helpHotGetDownListAsynCallMembersInjector) {
        this.helpHotGetDownListAsynCallMembersInjector = helpHotGetDownListAsynCallMembersInjector;
    }

    @Override
    public HelpHotGetDownListAsynCall get() {
        // The instance is built first and injected second; injectMembers returns that same
        // injected object.
        return MembersInjectors.injectMembers(
                helpHotGetDownListAsynCallMembersInjector, new HelpHotGetDownListAsynCall());
    }

    public static Factory<HelpHotGetDownListAsynCall> create(
            MembersInjector<HelpHotGetDownListAsynCall> helpHotGetDownListAsynCallMembersInjector) {
        return new HelpHotGetDownListAsynCall_Factory(helpHotGetDownListAsynCallMembersInjector);
    }
}
