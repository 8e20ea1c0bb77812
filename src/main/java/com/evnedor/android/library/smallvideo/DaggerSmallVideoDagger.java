/*
 * Wires the small-video screens to their presenters and asynchronous calls as a Dagger component.
 * The Builder collects an AsynCallModule and an ApplicationComponent, then the constructor runs
 * initialize once to build a graph of providers and members injectors. The module supplies a
 * LoadingProxy that feeds the AsynCallExecutor, and every presenter receives that executor along
 * with its own set of async calls. Each inject method hands its screen to a members injector that
 * fills it with a presenter cached for the life of this component instance.
 */
package com.evnedor.android.library.smallvideo;

import com.evnedor.android.library.smallvideo.api.impl.GetAddShareNumberAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetAddShareNumberAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetCommentsSmallVideoAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetCommentsSmallVideoAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetOnDemandNumberAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetOnDemandNumberAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoAddPraiseAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoAddPraiseAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoListAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSamllVideoListAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetSmallVideoByResUnitIDAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetSmallVideoByResUnitIDAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentPublishingAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentPublishingAsynCall_Factory;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentaryAsynCall;
import com.evnedor.android.library.smallvideo.api.impl.GetVideoCommentaryAsynCall_Factory;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenter;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenter_Factory;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenter_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenter;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenter_Factory;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenter_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoFragment_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenter;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenter_Factory;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenter_MembersInjector;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall_Factory;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSmallVideoDagger implements SmallVideoDagger {
  /**
   * Built from loadingTargetProvider, so it must be assigned after it in initialize; it is handed
   * to all three presenter members injectors.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * The only dependency taken from the subscription library; in this component only the detail
   * presenter uses it.
   */
  private Provider<GetAddReadingAndRegisterUserAsynCall> getAddReadingAndRegisterUserAsynCallProvider;

  private Provider<GetAddShareNumberAsynCall> getAddShareNumberAsynCallProvider;

  private Provider<GetCommentsSmallVideoAsynCall> getCommentsSmallVideoAsynCallProvider;

  private Provider<GetOnDemandNumberAsynCall> getOnDemandNumberAsynCallProvider;

  private Provider<GetSamllVideoAddPraiseAsynCall> getSamllVideoAddPraiseAsynCallProvider;

  private Provider<GetSamllVideoListAsynCall> getSamllVideoListAsynCallProvider;

  private Provider<GetSmallVideoByResUnitIDAsynCall> getSmallVideoByResUnitIDAsynCallProvider;

  /**
   * Shared by two presenters, the detail presenter and the comment presenter.
   */
  private Provider<GetVideoCommentPublishingAsynCall>
      getVideoCommentPublishingAsynCallProvider;

  private Provider<GetVideoCommentaryAsynCall> getVideoCommentaryAsynCallProvider;

  /**
   * In this component it only feeds asynCallExecutorProvider; no screen or presenter receives it
   * directly.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  private MembersInjector<SmallVideoDetailActivity> smallVideoDetailActivityMembersInjector;

  private MembersInjector<SmallVideoDetailPresenter> smallVideoDetailPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so one presenter is created lazily and then reused for every injection
   * through this component.
   */
  private Provider<SmallVideoDetailPresenter> smallVideoDetailPresenterProvider;

  private MembersInjector<SmallVideoFragment> smallVideoFragmentMembersInjector;

  private MembersInjector<SmallVideoPresenter> smallVideoPresenterMembersInjector;

  /**
   * Cached the same way as the detail presenter, one instance per component.
   */
  private Provider<SmallVideoPresenter> smallVideoPresenterProvider;

  private MembersInjector<VideoCommentAcitivity> videoCommentAcitivityMembersInjector;

  private MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector;

  /**
   * Cached the same way as the other presenters, one instance per component.
   */
  private Provider<VideoCommentPresenter> videoCommentPresenterProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerSmallVideoDagger(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is passed by value when its consumer is created, so
   * any provider used as an argument must already be assigned or the consumer would hold null. For
   * example loadingTargetProvider precedes asynCallExecutorProvider, and each presenter members
   * injector precedes the factory that uses it.
   */
  private void initialize(final Builder builder) {
    // Backed by the module instance held by the builder.
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);

    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, loadingTargetProvider);

    // The async call providers get no-op members injectors, so nothing is injected into a call
    // after it is constructed, and none of them is wrapped in DoubleCheck, so this component
    // caches none of them.
    this.getSamllVideoAddPraiseAsynCallProvider =
        GetSamllVideoAddPraiseAsynCall_Factory.create(MembersInjectors.<GetSamllVideoAddPraiseAsynCall>noOp());

    this.getVideoCommentPublishingAsynCallProvider =
        GetVideoCommentPublishingAsynCall_Factory.create(MembersInjectors.<GetVideoCommentPublishingAsynCall>noOp());

    this.getOnDemandNumberAsynCallProvider =
        GetOnDemandNumberAsynCall_Factory.create(MembersInjectors.<GetOnDemandNumberAsynCall>noOp());

    this.getAddShareNumberAsynCallProvider =
        GetAddShareNumberAsynCall_Factory.create(MembersInjectors.<GetAddShareNumberAsynCall>noOp());

    this.getAddReadingAndRegisterUserAsynCallProvider =
        GetAddReadingAndRegisterUserAsynCall_Factory.create(MembersInjectors.<GetAddReadingAndRegisterUserAsynCall>noOp());

    // The detail presenter takes the executor plus five call providers, more than either of the
    // other presenters.
    this.smallVideoDetailPresenterMembersInjector =
        SmallVideoDetailPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getSamllVideoAddPraiseAsynCallProvider,
            getVideoCommentPublishingAsynCallProvider,
            getOnDemandNumberAsynCallProvider,
            getAddShareNumberAsynCallProvider,
            getAddReadingAndRegisterUserAsynCallProvider);

    // The factory builds the presenter and applies the members injector above; DoubleCheck then
    // memoizes it, so two SmallVideoDetailActivity instances injected by the same component share
    // one presenter.
    this.smallVideoDetailPresenterProvider =
        DoubleCheck.provider(
            SmallVideoDetailPresenter_Factory.create(smallVideoDetailPresenterMembersInjector));

    // The activity depends only on its presenter; the executor and calls reach it through that
    // presenter.
    this.smallVideoDetailActivityMembersInjector =
        SmallVideoDetailActivity_MembersInjector.create(smallVideoDetailPresenterProvider);

    this.getSamllVideoListAsynCallProvider =
        GetSamllVideoListAsynCall_Factory.create(MembersInjectors.<GetSamllVideoListAsynCall>noOp());

    this.getSmallVideoByResUnitIDAsynCallProvider =
        GetSmallVideoByResUnitIDAsynCall_Factory.create(
            MembersInjectors.<GetSmallVideoByResUnitIDAsynCall>noOp());

    // The list presenter needs only the executor, the list call and the resource-unit lookup call.
    this.smallVideoPresenterMembersInjector =
        SmallVideoPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getSamllVideoListAsynCallProvider,
            getSmallVideoByResUnitIDAsynCallProvider);

    this.smallVideoPresenterProvider =
        DoubleCheck.provider(SmallVideoPresenter_Factory.create(smallVideoPresenterMembersInjector));

    // The fragment receives the cached list presenter.
    this.smallVideoFragmentMembersInjector =
        SmallVideoFragment_MembersInjector.create(smallVideoPresenterProvider);

    this.getVideoCommentaryAsynCallProvider =
        GetVideoCommentaryAsynCall_Factory.create(MembersInjectors.<GetVideoCommentaryAsynCall>noOp());

    this.getCommentsSmallVideoAsynCallProvider =
        GetCommentsSmallVideoAsynCall_Factory.create(
            MembersInjectors.<GetCommentsSmallVideoAsynCall>noOp());

    // Reuses the comment-publishing provider built for the detail presenter, alongside the
    // commentary and comments calls.
    this.videoCommentPresenterMembersInjector =
        VideoCommentPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getVideoCommentaryAsynCallProvider,
            getVideoCommentPublishingAsynCallProvider,
            getCommentsSmallVideoAsynCallProvider);

    this.videoCommentPresenterProvider =
        DoubleCheck.provider(
            VideoCommentPresenter_Factory.create(videoCommentPresenterMembersInjector));

    this.videoCommentAcitivityMembersInjector =
        VideoCommentAcitivity_MembersInjector.create(videoCommentPresenterProvider);
  }

  /**
   * Fills the activity's injected members with the cached detail presenter, creating it on the
   * first call.
   */
  @Override
  public void inject(SmallVideoDetailActivity activity) {
    smallVideoDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the fragment with the cached list presenter; repeated injections through this component
   * get the same instance.
   */
  @Override
  public void inject(SmallVideoFragment smallVideoFragment) {
    smallVideoFragmentMembersInjector.injectMembers(smallVideoFragment);
  }

  /**
   * Fills the comment activity with the cached comment presenter.
   */
  @Override
  public void inject(VideoCommentAcitivity videoCommentAcitivity) {
    videoCommentAcitivityMembersInjector.injectMembers(videoCommentAcitivity);
  }

  /**
   * Collects the two declared dependencies; both must be set before build.
   */
  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SmallVideoDagger build() {
      // A missing dependency fails here with IllegalStateException naming the missing type.
      if (asynCallModule == null) {
        throw new IllegalStateException(
            AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmallVideoDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // Null is rejected at once by checkNotNull with a NullPointerException; a second call
      // replaces the earlier module.
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    /**
     * Same null rule as the module setter; a later call overwrites the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
