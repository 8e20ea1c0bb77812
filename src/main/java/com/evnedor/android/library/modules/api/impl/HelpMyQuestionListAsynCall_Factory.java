/*
 * Dagger factory for HelpMyQuestionListAsynCall. get creates a new object and then runs the
 * members injector on it, with no reuse between calls.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpMyQuestionListAsynCall_Factory implements Factory<HelpMyQuestionListAsynCall> {
    private final MembersInjector<HelpMyQuestionListAsynCall>
            helpMyQuestionListAsynCallMembersInjector;

    public HelpMyQuestionListAsynCall_Factory(
            MembersInjector<HelpMyQuestionListAsynCall> helpMyQuestionListAsynCallMembersInjector) {
        this.helpMyQuestionListAsynCallMembersInjector =
                helpMyQuestionListAsynCallMembersInjector;
    }

    @Override
    public HelpMyQuestionListAsynCall get() {
        // The instance is built before injection, and the same instance is returned once injected.
        return MembersInjectors.injectMembers(
                helpMyQuestionListAsynCallMembersInjector, new HelpMyQuestionListAsynCall());
    }

    public static Factory<HelpMyQuestionListAsynCall> create(
            MembersInjector<HelpMyQuestionListAsynCall> helpMyQuestionListAsynCallMembersInjector) {
        return new HelpMyQuestionListAsynCall_Factory(helpMyQuestionListAsynCallMembersInjector);
    }
}
