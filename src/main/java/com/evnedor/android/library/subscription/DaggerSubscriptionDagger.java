/*
 * Wires the subscription screens to their presenters, and each presenter to the asynchronous call
 * objects it uses, through Dagger providers and members injectors. The Builder collects an
 * AsynCallModule and an ApplicationComponent, and build() hands them to the private constructor,
 * which runs initialize once. That method builds the graph bottom-up: the module's loading proxy
 * feeds an executor provider, per-call factories supply call objects, each presenter's members
 * injector receives the executor and its calls, and a cached presenter provider feeds the screen's
 * injector. Each inject method then passes a screen to its injector. Fields are assigned only in
 * initialize, so a provider must be assigned before any later line passes it on.
 */
package com.evnedor.android.library.subscription;

import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetEntryListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetEntryListAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetGuanzhuListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetGuanzhuListAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetHudongListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetHudongListAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveByResUnitIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveByResUnitIDAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveInfoByIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveInfoByIDAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetNewsByResUnitIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetNewsByResUnitIDAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetOrderPayAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetOrderPayAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetPoliticsByResUnitIDAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetPoliticsByResUnitIDAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetProspectiveActivityScheduleAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetProspectiveActivityScheduleAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetResUnitActivitiesEntryFormAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetResUnitActivitiesEntryFormAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.GetResUnitInfoAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetResUnitInfoAsynCall_Factory;
import com.evnedor.android.library.subscription.api.impl.ReportAsynCall;
import com.evnedor.android.library.subscription.api.impl.ReportAsynCall_Factory;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailPresenter;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter_Factory;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaPresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter_Factory;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomePresenter_MembersInjector;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment_MembersInjector;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter_Factory;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListPresenter_MembersInjector;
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

public final class DaggerSubscriptionDagger implements SubscriptionDagger {
  /**
   * Fills the home fragment's presenter field from subscriptionHomePresenterProvider; it is used
   * only by inject(SubscriptionHomeFragment).
   */
  private MembersInjector<SubscriptionHomeFragment> subscriptionHomeFragmentMembersInjector;

  private MembersInjector<SubscriptionHomePresenter> subscriptionHomePresenterMembersInjector;

  private Provider<SubscriptionHomePresenter> subscriptionHomePresenterProvider;

  /**
   * Supplies the module's LoadingProxy; its only reader is the executor provider built right after
   * it.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Shared by all nine presenter injectors in this component, so each presenter receives its
   * executor through this one provider.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Shared by four presenter injectors (home, sign-up success, interaction detail and subscription
   * list), so changing this binding affects all four screens.
   */
  private Provider<GetCancelGzAsynCall> getCancelGzAsynCallProvider;

  /**
   * Shared by the same four presenter injectors as getCancelGzAsynCallProvider.
   */
  private Provider<GetAddGzAsynCall> getAddGzAsynCallProvider;

  private Provider<ReportAsynCall> reportAsynCallProvider;

  private MembersInjector<SubcriptionDetailActivity> subcriptionDetailActivityMembersInjector;

  private MembersInjector<SubcriptionDetailPresenter> subcriptionDetailPresenterMembersInjector;

  /**
   * Holds a DoubleCheck-wrapped provider, so every detail activity injected by one component
   * instance gets the same presenter object.
   */
  private Provider<SubcriptionDetailPresenter> subcriptionDetailPresenterProvider;

  private Provider<GetResUnitInfoAsynCall> getResUnitInfoAsynCallProvider;

  private MembersInjector<DongTaiFragment> dongTaiFragmentMembersInjector;

  private MembersInjector<DongTaiPresenter> dongTaiPresenterMembersInjector;

  private Provider<DongTaiPresenter> dongTaiPresenterProvider;

  private Provider<GetNewsByResUnitIDAsynCall> getNewsByResUnitIDAsynCallProvider;

  private MembersInjector<WenDaFragment> wenDaFragmentMembersInjector;

  private MembersInjector<WenDaPresenter> wenDaPresenterMembersInjector;

  private Provider<WenDaPresenter> wenDaPresenterProvider;

  private Provider<GetPoliticsByResUnitIDAsynCall> getPoliticsByResUnitIDAsynCallProvider;

  private MembersInjector<SignUpSuccessActivity> signUpSuccessActivityMembersInjector;

  private MembersInjector<SignUpSuccessPresenter> signUpSuccessPresenterMembersInjector;

  private Provider<SignUpSuccessPresenter> signUpSuccessPresenterProvider;

  private Provider<GetOrderPayAsynCall> getOrderPayAsynCallProvider;

  private MembersInjector<HdDetailActivity> hdDetailActivityMembersInjector;

  private MembersInjector<HdDetailPresenter> hdDetailPresenterMembersInjector;

  private Provider<HdDetailPresenter> hdDetailPresenterProvider;

  private Provider<GetInteractiveInfoByIDAsynCall> getInteractiveInfoByIDAsynCallProvider;

  /**
   * Read by two injectors, HdDetailPresenter and SignUpListPresenter, so it is assigned before the
   * first of them.
   */
  private Provider<GetEntryListAsynCall> getEntryListAsynCallProvider;

  /**
   * Read by both HdDetailPresenter and HuDongPresenter injectors.
   */
  private Provider<GetInteractiveByResUnitIDAsynCall> getInteractiveByResUnitIDAsynCallProvider;

  private Provider<GetProspectiveActivityScheduleAsynCall> getProspectiveActivityScheduleAsynCallProvider;

  private Provider<GetResUnitActivitiesEntryFormAsynCall> getResUnitActivitiesEntryFormAsynCallProvider;

  private Provider<GetAddReadingAndRegisterUserAsynCall> getAddReadingAndRegisterUserAsynCallProvider;

  private MembersInjector<SignUpListActivity> signUpListActivityMembersInjector;

  private MembersInjector<SignUpListPresenter> signUpListPresenterMembersInjector;

  private Provider<SignUpListPresenter> signUpListPresenterProvider;

  private MembersInjector<HuDongFragment> huDongFragmentMembersInjector;

  private MembersInjector<HuDongPresenter> huDongPresenterMembersInjector;

  private Provider<HuDongPresenter> huDongPresenterProvider;

  private Provider<GetHudongListAsynCall> getHudongListAsynCallProvider;

  private MembersInjector<SubcriptionListFragment> subcriptionListFragmentMembersInjector;

  private MembersInjector<SubcriptionListPresenter> subcriptionListPresenterMembersInjector;

  private Provider<SubcriptionListPresenter> subcriptionListPresenterProvider;

  private Provider<GetGuanzhuListAsynCall> getGuanzhuListAsynCallProvider;

  /**
   * Only Builder.build calls this, after it has checked that both dependencies are set, so
   * initialize can read builder.asynCallModule without a null check.
   */
  private DaggerSubscriptionDagger(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: call asynCallModule(...) and applicationComponent(...) on the result, then
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component instance. Statement order follows data flow: a provider passed into a
   * later create call must already be assigned, or that call would capture a null field value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Comes first because the executor factory below takes this provider as its input.
    this.loadingTargetProvider =
        AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);

    // Not wrapped in DoubleCheck, so each get() goes back to the module's provider method instead
    // of reusing a cached executor.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, loadingTargetProvider);

    // The call factories take a no-op members injector, so nothing is injected after construction.
    // They are unscoped, so each get() yields a fresh call object.
    this.getCancelGzAsynCallProvider =
        GetCancelGzAsynCall_Factory.create(MembersInjectors.<GetCancelGzAsynCall>noOp());

    this.getAddGzAsynCallProvider =
        GetAddGzAsynCall_Factory.create(MembersInjectors.<GetAddGzAsynCall>noOp());

    this.reportAsynCallProvider =
        ReportAsynCall_Factory.create(MembersInjectors.<ReportAsynCall>noOp());

    // Arguments are passed in the order the injector's create method declares: executor first,
    // then the cancel, add and report call providers.
    this.subscriptionHomePresenterMembersInjector =
        SubscriptionHomePresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getCancelGzAsynCallProvider,
            getAddGzAsynCallProvider,
            reportAsynCallProvider);

    // DoubleCheck caches the first presenter it creates. If two SubscriptionHomeFragment instances
    // are injected by the same component, the second get() returns the object from the first, so
    // both fragments share one presenter.
    this.subscriptionHomePresenterProvider =
        DoubleCheck.provider(
            SubscriptionHomePresenter_Factory.create(subscriptionHomePresenterMembersInjector));

    // The fragment injector holds the cached provider, not a presenter, so the presenter is
    // created lazily on the first inject call.
    this.subscriptionHomeFragmentMembersInjector =
        SubscriptionHomeFragment_MembersInjector.create(subscriptionHomePresenterProvider);

    // Used only by the detail presenter injector directly below.
    this.getResUnitInfoAsynCallProvider =
        GetResUnitInfoAsynCall_Factory.create(MembersInjectors.<GetResUnitInfoAsynCall>noOp());

    // The detail presenter needs just the executor and the resource-unit info call.
    this.subcriptionDetailPresenterMembersInjector =
        SubcriptionDetailPresenter_MembersInjector.create(
            asynCallExecutorProvider, getResUnitInfoAsynCallProvider);

    // Same caching as the home presenter: one SubcriptionDetailPresenter per component instance.
    this.subcriptionDetailPresenterProvider =
        DoubleCheck.provider(
            SubcriptionDetailPresenter_Factory.create(subcriptionDetailPresenterMembersInjector));

    this.subcriptionDetailActivityMembersInjector =
        SubcriptionDetailActivity_MembersInjector.create(subcriptionDetailPresenterProvider);

    // Feeds only the DongTai presenter injector.
    this.getNewsByResUnitIDAsynCallProvider =
        GetNewsByResUnitIDAsynCall_Factory.create(
            MembersInjectors.<GetNewsByResUnitIDAsynCall>noOp());

    this.dongTaiPresenterMembersInjector =
        DongTaiPresenter_MembersInjector.create(
            asynCallExecutorProvider, getNewsByResUnitIDAsynCallProvider);

    // Cached per component, so repeated DongTaiFragment injections share one presenter.
    this.dongTaiPresenterProvider =
        DoubleCheck.provider(DongTaiPresenter_Factory.create(dongTaiPresenterMembersInjector));

    this.dongTaiFragmentMembersInjector =
        DongTaiFragment_MembersInjector.create(dongTaiPresenterProvider);

    // Feeds only the WenDa presenter injector.
    this.getPoliticsByResUnitIDAsynCallProvider =
        GetPoliticsByResUnitIDAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsByResUnitIDAsynCall>noOp());

    this.wenDaPresenterMembersInjector =
        WenDaPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPoliticsByResUnitIDAsynCallProvider);

    // Cached the same way as the other presenter providers.
    this.wenDaPresenterProvider =
        DoubleCheck.provider(WenDaPresenter_Factory.create(wenDaPresenterMembersInjector));

    this.wenDaFragmentMembersInjector = WenDaFragment_MembersInjector.create(wenDaPresenterProvider);

    this.getOrderPayAsynCallProvider =
        GetOrderPayAsynCall_Factory.create(MembersInjectors.<GetOrderPayAsynCall>noOp());

    // Reuses the cancel and add call providers created for the home presenter, so those
    // assignments must stay above this statement.
    this.signUpSuccessPresenterMembersInjector =
        SignUpSuccessPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getOrderPayAsynCallProvider,
            getCancelGzAsynCallProvider,
            getAddGzAsynCallProvider);

    // One SignUpSuccessPresenter per component instance.
    this.signUpSuccessPresenterProvider =
        DoubleCheck.provider(
            SignUpSuccessPresenter_Factory.create(signUpSuccessPresenterMembersInjector));

    this.signUpSuccessActivityMembersInjector =
        SignUpSuccessActivity_MembersInjector.create(signUpSuccessPresenterProvider);

    // The six providers from here to the HdDetail injector are all passed into it, so each must be
    // assigned before that create call.
    this.getInteractiveInfoByIDAsynCallProvider =
        GetInteractiveInfoByIDAsynCall_Factory.create(
            MembersInjectors.<GetInteractiveInfoByIDAsynCall>noOp());

    // Also read later by the SignUpList injector, so it cannot be moved below it.
    this.getEntryListAsynCallProvider =
        GetEntryListAsynCall_Factory.create(MembersInjectors.<GetEntryListAsynCall>noOp());

    // Also read later by the HuDong injector.
    this.getInteractiveByResUnitIDAsynCallProvider =
        GetInteractiveByResUnitIDAsynCall_Factory.create(
            MembersInjectors.<GetInteractiveByResUnitIDAsynCall>noOp());

    this.getProspectiveActivityScheduleAsynCallProvider =
        GetProspectiveActivityScheduleAsynCall_Factory.create(
            MembersInjectors.<GetProspectiveActivityScheduleAsynCall>noOp());

    this.getResUnitActivitiesEntryFormAsynCallProvider =
        GetResUnitActivitiesEntryFormAsynCall_Factory.create(
            MembersInjectors.<GetResUnitActivitiesEntryFormAsynCall>noOp());

    this.getAddReadingAndRegisterUserAsynCallProvider =
        GetAddReadingAndRegisterUserAsynCall_Factory.create(
            MembersInjectors.<GetAddReadingAndRegisterUserAsynCall>noOp());

    // The widest injector in the graph, taking nine providers. The argument order must match
    // HdDetailPresenter_MembersInjector.create exactly, because several parameters have distinct
    // types and a swap would not compile.
    this.hdDetailPresenterMembersInjector =
        HdDetailPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getInteractiveInfoByIDAsynCallProvider,
            getEntryListAsynCallProvider,
            getInteractiveByResUnitIDAsynCallProvider,
            getProspectiveActivityScheduleAsynCallProvider,
            getResUnitActivitiesEntryFormAsynCallProvider,
            getAddReadingAndRegisterUserAsynCallProvider,
            getCancelGzAsynCallProvider,
            getAddGzAsynCallProvider);

    // Cached per component, so the interaction detail activity reuses one presenter across
    // injections.
    this.hdDetailPresenterProvider =
        DoubleCheck.provider(HdDetailPresenter_Factory.create(hdDetailPresenterMembersInjector));

    this.hdDetailActivityMembersInjector =
        HdDetailActivity_MembersInjector.create(hdDetailPresenterProvider);

    // Reuses getEntryListAsynCallProvider, which was assigned earlier for the detail presenter.
    this.signUpListPresenterMembersInjector =
        SignUpListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getEntryListAsynCallProvider);

    // One SignUpListPresenter per component instance.
    this.signUpListPresenterProvider =
        DoubleCheck.provider(SignUpListPresenter_Factory.create(signUpListPresenterMembersInjector));

    this.signUpListActivityMembersInjector =
        SignUpListActivity_MembersInjector.create(signUpListPresenterProvider);

    this.getHudongListAsynCallProvider =
        GetHudongListAsynCall_Factory.create(MembersInjectors.<GetHudongListAsynCall>noOp());

    // Takes a new list-call provider plus the interactive-by-unit provider already used by the
    // detail presenter.
    this.huDongPresenterMembersInjector =
        HuDongPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getHudongListAsynCallProvider,
            getInteractiveByResUnitIDAsynCallProvider);

    // Cached per component like the other presenter providers.
    this.huDongPresenterProvider =
        DoubleCheck.provider(HuDongPresenter_Factory.create(huDongPresenterMembersInjector));

    this.huDongFragmentMembersInjector =
        HuDongFragment_MembersInjector.create(huDongPresenterProvider);

    this.getGuanzhuListAsynCallProvider =
        GetGuanzhuListAsynCall_Factory.create(MembersInjectors.<GetGuanzhuListAsynCall>noOp());

    // Combines a new list-call provider with the shared cancel and add call providers.
    this.subcriptionListPresenterMembersInjector =
        SubcriptionListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getGuanzhuListAsynCallProvider,
            getCancelGzAsynCallProvider,
            getAddGzAsynCallProvider);

    // The last presenter provider; nothing in initialize reads it except the fragment injector
    // that follows.
    this.subcriptionListPresenterProvider =
        DoubleCheck.provider(
            SubcriptionListPresenter_Factory.create(subcriptionListPresenterMembersInjector));

    this.subcriptionListFragmentMembersInjector =
        SubcriptionListFragment_MembersInjector.create(subcriptionListPresenterProvider);
  }

  /**
   * Each inject method only delegates to the matching members injector, which pulls the presenter
   * from its cached provider and stores it on the target.
   */
  @Override
  public void inject(SubscriptionHomeFragment target) {
    subscriptionHomeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SubcriptionDetailActivity target) {
    subcriptionDetailActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DongTaiFragment target) {
    dongTaiFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WenDaFragment target) {
    wenDaFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SignUpSuccessActivity target) {
    signUpSuccessActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HdDetailActivity target) {
    hdDetailActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SignUpListActivity target) {
    signUpListActivityMembersInjector.injectMembers(target);
  }

  /**
   * Same delegation as the other overloads; only the parameter name differs.
   */
  @Override
  public void inject(HuDongFragment huDongFragment) {
    huDongFragmentMembersInjector.injectMembers(huDongFragment);
  }

  @Override
  public void inject(SubcriptionListFragment target) {
    subcriptionListFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Collects the two dependencies that build() requires.
   */
  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, so if neither value was set the exception names AsynCallModule. The
     * applicationComponent check still makes a missing component fail here, even though initialize
     * reads only the module.
     */
    public SubscriptionDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionDagger(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
     * here rather than later in build(). Returns this so calls can be chained.
     */
    public Builder asynCallModule(AsynCallModule asynCallModule) {
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    /**
     * Rejects null the same way and returns this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
