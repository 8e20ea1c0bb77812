/*
 * Runs each wenzheng presenter end to end against a local HTTP backend seeded from a JSON file,
 * under a Robolectric application with user u1 logged in before every test. Each test builds a
 * dynamic-proxy view that records every callback's name and arguments into a shared map, binds it
 * to a presenter, and injects the presenter's executor and async-call factories through its
 * generated members injector. It then calls a presenter method and polls that map until the
 * expected callback arrives. Later steps in a test read data written by earlier ones, such as
 * comments, likes, the new question and its reply, so the calls within a test must stay in the
 * order written.
 */
package com.evnedor.android.library.wenzheng;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.api.impl.*;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengContract;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.WenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryContract;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryPresenter;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengManageCommentItem;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengManageItem1;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialContract;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengContract;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexContract;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengContract;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengContract;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchContract;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchPresenter;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDetailsContract;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDetailsPresenter;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDetailsPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentContract;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengContract;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuContract;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengPresenter;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengPresenter_MembersInjector;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZheng2Contract;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZheng2Presenter;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZheng2Presenter_MembersInjector;
import com.google.gson.JsonObject;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The wenzheng module's jobs, each through its own presenters and async calls against the backend
 * replacement (seed stubs/backend/seed-wenzheng.json; user u1 asks, s1 is staff of department 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WenzhengJobsTest {

    /**
     * Started from the seed file in setUp and stopped in tearDown; the dashboard test also writes
     * into its store directly to grow a list between two requests.
     */
    private Backend backend;
    /**
     * Keyed by view method name, so a second callback with the same name overwrites the first
     * one's arguments; await removes the entry it returns, so the next await on that name waits
     * for a new call.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // The framework gets the Robolectric application before the backend starts and before any
        // presenter or async call is built in a test.
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        // The port matters beyond startup: the reply picture URL asserted in the lifecycle test
        // carries this same host and port.
        backend = Backend.start(18080, "stubs/backend/seed-wenzheng.json");
        // Only the GUID is set; every call acts as u1 unless a test passes another user id, such
        // as s1, as an explicit argument.
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        // Pairs with the start in setUp, which binds the same port again for the next test.
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return null;
        });
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and then draining the main looper so results posted to
     * it reach the proxy view. That gives about 5 seconds (250 × 20 ms) before the assertion fails
     * with "no " plus the callback name. Removing the entry lets the same callback be awaited
     * again, as the comment list is after a like.
     */
    private Object[] await(String callback) throws InterruptedException {
        for (int i = 0; i < 250 && !calls.containsKey(callback); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no " + callback, calls.containsKey(callback));
        return calls.remove(callback);
    }

    /**
     * Every test binds before it injects, so the view is attached before any call can deliver a
     * result; the presenter is returned so construction, binding and the local variable fit in one
     * line.
     */
    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        presenter.bindView(view);
        return presenter;
    }

    /**
     * Wraps the host (each test passes its proxy view) in an AsynCallModule and chains the
     * module's loading-target factory into its executor factory, giving the Provider that the
     * members injectors take.
     */
    private Provider<AsynCallExecutor> executor(Object host) {
        AsynCallModule module = new AsynCallModule(host);
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        return (List<T>) args[index];
    }

    /**
     * The home presenter loads ads, public questions, both author lists and channel news; the
     * department-history presenter then returns nothing when its second argument is "2" and the
     * seeded question when it is "1".
     */
    @Test
    public void homeListAndDepartmentHistory() throws Exception {
        WenZhengContract.View view = view(WenZhengContract.View.class);
        WenZhengPresenter home = bind(new WenZhengPresenter(), view);
        // Each constructor reference serves as a Provider, so each get on it builds a new async
        // call with its no-argument constructor.
        WenZhengPresenter_MembersInjector.create(executor(view), GetWenZhengADAsynCall::new, GetPoliticsIndexInfoLoadMoreAsynCall::new,
                GetWenZhengHomeIndexInfoAsynCall::new, GetAuthorListAsynCall::new, GetTopAuthorListAsynCall::new,
                RefreshGetNewsChildDownListAsynCall::new, LoadGetNewsChildUpListAsynCall::new).injectMembers(home);

        home.getAdList();
        assertEquals("问政平台使用指南", ((ADModel) list(await("getAdList"), 0).get(0)).getADTitle());
        home.getWenZhengList("1", "", "0", "10");
        List<WenZhengInforModel> questions = list(await("refreshWenZhengList"), 0);
        assertEquals(1, questions.size()); // the question not yet accepted is not public
        assertEquals("已安排六月底前加装遮雨棚。", questions.get(0).getTabList().get(0).getReplyContent());
        home.getaAuthorList();
        assertEquals(3, list(await("getaAuthorList"), 0).size());
        home.getTopAuthorList();
        assertEquals(2, list(await("getTopAuthorList"), 0).size());
        // The news list arrives as the third argument of refreshNews, not the first as in the
        // other home callbacks.
        home.refreshNews(AsynParams.create().put("top", "10").put("sign", "1").put("chid", "1357"));
        assertEquals("市交通局答复热点问题", ((NewsListModel) list(await("refreshNews"), 2).get(0)).getTitle());

        BumenHistoryContract.View historyView = view(BumenHistoryContract.View.class);
        BumenHistoryPresenter history = bind(new BumenHistoryPresenter(), historyView);
        BumenHistoryPresenter_MembersInjector.create(executor(historyView), GetWenZhengHomeIndexInfoAsynCall::new).injectMembers(history);
        // The two history calls differ only in their second argument; the trailing null fills the
        // last parameter in both.
        history.getWenZhengType1List("1", "2", "0", "20", null);
        assertTrue(list(await("refresh"), 2).isEmpty());
        history.getWenZhengType1List("1", "1", "0", "20", null);
        assertEquals("公交站台缺少遮雨棚", ((WenZhengInforModel) list(await("refresh"), 2).get(0)).getPoliticsTitle());
    }

    /**
     * The index presenter loads column modules, the notice, the message guidelines, the department
     * ranking, collections, the hot list with a load-more, the department list and a filtered
     * question list.
     */
    @Test
    public void dashboard() throws Exception {
        WenZhengIndexContract.View view = view(WenZhengIndexContract.View.class);
        WenZhengIndexPresenter index = bind(new WenZhengIndexPresenter(), view);
        WenZhengIndexPresenter_MembersInjector.create(executor(view), GetWenZhengHomeIndexInfoAsynCall::new, GetWenZhengADAsynCall::new,
                GetTopAuthorListAsynCall::new, GetDepartrankAsynCall::new, RefreshGetNewsChildDownListAsynCall::new,
                LoadGetNewsChildUpListAsynCall::new, GetDepartrankWenjiAsynCall::new, GetWenzhengNoticeAsynCall::new,
                GetIndexmoduleAsynCall::new, GetPoliticsAsynCall::new).injectMembers(index);

        index.getLanmuData();
        assertEquals("我要问政", ((LanmuModel) list(await("getLanmuData"), 0).get(0)).getModuleName());
        index.getNotice();
        assertEquals("端午假期问政答复顺延", ((NewsListModel) list(await("getNotice"), 0).get(0)).getTitle());
        index.getLiuyanXuzhi();
        // getLiuyanXuzhi delivers the text itself as its first argument, not a list.
        assertEquals("请文明留言，勿发布个人隐私。", await("getLiuyanXuzhi")[0]);
        index.getPaiHangBangType2List("1", "1");
        PaiHangBangModel first = (PaiHangBangModel) list(await("getPaiHangBangType2List"), 0).get(0);
        assertEquals("市交通局", first.getDepartmentName());
        // TotalNum is held as a String in the model, hence the string comparison.
        assertEquals("2", first.getTotalNum());
        index.getWenjiType4("0");
        assertEquals("公交线路优化征求意见", ((WenjiModel) list(await("getWenjiType4"), 1).get(0)).getTitle());
        index.getRemenType3("0");
        assertEquals(1, list(await("getRemenType3"), 1).size());
        // This record goes straight into the backend's news table with only ChID set, so the
        // load-more below runs against a channel-1357 list that grew after the refresh.
        JsonObject newer = new JsonObject();
        newer.addProperty("ChID", "1357");
        backend.store.add("news", "ResourceGUID", newer);
        index.getRemenType3("1"); // load-more goes on in the hot list that the refresh showed
        assertEquals("市交通局答复热点问题", ((NewsListModel) list(await("getRemenType3"), 1).get(0)).getTitle());
        // The department list is the third argument of getBumenlist.
        index.getBumenlist(0, true, "1");
        assertEquals("公交管理处", ((AuthorModle) list(await("getBumenlist"), 2).get(0)).getResUnitName());
        index.getWenZhengType1List("1", "", "0", "20", "1", "1");
        // The filtered question list is the callback's second argument.
        assertEquals(1, list(await("getWenZhengType1List"), 1).size());
    }

    /**
     * Works on question 1 through the detail presenter. It posts a comment, is refused an empty
     * one, likes the seeded comment and the first reply, follows the question and counts a read. A
     * final detail reload shows every one of these writes.
     */
    @Test
    public void questionDetailCommentsLikesAndFollow() throws Exception {
        WenZhengDetialContract.View view = view(WenZhengDetialContract.View.class);
        WenZhengDetialPresenter detail = bind(new WenZhengDetialPresenter(), view);
        WenZhengDetialPresenter_MembersInjector.create(executor(view), GetWenZhengDetialAsynCall::new, GetWenZhengDetialCommentAsynCall::new,
                GetWenZhengContactAddZanAsynCall::new, GetWenZhengDetialFabuAsynCall::new, GetPayAttentionToPoliticsAsynCall::new,
                GetWenZhengAuthorReplyAddZanAsynCall::new, GetWenZhengAddShareAsynCall::new, GetWenZhengReadNumAsynCall::new).injectMembers(detail);

        // The success flag is the callback's second argument; for the empty text below, the
        // refusal message comes as the third.
        detail.insertContent("同意，支持", "1", "u1");
        assertEquals(true, await("insertContent")[1]);
        detail.insertContent("", "1", "u1");
        assertEquals("评论内容不能为空", await("insertContent")[2]);
        detail.getWenZhengDetialComment("1", "20", "0");
        // The comment just posted comes first, ahead of the comment that was already there, which
        // starts out not liked.
        List<WenZhengCommentModel> comments = list(await("refreshComment"), 0);
        assertEquals("同意，支持", comments.get(0).getCommentContent());
        assertFalse(comments.get(1).isZan());

        // After the like, the reloaded list must show that comment liked with a like count of "1".
        detail.addZan(comments.get(1).getID(), 1);
        assertEquals(true, await("addZan")[1]);
        detail.getWenZhengDetialComment("1", "20", "0");
        comments = list(await("refreshComment"), 0);
        assertTrue(comments.get(1).isZan());
        assertEquals("1", comments.get(1).getGetGoodPoint());

        detail.addAuthorZan("1", 0);
        assertEquals(true, await("addAuthorZan")[1]);
        detail.payAttentionToPolitics("1", "u1");
        assertEquals(true, await("payAttentionToPolitics")[1]);
        detail.addReadNum("1");
        assertEquals(true, await("addReadNum")[1]);
        // The reload reflects this test's writes: the two comments counted are the seeded one plus
        // the one posted, and the read count is one above the seed after the single addReadNum.
        detail.getWenZhengDetial("1", "u1");
        WenZhengInforModel question = (WenZhengInforModel) await("getWenZhengDetial")[0];
        assertTrue(question.getTabList().get(0).getIsZan());
        assertEquals("1", question.getFollow());
        assertEquals("4", question.getReadNo());
        assertEquals("2", question.getCommentCount());
    }

    /**
     * The collection presenter reuses the detail calls: it loads question 1, adds a comment, and
     * then sees two comments, the seeded one and the new one.
     */
    @Test
    public void questionCollection() throws Exception {
        WenjiDetailsContract.View view = view(WenjiDetailsContract.View.class);
        WenjiDetailsPresenter wenji = bind(new WenjiDetailsPresenter(), view);
        WenjiDetailsPresenter_MembersInjector.create(executor(view), GetWenZhengDetialAsynCall::new, GetWenZhengDetialCommentAsynCall::new,
                GetWenZhengDetialFabuAsynCall::new, GetWenZhengContactAddZanAsynCall::new).injectMembers(wenji);
        wenji.getWenZhengDetial("1", "u1");
        assertEquals("公交站台缺少遮雨棚", ((WenZhengInforModel) await("getWenZhengDetial")[0]).getPoliticsTitle());
        wenji.insertContent("建议同步增加座椅", "1", "u1");
        assertEquals(true, await("insertContent")[1]);
        wenji.getWenZhengDetialComment("1", "20", "0");
        assertEquals(2, list(await("refreshComment"), 0).size());
    }

    /**
     * Covers a new question's life. u1 publishes it and edits it as question 3. Staff user s1
     * finds it among their departments' waiting questions and accepts it once, and a second accept
     * is refused. s1 then replies with a picture and amends the reply, and u1 rates the result.
     */
    @Test
    public void askEditAcceptReplyAndRate() throws Exception {
        FabuWenZhengContract.View askView = view(FabuWenZhengContract.View.class);
        FabuWenZhengPresenter ask = bind(new FabuWenZhengPresenter(), askView);
        FabuWenZhengPresenter_MembersInjector.create(executor(askView), InsertPoliticsAsynCall::new, InsertPolitics2AsynCall::new,
                MonifyWenZhengDetialAsynCall::new, GetWenZhengDetialAsynCall::new, GetTopAuthorListAsynCall::new).injectMembers(ask);
        ask.getTopAuthorList();
        // The first top-level author is the department that the new question is addressed to, and
        // its id is passed to both publish and the edit.
        AuthorModle dept = (AuthorModle) list(await("getTopAuthorList"), 0).get(0);
        ask.publish("13800000000", "1", "1", "路灯不亮", "幸福路路灯坏了", "", "", "", "", "", "False", "王明", dept.getID(),
                Collections.<String>emptyList(), "1");
        // publish reports success in its first callback argument, while most calls here put the
        // flag second.
        assertEquals(true, await("publish")[0]);
        // The edit addresses the just-published question as id 3 and changes its title, which the
        // detail reload then reads back.
        ask.monifyWenZhengDetial("", "", "False", "", dept.getID(), "幸福路路灯不亮", "1", "", "", "1", "u1", "13800000000", "王明",
                "", "1", Collections.<String>emptyList(), "3", "幸福路三盏路灯坏了");
        assertEquals(true, await("monifyWenZhengDetial")[1]);
        ask.getWenZhengDetial("3", "u1");
        assertEquals("幸福路路灯不亮", ((WenZhengInforModel) await("getWenZhengDetial")[0]).getPoliticsTitle());

        // staff s1: their departments, the departments' questions, accept, reply, change the reply
        WoDeWenZheng2Contract.View mineView = view(WoDeWenZheng2Contract.View.class);
        WoDeWenZheng2Presenter mine = bind(new WoDeWenZheng2Presenter(), mineView);
        WoDeWenZheng2Presenter_MembersInjector.create(executor(mineView), GetMineWenZhengListAsynCall::new,
                GetWenZhengPoliticalListAsynCall::new).injectMembers(mine);
        mine.getPoliticalList("s1");
        // The staff user's first political record supplies the responsible-unit id string that
        // filters the manage list.
        String depts = ((WenZhengPoliticalModel) list(await("getPoliticalList"), 0).get(0)).getResponsibleUnitID();

        ManagerWenZhengContract.View manageView = view(ManagerWenZhengContract.View.class);
        ManagerWenZhengPresenter manage = bind(new ManagerWenZhengPresenter(), manageView);
        ManagerWenZhengPresenter_MembersInjector.create(executor(manageView), GetManageWenZhengListAsynCall::new,
                GetWenZhengAcceptAsynCall::new).injectMembers(manage);
        // With "10" as the second argument the manage list holds two waiting questions, the new
        // one first; the row helper passes "0" instead.
        manage.getDatas(depts, "10", "0", "20");
        List<WenZhengDealModel> waiting = list(await("refresh"), 2);
        assertEquals(2, waiting.size());
        assertEquals("幸福路路灯不亮", waiting.get(0).getPoliticsTitle());
        // Accepting works once: the repeat call fails and its message arrives as the third
        // argument.
        manage.getWenZhengAccept("3", "s1", "市交通局", 0);
        assertEquals(true, await("getWenZhengAccept")[1]);
        manage.getWenZhengAccept("3", "s1", "市交通局", 0);
        assertEquals("无权受理或已受理", await("getWenZhengAccept")[2]);
        // After acceptance, question 3's manage row must enable the answer button; the row's reply
        // type is reused in the reply below.
        WenZhengDealModel row = row(manage, depts, R.id.tv_answer);

        ReplyWenZhengContract.View replyView = view(ReplyWenZhengContract.View.class);
        ReplyWenZhengPresenter reply = bind(new ReplyWenZhengPresenter(), replyView);
        ReplyWenZhengPresenter_MembersInjector.create(executor(replyView), GetWenZhengReplyBeforeChangeAsynCall::new,
                GetWenZhengReplyAsynCall::new).injectMembers(reply);
        // false sends a new reply rather than an amendment; the picture goes in as a relative
        // path, with no host and no Uploads segment.
        reply.submitReply(false, "3", "s1", "市交通局", "已安排维修", "/20240601/lamp.png", "", row.getReplyType(), depts, "", "1", "", Collections.<String>emptyList());
        assertEquals(true, await("publish")[0]);
        // Once replied, the same row must enable the change-answer button instead.
        row(manage, depts, R.id.tv_change_answer);
        // The last reply is read back for its id, which the amendment targets, and for the full
        // picture URL the server stored.
        reply.getLastReply(true, "3", "s1");
        WenZhengAuthorRetyModel last = ((WenZhengInforModel) await("getLastReply")[0]).getTabList().get(0);
        // The amendment cuts pic just after its "Uploads" segment, which gives back the same
        // relative path first submitted, so the picture is kept across the change.
        String replyId = last.getID(), pic = last.getReplyPicUrl();
        // the amendment sends the kept picture as the reply screen does: the path after "Uploads"
        reply.submitReply(true, replyId, "s1", null, "已于当日修复", pic.substring(pic.indexOf("Uploads") + "Uploads".length()), "", null, null, "", "1", "", Collections.<String>emptyList());
        // Passes true and the reply id instead of the question id; the unit name, reply type and
        // departments are null.
        assertEquals(true, await("publish")[0]);
        reply.getLastReply(true, "3", "s1");
        last = ((WenZhengInforModel) await("getLastReply")[0]).getTabList().get(0);
        assertEquals("已于当日修复", last.getReplyContent());
        // The stored URL is the local backend's address, then Uploads, then the original relative
        // path, which shows the amendment kept the picture.
        assertEquals("http://127.0.0.1:18080/Uploads/20240601/lamp.png", last.getReplyPicUrl());

        // the asker rates the reply, sees the steps, can no longer hurry it
        MineWenZhengContract.View myView = view(MineWenZhengContract.View.class);
        MineWenZhengPresenter my = bind(new MineWenZhengPresenter(), myView);
        MineWenZhengPresenter_MembersInjector.create(executor(myView), GetMineWenZhengListAsynCall::new, GetDeleteWenZhengAsynCall::new,
                GetAskForPoliticalActionAsynCall::new, GetWenZhengRateingAsynCall::new).injectMembers(my);
        // Hurrying the already answered question 3 fails, while hurrying question 2 in the next
        // test succeeds.
        my.askForPoliticalAction("3", "1", "u1", 0);
        assertEquals(false, await("askForPoliticalAction")[1]);
        my.getWenZhengRateing("3", "5", "u1", "王明", 0);
        assertEquals(true, await("getWenZhengRateing")[1]);
        my.getWenZhengList("0", "20", "u1");
        // The rated question comes first in u1's list, with status "100" and five step entries in
        // its tab list.
        WenZhengDealModel rated = (WenZhengDealModel) list(await("refresh"), 2).get(0);
        assertEquals("100", rated.getStatus());
        assertEquals(5, rated.getTabList().size());
    }

    /** Question 3's row in 问政管理, as the app's manage row shows it, with the one button that it enables. */
    private WenZhengDealModel row(ManagerWenZhengPresenter manage, String depts, int button) throws Exception {
        // Reloads with "0", takes the first row, which the callers expect to be question 3, and
        // binds it through the app's own list item into an inflated layout, so the enabled state
        // asserted comes from the item's logic.
        manage.getDatas(depts, "0", "0", "20");
        WenZhengDealModel row = (WenZhengDealModel) list(await("refresh"), 2).get(0);
        // No parent is given; convert only needs the child views to exist so that it can set them.
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_wehzneng_manage1, null);
        new WenZhengManageItem1().convert(new BaseViewHolder(item), 0, row);
        assertTrue(item.findViewById(button).isEnabled());
        return row;
    }

    /**
     * u1's own list holds only question 2. Hurrying it succeeds and rating it fails. Deleting
     * question 1 is refused, and deleting question 2 empties the list.
     */
    @Test
    public void myQuestionsHurryAndDelete() throws Exception {
        MineWenZhengContract.View view = view(MineWenZhengContract.View.class);
        MineWenZhengPresenter my = bind(new MineWenZhengPresenter(), view);
        MineWenZhengPresenter_MembersInjector.create(executor(view), GetMineWenZhengListAsynCall::new, GetDeleteWenZhengAsynCall::new,
                GetAskForPoliticalActionAsynCall::new, GetWenZhengRateingAsynCall::new).injectMembers(my);
        // The list is the third argument of refresh.
        my.getWenZhengList("0", "20", "u1");
        List<WenZhengDealModel> mine = list(await("refresh"), 2);
        assertEquals(1, mine.size());
        my.askForPoliticalAction("2", "1", "u1", 0);
        assertEquals("催办成功", await("askForPoliticalAction")[2]);
        my.getWenZhengRateing("2", "5", "u1", "王明", 0);
        assertEquals(false, await("getWenZhengRateing")[1]);
        my.delete("王明", "u1", "1", 0);
        assertEquals(false, await("delete")[1]); // another user's question
        my.delete("王明", "u1", "2", 0);
        assertEquals(true, await("delete")[1]);
        my.getWenZhengList("0", "20", "u1");
        assertTrue(list(await("refresh"), 2).isEmpty());
    }

    /**
     * The detail presenter follows question 1 and comments on it first; the test only waits for
     * those callbacks, so the followed list and the my-comments list then hold one entry each.
     */
    @Test
    public void followedQuestionsMyCommentsAndSearch() throws Exception {
        WenZhengDetialContract.View detailView = view(WenZhengDetialContract.View.class);
        WenZhengDetialPresenter detail = bind(new WenZhengDetialPresenter(), detailView);
        WenZhengDetialPresenter_MembersInjector.create(executor(detailView), GetWenZhengDetialAsynCall::new, GetWenZhengDetialCommentAsynCall::new,
                GetWenZhengContactAddZanAsynCall::new, GetWenZhengDetialFabuAsynCall::new, GetPayAttentionToPoliticsAsynCall::new,
                GetWenZhengAuthorReplyAddZanAsynCall::new, GetWenZhengAddShareAsynCall::new, GetWenZhengReadNumAsynCall::new).injectMembers(detail);
        detail.payAttentionToPolitics("1", "u1");
        await("payAttentionToPolitics");
        detail.insertContent("希望尽快落实", "1", "u1");
        await("insertContent");

        MineWenZhengGuanZhuContract.View followedView = view(MineWenZhengGuanZhuContract.View.class);
        MineWenZhengGuanZhuPresenter followed = bind(new MineWenZhengGuanZhuPresenter(), followedView);
        MineWenZhengGuanZhuPresenter_MembersInjector.create(executor(followedView), GetMineGuanZhuWenZhengListAsynCall::new).injectMembers(followed);
        followed.getData("u1", "0", "20");
        // The first followed question's id is "1".
        assertEquals("1", ((WenZhengInforModel) list(await("refresh"), 2).get(0)).getID());

        MineWenZhengCommentContract.View commentView = view(MineWenZhengCommentContract.View.class);
        MineWenZhengCommentPresenter comments = bind(new MineWenZhengCommentPresenter(), commentView);
        MineWenZhengCommentPresenter_MembersInjector.create(executor(commentView), GetMineWenZhengCommentAsynCall::new,
                GetWenZhengContactAddZanAsynCall::new).injectMembers(comments);
        comments.getCommentlist("u1", "0", "20");
        // A user's comment carries the title of its question, which the row shows.
        WenZhengCommentModel mine = (WenZhengCommentModel) list(await("refresh"), 2).get(0);
        assertEquals("公交站台缺少遮雨棚", mine.getPoliticsTitle());
        // 我的评论's row: the like counter of a comment not yet liked takes taps
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_wehzneng_manage_comment, null);
        // Position 0 with the comment just fetched; the like counter being enabled comes from the
        // item's own binding.
        new WenZhengManageCommentItem().convert(new BaseViewHolder(item), 0, mine);
        assertTrue(item.findViewById(R.id.tv_zan_num).isEnabled());

        WenZhengSearchContract.View searchView = view(WenZhengSearchContract.View.class);
        WenZhengSearchPresenter search = bind(new WenZhengSearchPresenter(), searchView);
        WenZhengSearchPresenter_MembersInjector.create(executor(searchView), GetWenZhengSearchAsynCall::new).injectMembers(search);
        // Search takes the keyword, then the same "0" and "20" pair as the other list calls; the
        // result list is the first argument.
        search.getdata("遮雨棚", "0", "20");
        assertEquals(1, list(await("getdata"), 0).size());
        search.getdata("拥堵", "0", "20");
        assertTrue(list(await("getdata"), 0).isEmpty()); // not yet accepted, not public
    }
}
