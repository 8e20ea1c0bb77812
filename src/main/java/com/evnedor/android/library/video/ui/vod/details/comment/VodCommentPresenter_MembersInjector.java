/*
 * Fills a VodCommentPresenter's dependencies: an AsynCallExecutor declared in its presenter base
 * class, plus four call objects for getting a comment list, adding a comment, adding a reply and
 * adding a good point. Each dependency comes from its own Provider, held from construction onward,
 * and injectMembers pulls one value from each provider on every call. VodCommentPresenter_Factory
 * runs this injector right after constructing a presenter. The static inject methods let other
 * code set a single field on its own.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import com.evnedor.android.library.video.api.impl.AddVodCommentAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodCommentGoodPointAsynCall;
import com.evnedor.android.library.video.api.impl.AddVodReplyCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodCommentListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodCommentPresenter_MembersInjector
    implements MembersInjector<VodCommentPresenter> {
  /**
   * Held apart from the four call providers because the executor field belongs to the base
   * presenter and is set through that class's own injector helper.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetVodCommentListAsynCall> mGetVodCommentListAsynCallProvider;

  private final Provider<AddVodCommentGoodPointAsynCall> mAddVodCommentGoodPointAsynCallProvider;

  private final Provider<AddVodCommentAsynCall> mAddVodCommentAsynCallProvider;

  private final Provider<AddVodReplyCommentAsynCall> mAddVodReplyCommentAsynCallProvider;

  public VodCommentPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVodCommentListAsynCall> mGetVodCommentListAsynCallProvider,
      Provider<AddVodCommentGoodPointAsynCall> mAddVodCommentGoodPointAsynCallProvider,
      Provider<AddVodCommentAsynCall> mAddVodCommentAsynCallProvider,
      Provider<AddVodReplyCommentAsynCall> mAddVodReplyCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetVodCommentListAsynCallProvider = mGetVodCommentListAsynCallProvider;
    this.mAddVodCommentGoodPointAsynCallProvider = mAddVodCommentGoodPointAsynCallProvider;
    this.mAddVodCommentAsynCallProvider = mAddVodCommentAsynCallProvider;
    this.mAddVodReplyCommentAsynCallProvider = mAddVodReplyCommentAsynCallProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static MembersInjector<VodCommentPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVodCommentListAsynCall> mGetVodCommentListAsynCallProvider,
      Provider<AddVodCommentGoodPointAsynCall> mAddVodCommentGoodPointAsynCallProvider,
      Provider<AddVodCommentAsynCall> mAddVodCommentAsynCallProvider,
      Provider<AddVodReplyCommentAsynCall> mAddVodReplyCommentAsynCallProvider) {
    return new VodCommentPresenter_MembersInjector(
        executorProvider,
        mGetVodCommentListAsynCallProvider,
        mAddVodCommentGoodPointAsynCallProvider,
        mAddVodCommentAsynCallProvider,
        mAddVodReplyCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(VodCommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates the executor to AbstractPresenter_MembersInjector, which sets the field declared
    // in the base presenter; this happens before any of this class's own fields are assigned.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() may hand back a new call object or a shared one, depending on how the providing
    // binding is scoped.
    instance.mGetVodCommentListAsynCall = mGetVodCommentListAsynCallProvider.get();
    instance.mAddVodCommentGoodPointAsynCall = mAddVodCommentGoodPointAsynCallProvider.get();
    instance.mAddVodCommentAsynCall = mAddVodCommentAsynCallProvider.get();
    instance.mAddVodReplyCommentAsynCall = mAddVodReplyCommentAsynCallProvider.get();
  }

  /**
   * Single-field setters like this one skip the null check in injectMembers, so a null instance
   * fails with a NullPointerException on the field write.
   */
  public static void injectMGetVodCommentListAsynCall(
      VodCommentPresenter instance,
      Provider<GetVodCommentListAsynCall> mGetVodCommentListAsynCallProvider) {
    instance.mGetVodCommentListAsynCall = mGetVodCommentListAsynCallProvider.get();
  }

  public static void injectMAddVodCommentGoodPointAsynCall(
      VodCommentPresenter instance,
      Provider<AddVodCommentGoodPointAsynCall> mAddVodCommentGoodPointAsynCallProvider) {
    instance.mAddVodCommentGoodPointAsynCall = mAddVodCommentGoodPointAsynCallProvider.get();
  }

  public static void injectMAddVodCommentAsynCall(
      VodCommentPresenter instance,
      Provider<AddVodCommentAsynCall> mAddVodCommentAsynCallProvider) {
    instance.mAddVodCommentAsynCall = mAddVodCommentAsynCallProvider.get();
  }

  public static void injectMAddVodReplyCommentAsynCall(
      VodCommentPresenter instance,
      Provider<AddVodReplyCommentAsynCall> mAddVodReplyCommentAsynCallProvider) {
    instance.mAddVodReplyCommentAsynCall = mAddVodReplyCommentAsynCallProvider.get();
  }
}
