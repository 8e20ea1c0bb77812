/*
 * Builds a dependency graph that gives fourteen activity and fragment types their presenters, and
 * gives each presenter an AsynCallExecutor plus the async call objects it uses. A caller fills the
 * nested Builder with an AsynCallModule and an ApplicationComponent and calls build(). The private
 * constructor then runs initialize() once, which wires every Provider and MembersInjector field in
 * dependency order. After that, each inject(...) overload passes its screen to the matching
 * MembersInjector, which takes a presenter from a DoubleCheck-cached provider. Call-object
 * providers are plain factories that several presenter injectors reuse, and the executor provider
 * is built on top of the module's loading-target provider.
 */
package com.evnedor.android.library.wenzheng;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall_Factory;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetAskForPoliticalActionAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetAskForPoliticalActionAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetAuthorListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetDeleteWenZhengAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDeleteWenZhengAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankWenjiAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankWenjiAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetIndexmoduleAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetIndexmoduleAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetManageWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetManageWenZhengListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetMineGuanZhuWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetMineGuanZhuWenZhengListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengCommentAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetPayAttentionToPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetPayAttentionToPoliticsAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetPoliticsAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengADAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengADAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAcceptAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAcceptAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAddShareAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAddShareAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAuthorReplyAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAuthorReplyAddZanAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialCommentAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialFabuAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengDetialFabuAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengPoliticalListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengPoliticalListAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengRateingAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengRateingAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReadNumAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReadNumAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyBeforeChangeAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyBeforeChangeAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengSearchAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengSearchAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.GetWenzhengNoticeAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenzhengNoticeAsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.InsertPolitics2AsynCall;
import com.evnedor.android.library.wenzheng.api.impl.InsertPolitics2AsynCall_Factory;
import com.evnedor.android.library.wenzheng.api.impl.MonifyWenZhengDetialAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.MonifyWenZhengDetialAsynCall_Factory;
import com.evnedor.android.library.wenzheng.ui.WenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.WenZhengFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryActivity;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryPresenter;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchActivity;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchPresenter;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDeatailsActivity;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDeatailsActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDetailsPresenter;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDetailsPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDetailsPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragment_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengPresenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZheng2Presenter;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZheng2Presenter_Factory;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZheng2Presenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2_MembersInjector;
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
 * Concrete WenZhengDagger whose only state is the provider and injector fields below; initialize()
 * assigns each of them once, and no other method here writes to them. Instances can only be
 * obtained through builder().build(), so a component is fully wired before any inject(...) call
 * can reach it.
 */
public final class DaggerWenZhengDagger implements WenZhengDagger {
    /**
     * LoadingProxy source taken from the module; in this class it is passed only into
     * asynCallExecutorProvider, never straight to a presenter.
     */
    private Provider<LoadingProxy> loadingTargetProvider;

    /**
     * Executor source handed as the first argument to every presenter MembersInjector in
     * initialize(). It is not wrapped in DoubleCheck, so this component does not cache the
     * executor: each get() goes back to the module's factory.
     */
    private Provider<AsynCallExecutor> asynCallExecutorProvider;

    /**
     * Call-object factory shared by the BumenHistory, WenZhengIndex and WenZheng presenter
     * injectors; being unscoped, it builds a separate call object for each presenter it is
     * injected into.
     */
    private Provider<GetWenZhengHomeIndexInfoAsynCall> getWenZhengHomeIndexInfoAsynCallProvider;

    /**
     * First of a three-field pattern repeated for every screen: a presenter MembersInjector fills
     * fields on a new presenter, a DoubleCheck provider builds and caches that presenter, and the
     * screen's MembersInjector sets the cached presenter onto the activity or fragment.
     */
    private MembersInjector<BumenHistoryPresenter> bumenHistoryPresenterMembersInjector;

    /**
     * Cached presenter source; the first get() builds the presenter and later calls return that
     * same object for as long as this component lives.
     */
    private Provider<BumenHistoryPresenter> bumenHistoryPresenterProvider;

    /**
     * Used only by inject(BumenHistoryActivity), the last link in the Bumen chain.
     */
    private MembersInjector<BumenHistoryActivity> bumenHistoryActivityMembersInjector;

    /**
     * Detail-call factory reused by three presenter injectors: the detail, the Fabu and the Wenji
     * ones.
     */
    private Provider<GetWenZhengDetialAsynCall> getWenZhengDetialAsynCallProvider;

    /**
     * Shared by the detail and Wenji presenter injectors.
     */
    private Provider<GetWenZhengDetialCommentAsynCall> getWenZhengDetialCommentAsynCallProvider;

    /**
     * Shared by the detail, Wenji and MineWenZhengComment presenter injectors.
     */
    private Provider<GetWenZhengContactAddZanAsynCall> getWenZhengContactAddZanAsynCallProvider;

    /**
     * Shared by the detail and Wenji presenter injectors.
     */
    private Provider<GetWenZhengDetialFabuAsynCall> getWenZhengDetialFabuAsynCallProvider;

    private Provider<GetPayAttentionToPoliticsAsynCall> getPayAttentionToPoliticsAsynCallProvider;

    private Provider<GetWenZhengAuthorReplyAddZanAsynCall> getWenZhengAuthorReplyAddZanAsynCallProvider;

    private Provider<GetWenZhengAddShareAsynCall> getWenZhengAddShareAsynCallProvider;

    private Provider<GetWenZhengReadNumAsynCall> getWenZhengReadNumAsynCallProvider;

    /**
     * Receives the executor plus eight call providers, all assigned before it in initialize().
     */
    private MembersInjector<WenZhengDetialPresenter> wenZhengDetialPresenterMembersInjector;

    private Provider<WenZhengDetialPresenter> wenZhengDetialPresenterProvider;

    private MembersInjector<WenZhengDetialActivity> wenZhengDetialActivityMembersInjector;

    /**
     * This and the next field are separate factory types, and the Fabu presenter receives both of
     * them.
     */
    private Provider<InsertPoliticsAsynCall> insertPoliticsAsynCallProvider;

    private Provider<InsertPolitics2AsynCall> insertPolitics2AsynCallProvider;

    private Provider<MonifyWenZhengDetialAsynCall> monifyWenZhengDetialAsynCallProvider;

    /**
     * Shared by the Fabu, WenZhengIndex and WenZheng presenter injectors.
     */
    private Provider<GetTopAuthorListAsynCall> getTopAuthorListAsynCallProvider;

    private MembersInjector<FabuWenZhengPresenter> fabuWenZhengPresenterMembersInjector;

    private Provider<FabuWenZhengPresenter> fabuWenZhengPresenterProvider;

    private MembersInjector<FabuWenZhengActivity> fabuWenZhengActivityMembersInjector;

    /**
     * Shared by the WenZhengIndex and WenZheng presenter injectors.
     */
    private Provider<GetWenZhengADAsynCall> getWenZhengADAsynCallProvider;

    private Provider<GetDepartrankAsynCall> getDepartrankAsynCallProvider;

    /**
     * Factory for a call class from the news package, used by both the WenZhengIndex and WenZheng
     * presenter injectors.
     */
    private Provider<RefreshGetNewsChildDownListAsynCall> refreshGetNewsChildDownListAsynCallProvider;

    /**
     * Companion to the field above, from the same package and used by the same two presenter
     * injectors.
     */
    private Provider<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallProvider;

    private Provider<GetDepartrankWenjiAsynCall> getDepartrankWenjiAsynCallProvider;

    private Provider<GetWenzhengNoticeAsynCall> getWenzhengNoticeAsynCallProvider;

    private Provider<GetIndexmoduleAsynCall> getIndexmoduleAsynCallProvider;

    private Provider<GetPoliticsAsynCall> getPoliticsAsynCallProvider;

    /**
     * Has the widest input list here: the executor plus ten call providers.
     */
    private MembersInjector<WenZhengIndexPresenter> wenZhengIndexPresenterMembersInjector;

    private Provider<WenZhengIndexPresenter> wenZhengIndexPresenterProvider;

    private MembersInjector<WenZhengIndexFragment> wenZhengIndexFragmentMembersInjector;

    private Provider<GetManageWenZhengListAsynCall> getManageWenZhengListAsynCallProvider;

    private Provider<GetWenZhengAcceptAsynCall> getWenZhengAcceptAsynCallProvider;

    private MembersInjector<ManagerWenZhengPresenter> managerWenZhengPresenterMembersInjector;

    private Provider<ManagerWenZhengPresenter> managerWenZhengPresenterProvider;

    private MembersInjector<ManagerWenZhengFragment> managerWenZhengFragmentMembersInjector;

    private Provider<GetWenZhengReplyBeforeChangeAsynCall> getWenZhengReplyBeforeChangeAsynCallProvider;

    private Provider<GetWenZhengReplyAsynCall> getWenZhengReplyAsynCallProvider;

    private MembersInjector<ReplyWenZhengPresenter> replyWenZhengPresenterMembersInjector;

    private Provider<ReplyWenZhengPresenter> replyWenZhengPresenterProvider;

    private MembersInjector<ReplyWenZhengActivity> replyWenZhengActivityMembersInjector;

    /**
     * Builds no call providers of its own; every one of its inputs comes from the detail-screen
     * wiring.
     */
    private MembersInjector<WenjiDetailsPresenter> wenjiDetailsPresenterMembersInjector;

    private Provider<WenjiDetailsPresenter> wenjiDetailsPresenterProvider;

    private MembersInjector<WenjiDeatailsActivity> wenjiDeatailsActivityMembersInjector;

    /**
     * Factory for a call class from the modules package; only the WenZheng presenter injector uses
     * it.
     */
    private Provider<GetPoliticsIndexInfoLoadMoreAsynCall> getPoliticsIndexInfoLoadMoreAsynCallProvider;

    private Provider<GetAuthorListAsynCall> getAuthorListAsynCallProvider;

    private MembersInjector<WenZhengPresenter> wenZhengPresenterMembersInjector;

    private Provider<WenZhengPresenter> wenZhengPresenterProvider;

    private MembersInjector<WenZhengFragment> wenZhengFragmentMembersInjector;

    /**
     * Shared by the MineWenZheng and WoDeWenZheng2 presenter injectors.
     */
    private Provider<GetMineWenZhengListAsynCall> getMineWenZhengListAsynCallProvider;

    private Provider<GetDeleteWenZhengAsynCall> getDeleteWenZhengAsynCallProvider;

    private Provider<GetAskForPoliticalActionAsynCall> getAskForPoliticalActionAsynCallProvider;

    private Provider<GetWenZhengRateingAsynCall> getWenZhengRateingAsynCallProvider;

    private MembersInjector<MineWenZhengPresenter> mineWenZhengPresenterMembersInjector;

    private Provider<MineWenZhengPresenter> mineWenZhengPresenterProvider;

    private MembersInjector<MineWenZhengFragment> mineWenZhengFragmentMembersInjector;

    private Provider<GetMineGuanZhuWenZhengListAsynCall> getMineGuanZhuWenZhengListAsynCallProvider;

    private MembersInjector<MineWenZhengGuanZhuPresenter> mineWenZhengGuanZhuPresenterMembersInjector;

    private Provider<MineWenZhengGuanZhuPresenter> mineWenZhengGuanZhuPresenterProvider;

    private MembersInjector<MineWenZhengGuanZhuFragment> mineWenZhengGuanZhuFragmentMembersInjector;

    /**
     * Shared by the WoDeWenZheng and WoDeWenZheng2 presenter injectors.
     */
    private Provider<GetWenZhengPoliticalListAsynCall> getWenZhengPoliticalListAsynCallProvider;

    private MembersInjector<WoDeWenZhengPresenter> woDeWenZhengPresenterMembersInjector;

    private Provider<WoDeWenZhengPresenter> woDeWenZhengPresenterProvider;

    private MembersInjector<WoDeWenZhengActivity> woDeWenZhengActivityMembersInjector;

    private Provider<GetMineWenZhengCommentAsynCall> getMineWenZhengCommentAsynCallProvider;

    private MembersInjector<MineWenZhengCommentPresenter> mineWenZhengCommentPresenterMembersInjector;

    private Provider<MineWenZhengCommentPresenter> mineWenZhengCommentPresenterProvider;

    private MembersInjector<MineWenZhengCommentFragment> mineWenZhengCommentFragmentMembersInjector;

    private Provider<GetWenZhengSearchAsynCall> getWenZhengSearchAsynCallProvider;

    private MembersInjector<WenZhengSearchPresenter> wenZhengSearchPresenterMembersInjector;

    private Provider<WenZhengSearchPresenter> wenZhengSearchPresenterProvider;

    private MembersInjector<WenZhengSearchActivity> wenZhengSearchActivityMembersInjector;

    /**
     * Its inputs are two list-call providers created earlier for other presenters.
     */
    private MembersInjector<WoDeWenZheng2Presenter> woDeWenZheng2PresenterMembersInjector;

    private Provider<WoDeWenZheng2Presenter> woDeWenZheng2PresenterProvider;

    private MembersInjector<WoDeWenZhengActivity2> woDeWenZhengActivity2MembersInjector;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that both
     * dependencies are set. All wiring finishes here, so the returned component needs no further
     * setup call.
     */
    private DaggerWenZhengDagger(Builder builder) {  
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder; builders don't share state.
     */
    public static Builder builder() {  
        return new Builder();
    }

    /**
     * Assignment order matters. Each create(...) receives the current field values, so a provider
     * read before it is assigned would be captured as null. For example, the home-index provider
     * is set on the line after the executor and before the Bumen injector, and the index and
     * WenZheng injectors read it again later. Providers that are already wired are reused, never
     * rebuilt.
     */
    private void initialize(final Builder builder) {
        // Must come first, because the executor factory on the next statement takes this provider
        // as an input.
        this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
        // Built before any presenter injector, since every one of them takes the executor provider
        // as its first argument.
        this.asynCallExecutorProvider =
            AsynCallModule_AsynCallExecutorFactory.create(builder.asynCallModule, loadingTargetProvider);
        // The noOp members injector means the factory builds the call object and injects no fields
        // into it; every call-object provider in this method follows this pattern.
        this.getWenZhengHomeIndexInfoAsynCallProvider =
            GetWenZhengHomeIndexInfoAsynCall_Factory.create(MembersInjectors.<GetWenZhengHomeIndexInfoAsynCall>noOp());
        // The Bumen presenter needs only the executor and the home-index call.
        this.bumenHistoryPresenterMembersInjector =
            BumenHistoryPresenter_MembersInjector.create(
                asynCallExecutorProvider, getWenZhengHomeIndexInfoAsynCallProvider);
        // DoubleCheck caches the first presenter it builds. If two BumenHistoryActivity instances
        // are injected through one component, both receive the same presenter object.
        this.bumenHistoryPresenterProvider =
            DoubleCheck.provider(BumenHistoryPresenter_Factory.create(bumenHistoryPresenterMembersInjector));
        // Captures the cached provider rather than a presenter, so no presenter exists until the
        // first inject(BumenHistoryActivity) call.
        this.bumenHistoryActivityMembersInjector =
            BumenHistoryActivity_MembersInjector.create(bumenHistoryPresenterProvider);
        // Start of the detail screen's call providers. The Fabu and Wenji injectors later reuse
        // this provider without re-creating it, which is why it has to stay above them.
        this.getWenZhengDetialAsynCallProvider =
            GetWenZhengDetialAsynCall_Factory.create(MembersInjectors.<GetWenZhengDetialAsynCall>noOp());
        this.getWenZhengDetialCommentAsynCallProvider =
            GetWenZhengDetialCommentAsynCall_Factory.create(MembersInjectors.<GetWenZhengDetialCommentAsynCall>noOp());
        this.getWenZhengContactAddZanAsynCallProvider =
            GetWenZhengContactAddZanAsynCall_Factory.create(MembersInjectors.<GetWenZhengContactAddZanAsynCall>noOp());
        this.getWenZhengDetialFabuAsynCallProvider =
            GetWenZhengDetialFabuAsynCall_Factory.create(MembersInjectors.<GetWenZhengDetialFabuAsynCall>noOp());
        this.getPayAttentionToPoliticsAsynCallProvider =
            GetPayAttentionToPoliticsAsynCall_Factory.create(MembersInjectors.<GetPayAttentionToPoliticsAsynCall>noOp());
        this.getWenZhengAuthorReplyAddZanAsynCallProvider =
            GetWenZhengAuthorReplyAddZanAsynCall_Factory.create(MembersInjectors.<GetWenZhengAuthorReplyAddZanAsynCall>noOp());
        this.getWenZhengAddShareAsynCallProvider =
            GetWenZhengAddShareAsynCall_Factory.create(MembersInjectors.<GetWenZhengAddShareAsynCall>noOp());
        this.getWenZhengReadNumAsynCallProvider =
            GetWenZhengReadNumAsynCall_Factory.create(MembersInjectors.<GetWenZhengReadNumAsynCall>noOp());
        // The arguments follow the parameter order of
        // WenZhengDetialPresenter_MembersInjector.create: the executor first, then the eight
        // detail-screen call providers assigned just above.
        this.wenZhengDetialPresenterMembersInjector =
            WenZhengDetialPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getWenZhengDetialAsynCallProvider, 
                getWenZhengDetialCommentAsynCallProvider, 
                getWenZhengContactAddZanAsynCallProvider, 
                getWenZhengDetialFabuAsynCallProvider, 
                getPayAttentionToPoliticsAsynCallProvider, 
                getWenZhengAuthorReplyAddZanAsynCallProvider, 
                getWenZhengAddShareAsynCallProvider, 
                getWenZhengReadNumAsynCallProvider);
        // Same caching as the Bumen presenter: one detail presenter per component.
        this.wenZhengDetialPresenterProvider =
            DoubleCheck.provider(WenZhengDetialPresenter_Factory.create(wenZhengDetialPresenterMembersInjector));
        this.wenZhengDetialActivityMembersInjector =
            WenZhengDetialActivity_MembersInjector.create(wenZhengDetialPresenterProvider);
        // Start of the Fabu inputs; together with the next three statements these give the Fabu
        // presenter its four new providers.
        this.insertPoliticsAsynCallProvider =
            InsertPoliticsAsynCall_Factory.create(MembersInjectors.<InsertPoliticsAsynCall>noOp());
        this.insertPolitics2AsynCallProvider =
            InsertPolitics2AsynCall_Factory.create(MembersInjectors.<InsertPolitics2AsynCall>noOp());
        this.monifyWenZhengDetialAsynCallProvider =
            MonifyWenZhengDetialAsynCall_Factory.create(MembersInjectors.<MonifyWenZhengDetialAsynCall>noOp());
        this.getTopAuthorListAsynCallProvider =
            GetTopAuthorListAsynCall_Factory.create(MembersInjectors.<GetTopAuthorListAsynCall>noOp());
        // Besides its four new providers, the Fabu presenter also reuses the detail-call provider
        // from the detail section, so that section must stay above this one.
        this.fabuWenZhengPresenterMembersInjector =
            FabuWenZhengPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                insertPoliticsAsynCallProvider, 
                insertPolitics2AsynCallProvider, 
                monifyWenZhengDetialAsynCallProvider, 
                getWenZhengDetialAsynCallProvider, 
                getTopAuthorListAsynCallProvider);
        // One cached Fabu presenter per component.
        this.fabuWenZhengPresenterProvider =
            DoubleCheck.provider(FabuWenZhengPresenter_Factory.create(fabuWenZhengPresenterMembersInjector));
        this.fabuWenZhengActivityMembersInjector =
            FabuWenZhengActivity_MembersInjector.create(fabuWenZhengPresenterProvider);
        // Start of the index inputs. The index presenter also reuses the home-index and top-author
        // providers built earlier.
        this.getWenZhengADAsynCallProvider =
            GetWenZhengADAsynCall_Factory.create(MembersInjectors.<GetWenZhengADAsynCall>noOp());
        this.getDepartrankAsynCallProvider =
            GetDepartrankAsynCall_Factory.create(MembersInjectors.<GetDepartrankAsynCall>noOp());
        // These two news-package providers are created here and later passed to the WenZheng
        // presenter injector as well.
        this.refreshGetNewsChildDownListAsynCallProvider =
            RefreshGetNewsChildDownListAsynCall_Factory.create(MembersInjectors.<RefreshGetNewsChildDownListAsynCall>noOp());
        this.loadGetNewsChildUpListAsynCallProvider =
            LoadGetNewsChildUpListAsynCall_Factory.create(MembersInjectors.<LoadGetNewsChildUpListAsynCall>noOp());
        this.getDepartrankWenjiAsynCallProvider =
            GetDepartrankWenjiAsynCall_Factory.create(MembersInjectors.<GetDepartrankWenjiAsynCall>noOp());
        this.getWenzhengNoticeAsynCallProvider =
            GetWenzhengNoticeAsynCall_Factory.create(MembersInjectors.<GetWenzhengNoticeAsynCall>noOp());
        this.getIndexmoduleAsynCallProvider =
            GetIndexmoduleAsynCall_Factory.create(MembersInjectors.<GetIndexmoduleAsynCall>noOp());
        this.getPoliticsAsynCallProvider =
            GetPoliticsAsynCall_Factory.create(MembersInjectors.<GetPoliticsAsynCall>noOp());
        // The executor comes first, followed by ten call providers; six of these were created just
        // above, and four were assigned in earlier sections.
        this.wenZhengIndexPresenterMembersInjector =
            WenZhengIndexPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getWenZhengHomeIndexInfoAsynCallProvider, 
                getWenZhengADAsynCallProvider, 
                getTopAuthorListAsynCallProvider, 
                getDepartrankAsynCallProvider, 
                refreshGetNewsChildDownListAsynCallProvider, 
                loadGetNewsChildUpListAsynCallProvider, 
                getDepartrankWenjiAsynCallProvider, 
                getWenzhengNoticeAsynCallProvider, 
                getIndexmoduleAsynCallProvider, 
                getPoliticsAsynCallProvider);
        // One cached index presenter per component, shared by every WenZhengIndexFragment injected
        // through it.
        this.wenZhengIndexPresenterProvider =
            DoubleCheck.provider(WenZhengIndexPresenter_Factory.create(wenZhengIndexPresenterMembersInjector));
        this.wenZhengIndexFragmentMembersInjector =
            WenZhengIndexFragment_MembersInjector.create(wenZhengIndexPresenterProvider);
        // Manage-screen inputs: a list call and an accept call, both new here.
        this.getManageWenZhengListAsynCallProvider =
            GetManageWenZhengListAsynCall_Factory.create(MembersInjectors.<GetManageWenZhengListAsynCall>noOp());
        this.getWenZhengAcceptAsynCallProvider =
            GetWenZhengAcceptAsynCall_Factory.create(MembersInjectors.<GetWenZhengAcceptAsynCall>noOp());
        // The Manager presenter receives the executor and the two providers just built.
        this.managerWenZhengPresenterMembersInjector =
            ManagerWenZhengPresenter_MembersInjector.create(
                asynCallExecutorProvider, getManageWenZhengListAsynCallProvider, getWenZhengAcceptAsynCallProvider);
        this.managerWenZhengPresenterProvider =
            DoubleCheck.provider(ManagerWenZhengPresenter_Factory.create(managerWenZhengPresenterMembersInjector));
        this.managerWenZhengFragmentMembersInjector =
            ManagerWenZhengFragment_MembersInjector.create(managerWenZhengPresenterProvider);
        // Reply-screen inputs: two new call providers, used only by the Reply presenter.
        this.getWenZhengReplyBeforeChangeAsynCallProvider =
            GetWenZhengReplyBeforeChangeAsynCall_Factory.create(MembersInjectors.<GetWenZhengReplyBeforeChangeAsynCall>noOp());
        this.getWenZhengReplyAsynCallProvider =
            GetWenZhengReplyAsynCall_Factory.create(MembersInjectors.<GetWenZhengReplyAsynCall>noOp());
        this.replyWenZhengPresenterMembersInjector =
            ReplyWenZhengPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getWenZhengReplyBeforeChangeAsynCallProvider, 
                getWenZhengReplyAsynCallProvider);
        this.replyWenZhengPresenterProvider =
            DoubleCheck.provider(ReplyWenZhengPresenter_Factory.create(replyWenZhengPresenterMembersInjector));
        this.replyWenZhengActivityMembersInjector =
            ReplyWenZhengActivity_MembersInjector.create(replyWenZhengPresenterProvider);
        // The Wenji presenter reuses four detail-screen providers. Its order differs from the
        // detail injector: the Fabu-call provider comes before the contact-zan provider, matching
        // this injector's own create signature.
        this.wenjiDetailsPresenterMembersInjector =
            WenjiDetailsPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getWenZhengDetialAsynCallProvider, 
                getWenZhengDetialCommentAsynCallProvider, 
                getWenZhengDetialFabuAsynCallProvider, 
                getWenZhengContactAddZanAsynCallProvider);
        // One cached Wenji presenter per component.
        this.wenjiDetailsPresenterProvider =
            DoubleCheck.provider(WenjiDetailsPresenter_Factory.create(wenjiDetailsPresenterMembersInjector));
        this.wenjiDeatailsActivityMembersInjector =
            WenjiDeatailsActivity_MembersInjector.create(wenjiDetailsPresenterProvider);
        // This load-more call and the author-list call below are the only providers made new for
        // the WenZheng presenter.
        this.getPoliticsIndexInfoLoadMoreAsynCallProvider =
            GetPoliticsIndexInfoLoadMoreAsynCall_Factory.create(MembersInjectors.<GetPoliticsIndexInfoLoadMoreAsynCall>noOp());
        this.getAuthorListAsynCallProvider =
            GetAuthorListAsynCall_Factory.create(MembersInjectors.<GetAuthorListAsynCall>noOp());
        // The executor plus seven call providers. Five of them (AD, home-index, top-author and the
        // two news calls) were created for earlier presenters, so this statement has to come after
        // the index section.
        this.wenZhengPresenterMembersInjector =
            WenZhengPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getWenZhengADAsynCallProvider, 
                getPoliticsIndexInfoLoadMoreAsynCallProvider, 
                getWenZhengHomeIndexInfoAsynCallProvider, 
                getAuthorListAsynCallProvider, 
                getTopAuthorListAsynCallProvider, 
                refreshGetNewsChildDownListAsynCallProvider, 
                loadGetNewsChildUpListAsynCallProvider);
        // One cached WenZheng presenter per component, shared by all WenZhengFragment injections.
        this.wenZhengPresenterProvider =
            DoubleCheck.provider(WenZhengPresenter_Factory.create(wenZhengPresenterMembersInjector));
        this.wenZhengFragmentMembersInjector =
            WenZhengFragment_MembersInjector.create(wenZhengPresenterProvider);
        // Start of the MineWenZheng inputs: list, delete, ask-for-action and rating call
        // providers. The list provider is reused later by the WoDeWenZheng2 presenter.
        this.getMineWenZhengListAsynCallProvider =
            GetMineWenZhengListAsynCall_Factory.create(MembersInjectors.<GetMineWenZhengListAsynCall>noOp());
        this.getDeleteWenZhengAsynCallProvider =
            GetDeleteWenZhengAsynCall_Factory.create(MembersInjectors.<GetDeleteWenZhengAsynCall>noOp());
        this.getAskForPoliticalActionAsynCallProvider =
            GetAskForPoliticalActionAsynCall_Factory.create(MembersInjectors.<GetAskForPoliticalActionAsynCall>noOp());
        this.getWenZhengRateingAsynCallProvider =
            GetWenZhengRateingAsynCall_Factory.create(MembersInjectors.<GetWenZhengRateingAsynCall>noOp());
        // The MineWenZheng presenter receives the executor and the four providers built just
        // above.
        this.mineWenZhengPresenterMembersInjector =
            MineWenZhengPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getMineWenZhengListAsynCallProvider, 
                getDeleteWenZhengAsynCallProvider, 
                getAskForPoliticalActionAsynCallProvider, 
                getWenZhengRateingAsynCallProvider);
        this.mineWenZhengPresenterProvider =
            DoubleCheck.provider(MineWenZhengPresenter_Factory.create(mineWenZhengPresenterMembersInjector));
        this.mineWenZhengFragmentMembersInjector =
            MineWenZhengFragment_MembersInjector.create(mineWenZhengPresenterProvider);
        // Follow-list call used only by the MineWenZhengGuanZhu presenter.
        this.getMineGuanZhuWenZhengListAsynCallProvider =
            GetMineGuanZhuWenZhengListAsynCall_Factory.create(MembersInjectors.<GetMineGuanZhuWenZhengListAsynCall>noOp());
        this.mineWenZhengGuanZhuPresenterMembersInjector =
            MineWenZhengGuanZhuPresenter_MembersInjector.create(
                asynCallExecutorProvider, getMineGuanZhuWenZhengListAsynCallProvider);
        this.mineWenZhengGuanZhuPresenterProvider =
            DoubleCheck.provider(MineWenZhengGuanZhuPresenter_Factory.create(mineWenZhengGuanZhuPresenterMembersInjector));
        this.mineWenZhengGuanZhuFragmentMembersInjector =
            MineWenZhengGuanZhuFragment_MembersInjector.create(mineWenZhengGuanZhuPresenterProvider);
        // Political-list call; both the WoDeWenZheng and WoDeWenZheng2 presenter injectors receive
        // it.
        this.getWenZhengPoliticalListAsynCallProvider =
            GetWenZhengPoliticalListAsynCall_Factory.create(MembersInjectors.<GetWenZhengPoliticalListAsynCall>noOp());
        this.woDeWenZhengPresenterMembersInjector =
            WoDeWenZhengPresenter_MembersInjector.create(
                asynCallExecutorProvider, getWenZhengPoliticalListAsynCallProvider);
        this.woDeWenZhengPresenterProvider =
            DoubleCheck.provider(WoDeWenZhengPresenter_Factory.create(woDeWenZhengPresenterMembersInjector));
        this.woDeWenZhengActivityMembersInjector =
            WoDeWenZhengActivity_MembersInjector.create(woDeWenZhengPresenterProvider);
        // Comment-list call; the comment presenter also reuses the contact-zan provider from the
        // detail section.
        this.getMineWenZhengCommentAsynCallProvider =
            GetMineWenZhengCommentAsynCall_Factory.create(MembersInjectors.<GetMineWenZhengCommentAsynCall>noOp());
        // The executor, the new comment-list provider and the contact-zan provider, in that order.
        this.mineWenZhengCommentPresenterMembersInjector =
            MineWenZhengCommentPresenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getMineWenZhengCommentAsynCallProvider, 
                getWenZhengContactAddZanAsynCallProvider);
        this.mineWenZhengCommentPresenterProvider =
            DoubleCheck.provider(MineWenZhengCommentPresenter_Factory.create(mineWenZhengCommentPresenterMembersInjector));
        this.mineWenZhengCommentFragmentMembersInjector =
            MineWenZhengCommentFragment_MembersInjector.create(mineWenZhengCommentPresenterProvider);
        // Search call used only by the search presenter.
        this.getWenZhengSearchAsynCallProvider =
            GetWenZhengSearchAsynCall_Factory.create(MembersInjectors.<GetWenZhengSearchAsynCall>noOp());
        this.wenZhengSearchPresenterMembersInjector =
            WenZhengSearchPresenter_MembersInjector.create(
                asynCallExecutorProvider, getWenZhengSearchAsynCallProvider);
        this.wenZhengSearchPresenterProvider =
            DoubleCheck.provider(WenZhengSearchPresenter_Factory.create(wenZhengSearchPresenterMembersInjector));
        this.wenZhengSearchActivityMembersInjector =
            WenZhengSearchActivity_MembersInjector.create(wenZhengSearchPresenterProvider);
        // No new providers are built for this presenter. It combines the mine-list and
        // political-list providers, so it must stay below both of those sections.
        this.woDeWenZheng2PresenterMembersInjector =
            WoDeWenZheng2Presenter_MembersInjector.create(
                asynCallExecutorProvider, 
                getMineWenZhengListAsynCallProvider, 
                getWenZhengPoliticalListAsynCallProvider);
        // One cached WoDeWenZheng2 presenter per component.
        this.woDeWenZheng2PresenterProvider =
            DoubleCheck.provider(WoDeWenZheng2Presenter_Factory.create(woDeWenZheng2PresenterMembersInjector));
        // Last assignment; after it every field read by the inject(...) overloads is set.
        this.woDeWenZhengActivity2MembersInjector =
            WoDeWenZhengActivity2_MembersInjector.create(woDeWenZheng2PresenterProvider);
    }

    /**
     * Each inject overload only forwards to a screen injector wired in initialize(), so the
     * presenter set on the screen is the cached one for this component, not a new one per call.
     */
    @Override
    public void inject(BumenHistoryActivity activity) {
        // Sets the cached Bumen presenter; that presenter's executor and home-index call were
        // filled in when the presenter was first built.
        bumenHistoryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WenZhengDetialActivity activity) {
        // The first detail activity injected triggers the building of the detail presenter and its
        // eight call objects; later detail activities get that same presenter.
        wenZhengDetialActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FabuWenZhengActivity activity) {
        // Uses the cached Fabu presenter, whose detail call object is separate from the detail
        // presenter's, because the shared provider is an unscoped factory.
        fabuWenZhengActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WenZhengIndexFragment fragment) {
        // Fragment variant: same path through a DoubleCheck-cached index presenter.
        wenZhengIndexFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ManagerWenZhengFragment fragment) {
        // Sets the cached Manager presenter with its list and accept calls.
        managerWenZhengFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ReplyWenZhengActivity activity) {
        // Sets the cached Reply presenter with its two reply calls.
        replyWenZhengActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WenjiDeatailsActivity activity) {
        // The Wenji screen's injector; the Wenji presenter holds call objects built from the same
        // factories the detail presenter uses.
        wenjiDeatailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WenZhengFragment fragment) {
        // Sets the cached WenZheng presenter, the one that combines index, author and news calls.
        wenZhengFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MineWenZhengFragment fragment) {
        // Sets the cached MineWenZheng presenter with its four list-related calls.
        mineWenZhengFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MineWenZhengGuanZhuFragment fragment) {
        // Sets the cached follow-list presenter.
        mineWenZhengGuanZhuFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WoDeWenZhengActivity activity) {
        // Sets the cached WoDeWenZheng presenter, built with only the political-list call.
        woDeWenZhengActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MineWenZhengCommentFragment fragment) {
        // Sets the cached comment presenter with its comment-list and contact-zan calls.
        mineWenZhengCommentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WenZhengSearchActivity activity) {
        // Sets the cached search presenter.
        wenZhengSearchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WoDeWenZhengActivity2 activity2) {
        // Sets the cached WoDeWenZheng2 presenter, which combines the mine-list and political-list
        // calls.
        woDeWenZhengActivity2MembersInjector.injectMembers(activity2);
    }

    /**
     * Collects the two required dependencies. Setters return this so calls can be chained, and
     * each build() makes an independent component with its own cached presenters.
     */
    public static final class Builder {
        /**
         * Read once in initialize() to create the loading-target and executor factories; changing
         * the builder after build() has no effect on a component that already exists.
         */
        private AsynCallModule asynCallModule;
        /**
         * Must be set before build(), like the module field.
         */
        private ApplicationComponent applicationComponent;
        
        /**
         * Private; callers get an instance through DaggerWenZhengDagger.builder().
         */
        private Builder() {  
        }
        
        /**
         * Checks both dependencies, then constructs the component. Calling it twice returns two
         * separate graphs, so a presenter cached in one is never seen by the other.
         */
        public WenZhengDagger build() {
            // The setter rejects null, so this field can only be null if asynCallModule(...) was
            // never called; the exception message is the module's canonical class name followed by
            // " must be set".
            if (asynCallModule == null) {
                throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
            }
            // Checked after the module, so a builder that is missing both dependencies reports the
            // module first.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the module from this builder right away, so the finished
            // component does not depend on later changes to the builder.
            return new DaggerWenZhengDagger(this);
        }
        
        public Builder asynCallModule(AsynCallModule asynCallModule) {
            // checkNotNull throws NullPointerException on null, so a failed call leaves any value
            // set earlier in place; calling the setter twice keeps the last value.
            this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Same null check as the module setter; build() refuses to run until a non-null
            // component has been set here.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
