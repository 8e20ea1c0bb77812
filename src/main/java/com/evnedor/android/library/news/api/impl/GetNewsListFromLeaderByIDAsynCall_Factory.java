/*
 * Hands out GetNewsListFromLeaderByIDAsynCall instances for Dagger. It constructs each one
 * directly, then runs the stored members injector over it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsListFromLeaderByIDAsynCall_Factory
        implements Factory<GetNewsListFromLeaderByIDAsynCall> {
    /**
     * Supplied once through the constructor or create() and reused for every get() call.
     */
    private final MembersInjector<GetNewsListFromLeaderByIDAsynCall>
            getNewsListFromLeaderByIDAsynCallMembersInjector;

    public GetNewsListFromLeaderByIDAsynCall_Factory(
            MembersInjector<GetNewsListFromLeaderByIDAsynCall>
                    getNewsListFromLeaderByIDAsynCallMembersInjector) {
        this.getNewsListFromLeaderByIDAsynCallMembersInjector =
                getNewsListFromLeaderByIDAsynCallMembersInjector;
    }

    @Override
    public GetNewsListFromLeaderByIDAsynCall get() {
        // Returns a fresh object per call; injectMembers hands back that same object once its
        // members are set.
        return MembersInjectors.injectMembers(
                getNewsListFromLeaderByIDAsynCallMembersInjector, new GetNewsListFromLeaderByIDAsynCall());
    }

    public static Factory<GetNewsListFromLeaderByIDAsynCall> create(
            MembersInjector<GetNewsListFromLeaderByIDAsynCall>
                    getNewsListFromLeaderByIDAsynCallMembersInjector) {
        return new GetNewsListFromLeaderByIDAsynCall_Factory(getNewsListFromLeaderByIDAsynCallMembersInjector);
    }
}
