/*
 * Wires the baoliao screens to their presenters and to the asynchronous calls those presenters
 * run. A Builder collects an AsynCallModule and an ApplicationComponent, and build stops unless
 * both are set. The constructor then runs initialize once, which stores a provider for each
 * presenter and a members injector for each screen in fields. Each inject method passes a screen
 * to its prepared members injector, which fills the screen's presenter from a provider that keeps
 * one presenter per component. When a presenter is first created, its own injector gives it the
 * shared executor provider and providers for the calls it needs; some call providers are shared
 * between presenters.
 */
package com.evnedor.android.library.baoliao;

import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.DelRevelationAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelRevelationAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetClassNameAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetClassNameAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetClassNameFromDbAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetClassNameFromDbAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListByUserGUIDAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListByUserGUIDAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.InsertRevelationAsynCall;
import com.evnedor.android.library.baoliao.api.impl.InsertRevelationAsynCall_Factory;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall_Factory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity_MembersInjector;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.all.BaoliaoAllListFragment;
import com.evnedor.android.library.baoliao.ui.list.all.BaoliaoAllListFragment_MembersInjector;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoActivity;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoActivity_MembersInjector;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoPresenter;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity_MembersInjector;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabFragment;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabFragment_MembersInjector;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabPresenter;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabPresenter_Factory;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabPresenter_MembersInjector;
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

/**
 * Keeps one members injector per screen type and one provider per presenter. Every field is
 * assigned once in initialize and only read afterwards, so an instance is only usable after its
 * constructor returns.
 */
public final class DaggerBaoliaoDagger implements BaoliaoDagger {
  private MembersInjector<BaoliaoTabPresenter> baoliaoTabPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so every request on one component returns the same tab presenter. The
   * other presenter providers follow the same rule.
   */
  private Provider<BaoliaoTabPresenter> baoliaoTabPresenterProvider;

  private MembersInjector<BaoliaoTabFragment> baoliaoTabFragmentMembersInjector;

  private MembersInjector<BaoliaoPublishPresenter> baoliaoPublishPresenterMembersInjector;

  private Provider<BaoliaoPublishPresenter> baoliaoPublishPresenterProvider;

  private MembersInjector<BaoliaoPublishActivity> baoliaoPublishActivityMembersInjector;

  private MembersInjector<IPublishedBaoliaoPresenter> iPublishedBaoliaoPresenterMembersInjector;

  private Provider<IPublishedBaoliaoPresenter> iPublishedBaoliaoPresenterProvider;

  private MembersInjector<IPublishedBaoliaoActivity> iPublishedBaoliaoActivityMembersInjector;

  private MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector;

  /**
   * Shared by both list fragment injectors below, so a BaoliaoAllListFragment and a
   * BaoliaoListFragment injected by one component receive the same presenter instance.
   */
  private Provider<BaoliaoListPresenter> baoliaoListPresenterProvider;

  private MembersInjector<BaoliaoAllListFragment> baoliaoAllListFragmentMembersInjector;

  private MembersInjector<BaoliaoListFragment> baoliaoListFragmentMembersInjector;

  private MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector;

  private Provider<BaoliaoDetailsPresenter> baoliaoDetailsPresenterProvider;

  private MembersInjector<BaoliaoDetailsActivity> baoliaoDetailsActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both dependencies
   * are present.
   */
  private DaggerBaoliaoDagger(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with an empty Builder; both setters must be called before build will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: a provider must exist before any injector or factory that takes
   * it, each presenter's members injector before its factory, and each presenter provider before
   * the screen injector that reads it. Nothing is instantiated here; only the graph of providers
   * is built.
   */
  private void initialize(final Builder builder) {

    // The executor provider below takes this loading proxy provider, so it is created first. Both
    // read the module given to the builder.
    Provider<LoadingProxy> loadingTargetProvider = 
        AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);

    // Passed to every presenter members injector. Whether it yields one executor or a new one per
    // request is decided by the module's factory, not by this class.
    Provider<AsynCallExecutor> asynCallExecutorProvider = 
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, loadingTargetProvider);

    // Each call factory gets a no-op members injector, so a call is only constructed and no fields
    // are filled afterwards. These providers are not wrapped in DoubleCheck, so nothing here
    // caches the calls they return.
    Provider<GetClassNameAsynCall> getClassNameAsynCallProvider =
        GetClassNameAsynCall_Factory.create(MembersInjectors.<GetClassNameAsynCall>noOp());

    // The presenter's fields are filled from these two providers only when the presenter is first
    // created, not at this point.
    this.baoliaoTabPresenterMembersInjector =
        BaoliaoTabPresenter_MembersInjector.create(
            asynCallExecutorProvider, getClassNameAsynCallProvider);

    // The factory constructs the presenter and then runs the members injector on it. DoubleCheck
    // keeps that first result for the life of this component.
    this.baoliaoTabPresenterProvider =
        DoubleCheck.provider(
            BaoliaoTabPresenter_Factory.create(baoliaoTabPresenterMembersInjector));

    // Holds the provider rather than a presenter, so no tab presenter exists until the first tab
    // fragment is injected.
    this.baoliaoTabFragmentMembersInjector =
        BaoliaoTabFragment_MembersInjector.create(baoliaoTabPresenterProvider);

    Provider<GetClassNameFromDbAsynCall> getClassNameFromDbAsynCallProvider =
        GetClassNameFromDbAsynCall_Factory.create(
            MembersInjectors.<GetClassNameFromDbAsynCall>noOp());

    Provider<InsertRevelationAsynCall> insertRevelationAsynCallProvider =
        InsertRevelationAsynCall_Factory.create(
            MembersInjectors.<InsertRevelationAsynCall>noOp());

    // The publish presenter gets the executor, the call that reads class names from the database,
    // and the insert call. It does not get the network class-name call used by the tab presenter.
    this.baoliaoPublishPresenterMembersInjector =
        BaoliaoPublishPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getClassNameFromDbAsynCallProvider,
            insertRevelationAsynCallProvider);

    this.baoliaoPublishPresenterProvider =
        DoubleCheck.provider(
            BaoliaoPublishPresenter_Factory.create(baoliaoPublishPresenterMembersInjector));

    this.baoliaoPublishActivityMembersInjector =
        BaoliaoPublishActivity_MembersInjector.create(baoliaoPublishPresenterProvider);

    Provider<GetRevelationListByUserGUIDAsynCall> getRevelationListByUserGUIDAsynCallProvider =
        GetRevelationListByUserGUIDAsynCall_Factory.create(
            MembersInjectors.<GetRevelationListByUserGUIDAsynCall>noOp());

    Provider<DelRevelationAsynCall> delRevelationAsynCallProvider =
        DelRevelationAsynCall_Factory.create(
            MembersInjectors.<DelRevelationAsynCall>noOp());

    // Pairs the user's list call with the delete call, so one presenter can both load and remove
    // entries.
    this.iPublishedBaoliaoPresenterMembersInjector =
        IPublishedBaoliaoPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getRevelationListByUserGUIDAsynCallProvider,
            delRevelationAsynCallProvider);

    this.iPublishedBaoliaoPresenterProvider =
        DoubleCheck.provider(
            IPublishedBaoliaoPresenter_Factory.create(
                iPublishedBaoliaoPresenterMembersInjector));

    this.iPublishedBaoliaoActivityMembersInjector =
        IPublishedBaoliaoActivity_MembersInjector.create(iPublishedBaoliaoPresenterProvider);

    Provider<GetRevelationListXiaLaAsynCall> getRevelationListXiaLaAsynCallProvider =
        GetRevelationListXiaLaAsynCall_Factory.create(
            MembersInjectors.<GetRevelationListXiaLaAsynCall>noOp());

    Provider<GetRevelationListShangLaAsynCall>
        getRevelationListShangLaAsynCallProvider =
            GetRevelationListShangLaAsynCall_Factory.create(
                MembersInjectors.<GetRevelationListShangLaAsynCall>noOp());

    // The add and delete zan providers are reused by the details presenter injector further down,
    // so changing how either call is built affects both the list and the details presenter.
    Provider<AddZanAsynCall> addZanAsynCallProvider =
        AddZanAsynCall_Factory.create(MembersInjectors.<AddZanAsynCall>noOp());

    Provider<DelZanAsynCall> delZanAsynCallProvider =
        DelZanAsynCall_Factory.create(MembersInjectors.<DelZanAsynCall>noOp());

    // Takes two list-fetch calls as well as the zan calls; both fetch calls go to the same shared
    // list presenter.
    this.baoliaoListPresenterMembersInjector =
        BaoliaoListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getRevelationListXiaLaAsynCallProvider,
            getRevelationListShangLaAsynCallProvider,
            addZanAsynCallProvider,
            delZanAsynCallProvider);

    this.baoliaoListPresenterProvider =
        DoubleCheck.provider(
            BaoliaoListPresenter_Factory.create(baoliaoListPresenterMembersInjector));

    this.baoliaoAllListFragmentMembersInjector =
        BaoliaoAllListFragment_MembersInjector.create(baoliaoListPresenterProvider);

    this.baoliaoListFragmentMembersInjector =
        BaoliaoListFragment_MembersInjector.create(baoliaoListPresenterProvider);

    Provider<GetBaoliaoCommentListAsynCall> getBaoliaoCommentListAsynCallProvider =
        GetBaoliaoCommentListAsynCall_Factory.create(
            MembersInjectors.<GetBaoliaoCommentListAsynCall>noOp());

    Provider<AddBaoliaoCommentAsynCall> addBaoliaoCommentAsynCallProvider =
        AddBaoliaoCommentAsynCall_Factory.create(
            MembersInjectors.<AddBaoliaoCommentAsynCall>noOp());

    Provider<DingRevelationCommentAsynCall> dingRevelationCommentAsynCallProvider =
        DingRevelationCommentAsynCall_Factory.create(
            MembersInjectors.<DingRevelationCommentAsynCall>noOp());

    Provider<ReportAsynCall> reportAsynCallProvider =
        ReportAsynCall_Factory.create(MembersInjectors.<ReportAsynCall>noOp());

    // The largest set of dependencies: the executor plus six call providers, with the zan
    // providers shared with the list presenter.
    this.baoliaoDetailsPresenterMembersInjector =
        BaoliaoDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getBaoliaoCommentListAsynCallProvider,
            addBaoliaoCommentAsynCallProvider,
            dingRevelationCommentAsynCallProvider,
            addZanAsynCallProvider,
            delZanAsynCallProvider,
            reportAsynCallProvider);

    this.baoliaoDetailsPresenterProvider =
        DoubleCheck.provider(
            BaoliaoDetailsPresenter_Factory.create(baoliaoDetailsPresenterMembersInjector));

    // This is the last assignment; after it every field used by the inject methods is non-null.
    this.baoliaoDetailsActivityMembersInjector =
        BaoliaoDetailsActivity_MembersInjector.create(baoliaoDetailsPresenterProvider);
  }

  /**
   * The first tab fragment injected creates the tab presenter; later ones injected by this
   * component reuse it.
   */
  @Override
  public void inject(BaoliaoTabFragment activity) {
    baoliaoTabFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the activity's presenter. The first call creates the publish presenter together with its
   * injected calls.
   */
  @Override
  public void inject(BaoliaoPublishActivity activity) {
    baoliaoPublishActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same pattern: the presenter is created on the first injection and reused after that.
   */
  @Override
  public void inject(IPublishedBaoliaoActivity activity) {
    iPublishedBaoliaoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares its presenter with BaoliaoListFragment through the common provider.
   */
  @Override
  public void inject(BaoliaoAllListFragment activity) {
    baoliaoAllListFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Gets the same list presenter instance as BaoliaoAllListFragment if both are injected by this
   * component.
   */
  @Override
  public void inject(BaoliaoListFragment activity) {
    baoliaoListFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * The details presenter is created once, with its seven providers, on the first call.
   */
  @Override
  public void inject(BaoliaoDetailsActivity activity) {
    baoliaoDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable holder read only by initialize. Each setter returns the builder, so calls can be
   * chained before build.
   */
  public static final class Builder {
    /**
     * Read by both module-backed factories in initialize.
     */
    private AsynCallModule asynCallModule;

    /**
     * Required by build, although initialize reads nothing from it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first. If both values are missing, the exception names only
     * AsynCallModule; once that is set, a second build names ApplicationComponent.
     */
    public BaoliaoDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(
            AsynCallModule.class.getCanonicalName() + " must be set");
      }
      // The message is the canonical class name followed by " must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaoliaoDagger(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a missing module fails here
     * rather than at build. A second call replaces the earlier module.
     */
    public Builder asynCallModule(AsynCallModule asynCallModule) {
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    /**
     * Null is rejected the same way; the value is stored only so that build can check it is
     * present.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
