/*
 * Injects a VideoCommentPresenter's fields from four Providers. These are the executor declared by
 * the AbstractPresenter base plus the three network calls the presenter runs. injectMembers() sets
 * all four at once, while the static inject methods set one call field each. The presenter's
 * request methods depend on these fields being set before they run.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.evnedor.android.library.smallvideo.api.impl.GetCommentsSmallVideoAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentPublishingAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentaryAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentPresenter_MembersInjector implements MembersInjector<VideoCommentPresenter> {
    /**
     * Passed to the base class injector rather than assigned here, because the executor field
     * belongs to AbstractPresenter.
     */
    private final Provider<AsynCallExecutor> executorProvider;
    private final Provider<GetVideoCommentaryAsynCall> mGetVideoCommentaryAsynCallProvider;
    private final Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider;
    private final Provider<GetCommentsSmallVideoAsynCall> mGetCommentsSmallVideoAsynCallProvider;

    /**
     * The argument order matches create() and must stay in step with it.
     */
    public VideoCommentPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetVideoCommentaryAsynCall> mGetVideoCommentaryAsynCallProvider, Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider, Provider<GetCommentsSmallVideoAsynCall> mGetCommentsSmallVideoAsynCallProvider) {
        this.executorProvider = executorProvider;
        this.mGetVideoCommentaryAsynCallProvider = mGetVideoCommentaryAsynCallProvider;
        this.mGetVideoCommentPublishingAsynCallProvider = mGetVideoCommentPublishingAsynCallProvider;
        this.mGetCommentsSmallVideoAsynCallProvider = mGetCommentsSmallVideoAsynCallProvider;
    }

    public static MembersInjector<VideoCommentPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetVideoCommentaryAsynCall> mGetVideoCommentaryAsynCallProvider, Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider, Provider<GetCommentsSmallVideoAsynCall> mGetCommentsSmallVideoAsynCallProvider) {
        return new VideoCommentPresenter_MembersInjector(executorProvider, mGetVideoCommentaryAsynCallProvider, mGetVideoCommentPublishingAsynCallProvider, mGetCommentsSmallVideoAsynCallProvider);
    }

    @Override
    public void injectMembers(VideoCommentPresenter instance) {
        // Fails before any provider is queried, so a null target triggers no get() calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class field is filled first, then the three subclass fields in declaration
        // order.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        // Each injection calls get() once per field, so instances are shared only if the providers
        // return shared objects.
        instance.mGetVideoCommentaryAsynCall = mGetVideoCommentaryAsynCallProvider.get();
        instance.mGetVideoCommentPublishingAsynCall = mGetVideoCommentPublishingAsynCallProvider.get();
        instance.mGetCommentsSmallVideoAsynCall = mGetCommentsSmallVideoAsynCallProvider.get();
    }

    /**
     * The static setters skip the null check and query their provider once per call, overwriting
     * any earlier value.
     */
    public static void injectMGetVideoCommentaryAsynCall(VideoCommentPresenter instance, Provider<GetVideoCommentaryAsynCall> mGetVideoCommentaryAsynCallProvider) {
        instance.mGetVideoCommentaryAsynCall = mGetVideoCommentaryAsynCallProvider.get();
    }

    public static void injectMGetVideoCommentPublishingAsynCall(VideoCommentPresenter instance, Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider) {
        instance.mGetVideoCommentPublishingAsynCall = mGetVideoCommentPublishingAsynCallProvider.get();
    }

    public static void injectMGetCommentsSmallVideoAsynCall(VideoCommentPresenter instance, Provider<GetCommentsSmallVideoAsynCall> mGetCommentsSmallVideoAsynCallProvider) {
        instance.mGetCommentsSmallVideoAsynCall = mGetCommentsSmallVideoAsynCallProvider.get();
    }
}
