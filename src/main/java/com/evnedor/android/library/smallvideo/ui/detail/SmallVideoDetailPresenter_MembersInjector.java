/*
 * Fills a SmallVideoDetailPresenter's injected fields from six Providers: the AsynCallExecutor
 * declared in AbstractPresenter and the five async calls declared in the presenter itself.
 * injectMembers is the full path that SmallVideoDetailPresenter_Factory runs right after
 * construction. It rejects a null target, sets the superclass field through
 * AbstractPresenter_MembersInjector, and then assigns the five calls. The static inject methods
 * each set a single field without a null check. Every assignment calls get() on its provider, so
 * the presenter receives whatever instance that provider returns at that moment.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import com.evnedor.android.library.smallvideo.api.impl.GetAddShareNumberAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetOnDemandNumberAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoAddPraiseAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentPublishingAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoDetailPresenter_MembersInjector implements MembersInjector<SmallVideoDetailPresenter> {
  /**
   * Not assigned by this class; it is passed on to AbstractPresenter_MembersInjector, which sets
   * the superclass field.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetSamllVideoAddPraiseAsynCall> mGetSamllVideoAddPraiseAsynCallProvider;

  private final Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider;

  private final Provider<GetOnDemandNumberAsynCall> mGetOnDemandNumberAsynCallProvider;

  private final Provider<GetAddShareNumberAsynCall> mGetAddShareNumberAsynCallProvider;

  private final Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider;

  /**
   * Every provider has a distinct type, so putting two arguments in the wrong order fails to
   * compile and cannot silently inject the wrong call.
   */
  public SmallVideoDetailPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetSamllVideoAddPraiseAsynCall> mGetSamllVideoAddPraiseAsynCallProvider,
      Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider,
      Provider<GetOnDemandNumberAsynCall> mGetOnDemandNumberAsynCallProvider,
      Provider<GetAddShareNumberAsynCall> mGetAddShareNumberAsynCallProvider,
      Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetSamllVideoAddPraiseAsynCallProvider = mGetSamllVideoAddPraiseAsynCallProvider;
    this.mGetVideoCommentPublishingAsynCallProvider = mGetVideoCommentPublishingAsynCallProvider;
    this.mGetOnDemandNumberAsynCallProvider = mGetOnDemandNumberAsynCallProvider;
    this.mGetAddShareNumberAsynCallProvider = mGetAddShareNumberAsynCallProvider;
    this.mGetAddReadingAndRegisterUserAsynCallProvider = mGetAddReadingAndRegisterUserAsynCallProvider;
  }

  public static MembersInjector<SmallVideoDetailPresenter> create(Provider<AsynCallExecutor> executorProvider,
      Provider<GetSamllVideoAddPraiseAsynCall> mGetSamllVideoAddPraiseAsynCallProvider,
      Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider,
      Provider<GetOnDemandNumberAsynCall> mGetOnDemandNumberAsynCallProvider,
      Provider<GetAddShareNumberAsynCall> mGetAddShareNumberAsynCallProvider,
      Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {
    return new SmallVideoDetailPresenter_MembersInjector(executorProvider, mGetSamllVideoAddPraiseAsynCallProvider, mGetVideoCommentPublishingAsynCallProvider, mGetOnDemandNumberAsynCallProvider, mGetAddShareNumberAsynCallProvider, mGetAddReadingAndRegisterUserAsynCallProvider);
  }

  @Override
  public void injectMembers(SmallVideoDetailPresenter instance) {
    // The null check runs before any provider is asked for anything, so a null target leaves every
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first and through its own injector, because the field belongs to
    // AbstractPresenter and is not assigned here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // These five assignments match the five @Inject fields in the presenter one for one. A field
    // added to the presenter must also be added here, or it stays null after injection.
    instance.mGetSamllVideoAddPraiseAsynCall = mGetSamllVideoAddPraiseAsynCallProvider.get();
    instance.mGetVideoCommentPublishingAsynCall = mGetVideoCommentPublishingAsynCallProvider.get();
    instance.mGetOnDemandNumberAsynCall = mGetOnDemandNumberAsynCallProvider.get();
    instance.mGetAddShareNumberAsynCall = mGetAddShareNumberAsynCallProvider.get();
    instance.mGetAddReadingAndRegisterUserAsynCall = mGetAddReadingAndRegisterUserAsynCallProvider.get();
  }

  /**
   * Sets one field only and skips the null check, so a null instance throws a NullPointerException
   * at the assignment.
   */
  public static void injectMGetSamllVideoAddPraiseAsynCall(SmallVideoDetailPresenter instance,
      Provider<GetSamllVideoAddPraiseAsynCall> mGetSamllVideoAddPraiseAsynCallProvider) {
    instance.mGetSamllVideoAddPraiseAsynCall = mGetSamllVideoAddPraiseAsynCallProvider.get();
  }

  public static void injectMGetVideoCommentPublishingAsynCall(SmallVideoDetailPresenter instance,
      Provider<GetVideoCommentPublishingAsynCall> mGetVideoCommentPublishingAsynCallProvider) {
    instance.mGetVideoCommentPublishingAsynCall = mGetVideoCommentPublishingAsynCallProvider.get();
  }

  public static void injectMGetOnDemandNumberAsynCall(SmallVideoDetailPresenter instance,
      Provider<GetOnDemandNumberAsynCall> mGetOnDemandNumberAsynCallProvider) {
    instance.mGetOnDemandNumberAsynCall = mGetOnDemandNumberAsynCallProvider.get();
  }

  public static void injectMGetAddShareNumberAsynCall(SmallVideoDetailPresenter instance,
      Provider<GetAddShareNumberAsynCall> mGetAddShareNumberAsynCallProvider) {
    instance.mGetAddShareNumberAsynCall = mGetAddShareNumberAsynCallProvider.get();
  }

  public static void injectMGetAddReadingAndRegisterUserAsynCall(SmallVideoDetailPresenter instance,
      Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {
    instance.mGetAddReadingAndRegisterUserAsynCall = mGetAddReadingAndRegisterUserAsynCallProvider.get();
  }
}
