/*
 * Supplies GetSubjectListRefreshAsynCall instances to Dagger. get() constructs one and applies the
 * stored members injector, so it is fully injected when returned.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSubjectListRefreshAsynCall_Factory
        implements Factory<GetSubjectListRefreshAsynCall> {
    /**
     * Set once and reused. It performs the injection that the no-argument constructor leaves
     * undone.
     */
    private final MembersInjector<GetSubjectListRefreshAsynCall>
            getSubjectListRefreshAsynCallMembersInjector;

    public GetSubjectListRefreshAsynCall_Factory(
            MembersInjector<GetSubjectListRefreshAsynCall>
                    getSubjectListRefreshAsynCallMembersInjector) {
        this.getSubjectListRefreshAsynCallMembersInjector =
                getSubjectListRefreshAsynCallMembersInjector;
    }

    @Override
    public GetSubjectListRefreshAsynCall get() {
        return MembersInjectors.injectMembers(
                getSubjectListRefreshAsynCallMembersInjector, new GetSubjectListRefreshAsynCall());
    }

    /**
     * Static creator matching the constructor, for use where only the Factory type is wanted.
     */
    public static Factory<GetSubjectListRefreshAsynCall> create(
            MembersInjector<GetSubjectListRefreshAsynCall>
                    getSubjectListRefreshAsynCallMembersInjector) {
        return new GetSubjectListRefreshAsynCall_Factory(
                getSubjectListRefreshAsynCallMembersInjector);
    }
}
