/*
 * Fills a HotVideoCommentPresenter's dependencies from three providers: the executor, plus the
 * async calls that load the comment list and add a comment. The constructor and create only store
 * the providers. injectMembers or one of the static methods then calls get on them and writes the
 * results into the presenter.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import com.evnedor.android.library.video.api.impl.AddVideoCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoCommentListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoCommentPresenter_MembersInjector implements MembersInjector<HotVideoCommentPresenter> {
  /**
   * The executor goes through the base presenter's injector instead of being written into a field
   * here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetVideoCommentListAsynCall> mGetHotVideoCommentListAsynCallProvider;

  private final Provider<AddVideoCommentAsynCall> mAddHotVideoCommentAsynCallProvider;

  public HotVideoCommentPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoCommentListAsynCall> mGetHotVideoCommentListAsynCallProvider,
      Provider<AddVideoCommentAsynCall> mAddHotVideoCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetHotVideoCommentListAsynCallProvider = mGetHotVideoCommentListAsynCallProvider;
    this.mAddHotVideoCommentAsynCallProvider = mAddHotVideoCommentAsynCallProvider;
  }

  public static MembersInjector<HotVideoCommentPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoCommentListAsynCall> mGetHotVideoCommentListAsynCallProvider,
      Provider<AddVideoCommentAsynCall> mAddHotVideoCommentAsynCallProvider) {
    return new HotVideoCommentPresenter_MembersInjector(executorProvider,
        mGetHotVideoCommentListAsynCallProvider, mAddHotVideoCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(HotVideoCommentPresenter instance) {
    // A null presenter fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class executor is set first, then this class's two call fields, each taken from its
    // provider during this call.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetHotVideoCommentListAsynCall = mGetHotVideoCommentListAsynCallProvider.get();
    instance.mAddHotVideoCommentAsynCall = mAddHotVideoCommentAsynCallProvider.get();
  }

  /**
   * Each static method sets one field from one provider call. A caller can use it to fill or swap
   * a single dependency without building an injector.
   */
  public static void injectMGetHotVideoCommentListAsynCall(HotVideoCommentPresenter instance,
      Provider<GetVideoCommentListAsynCall> mGetHotVideoCommentListAsynCallProvider) {
    instance.mGetHotVideoCommentListAsynCall = mGetHotVideoCommentListAsynCallProvider.get();
  }

  public static void injectMAddHotVideoCommentAsynCall(HotVideoCommentPresenter instance,
      Provider<AddVideoCommentAsynCall> mAddHotVideoCommentAsynCallProvider) {
    instance.mAddHotVideoCommentAsynCall = mAddHotVideoCommentAsynCallProvider.get();
  }
}
