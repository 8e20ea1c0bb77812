/*
 * Dagger factory for HelpMyAnswerListAsynCall. get constructs a new instance and then runs the
 * members injector on it, creating a separate object on every call.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpMyAnswerListAsynCall_Factory implements Factory<HelpMyAnswerListAsynCall> {
    private final MembersInjector<HelpMyAnswerListAsynCall> helpMyAnswerListAsynCallMembersInjector;

    public HelpMyAnswerListAsynCall_Factory(
            MembersInjector<HelpMyAnswerListAsynCall> helpMyAnswerListAsynCallMembersInjector) {
        this.helpMyAnswerListAsynCallMembersInjector = helpMyAnswerListAsynCallMembersInjector;
    }

    @Override
    public HelpMyAnswerListAsynCall get() {
        // Injection happens after construction; the injected instance is what get returns.
        return MembersInjectors.injectMembers(
                helpMyAnswerListAsynCallMembersInjector, new HelpMyAnswerListAsynCall());
    }

    public static Factory<HelpMyAnswerListAsynCall> create(
            MembersInjector<HelpMyAnswerListAsynCall> helpMyAnswerListAsynCallMembersInjector) {
        return new HelpMyAnswerListAsynCall_Factory(helpMyAnswerListAsynCallMembersInjector);
    }
}
