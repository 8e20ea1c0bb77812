/*
 * Provides GetShareUrlHeaderAndPaperUrlAsynCall instances for Dagger. get() builds the class
 * directly, then hands the new object to the stored MembersInjector so its injected members are
 * set before return. create() wraps the constructor.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetShareUrlHeaderAndPaperUrlAsynCall_Factory
        implements Factory<GetShareUrlHeaderAndPaperUrlAsynCall> {
    /**
     * The factory's only state, fixed at construction and applied to every object it produces.
     */
    private final MembersInjector<GetShareUrlHeaderAndPaperUrlAsynCall>
            getShareUrlHeaderAndPaperUrlAsynCallMembersInjector;

    public GetShareUrlHeaderAndPaperUrlAsynCall_Factory(
            MembersInjector<GetShareUrlHeaderAndPaperUrlAsynCall>
                    getShareUrlHeaderAndPaperUrlAsynCallMembersInjector) {
        this.getShareUrlHeaderAndPaperUrlAsynCallMembersInjector =
                getShareUrlHeaderAndPaperUrlAsynCallMembersInjector;
    }

    @Override
    public GetShareUrlHeaderAndPaperUrlAsynCall get() {
        // Returns a different object on every call; injectMembers gives back the instance it was
        // passed.
        return MembersInjectors.injectMembers(
                getShareUrlHeaderAndPaperUrlAsynCallMembersInjector,
                new GetShareUrlHeaderAndPaperUrlAsynCall());
    }

    public static Factory<GetShareUrlHeaderAndPaperUrlAsynCall> create(
            MembersInjector<GetShareUrlHeaderAndPaperUrlAsynCall>
                    getShareUrlHeaderAndPaperUrlAsynCallMembersInjector) {
        return new GetShareUrlHeaderAndPaperUrlAsynCall_Factory(
                getShareUrlHeaderAndPaperUrlAsynCallMembersInjector);
    }
}
