/*
 * Robolectric tests of the video, live, VOD and small-video features against a backend seeded from
 * the video seed, signed in as user `v1`. Most tests build a presenter, bind a proxy view made by
 * `view()`, and inject its async calls through the generated `MembersInjector` together with an
 * executor from `executor()`. The proxy records each callback's arguments in `calls` by method
 * name, and `await()` polls until a named callback arrives, then removes it. The test then asserts
 * on the lists or success flags in those arguments, and it often repeats a list request to see
 * what the backend kept. The last four tests build real activities or ARouter-routed fragments
 * after `router()` and check the text on screen with `shows()` and `until()`.
 */
package com.evnedor.android.library.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.smallvideo.api.impl.*;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentAcitivity;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentContract;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenter;
import com.evnedor.android.library.smallvideo.ui.comment.VideoCommentPresenter_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailContract;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenter;
import com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailPresenter_MembersInjector;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoContract;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenter;
import com.evnedor.android.library.smallvideo.ui.list.SmallVideoPresenter_MembersInjector;
import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.evnedor.android.library.video.api.impl.*;
import com.evnedor.android.library.video.model.HudongCommentModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.evnedor.android.library.video.model.VideoModel;
import com.evnedor.android.library.video.model.VodListModel;
import com.evnedor.android.library.video.model.VodProgramModel;
import com.evnedor.android.library.video.ui.live.LiveMain2Contract;
import com.evnedor.android.library.video.ui.live.LiveMain2Presenter;
import com.evnedor.android.library.video.ui.live.LiveMain2Presenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelPresenter;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextPresenter;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsContract;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter;
import com.evnedor.android.library.video.ui.live.tab.livedetail.LiveDetailsPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.live.tab.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.video.list.VideoListContract;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.list.details.VideoDetailsActivity;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentContract;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenter;
import com.evnedor.android.library.video.ui.video.list.details.comment.HotVideoCommentPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.video.upload.my.MyUploadVideoListActivity;
import com.evnedor.android.library.video.ui.video.upload.publish.UploadVideoActivity;
import com.evnedor.android.library.video.ui.video.upload.uploading.VideoUploadingListActivity;
import com.evnedor.android.library.video.ui.vod.VodListContract;
import com.evnedor.android.library.video.ui.vod.VodListPresenter;
import com.evnedor.android.library.video.ui.vod.VodListPresenter_MembersInjector;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentContract;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenter;
import com.evnedor.android.library.video.ui.vod.details.comment.VodCommentPresenter_MembersInjector;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video, live, VOD and small-video jobs, each through the modules' own presenters and async
 * calls against the backend replacement (seed stubs/backend/seed-video.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class VideoJobsTest {

    /**
     * Started fresh for each test in `setUp`; tests also read its `store` and reach into its
     * executor.
     */
    private Backend backend;
    /**
     * The latest arguments of each view callback, keyed by method name. A second call of the same
     * name before it is awaited overwrites the first, and `await()` removes the entry, so awaiting
     * the same name again waits for a new call.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Initialises the framework singleton with this test's application before any presenter or
        // executor is built.
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        backend = Backend.start(18080, "stubs/backend/seed-video.json");
        AccountModel user = new AccountModel();
        user.setUserGUID("v1");
        // Every presenter test runs as `v1`, so likes, comments and uploads are attributed to this
        // account.
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        // the JDK server frees port 18080 a moment after stop() returns; the next test class binds it too
        Thread.sleep(500);
    }

    /**
     * A dynamic proxy implements the view interface, records every method's arguments under its
     * name and returns null. It therefore suits only methods returning void or an object: a
     * primitive return type would fail on unboxing null.
     */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return null;
        });
    }

    /**
     * Polls up to 250 times, sleeping 20 ms and then running the main looper's pending work, for
     * about 5 s. It fails with "no <name>" if the callback never came; otherwise it removes the
     * entry and returns its arguments.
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
     * The view is bound before members are injected; the presenter is returned so construction and
     * binding fit in one expression.
     */
    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        presenter.bindView(view);
        return presenter;
    }

    /**
     * Builds the executor provider the generated injector expects, through the module's own
     * factories, with the given view as the module's host and loading target source.
     */
    private Provider<AsynCallExecutor> executor(Object host) {
        AsynCallModule module = new AsynCallModule(host);
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    /**
     * The same 250 × 20 ms poll as `await()`, for any condition instead of a recorded callback.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** ARouter keeps the application of its first init (maybe an earlier test's): navigate from this one. */
    private static void router() throws Exception {
        // `ARouter.init` alone is not enough: the static `mContext` is overwritten by reflection
        // so navigation starts from this test's application.
        ARouter.init(RuntimeEnvironment.getApplication());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Whether the screen shows the text (not as what is typed in a box). */
    private static boolean shows(Activity screen, String text) {
        // The decor view is measured and laid out at an exact 720x1280, so `isShown()` and text
        // search work on real, positioned views.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // `EditText`s are skipped so text typed into the comment box does not count as a
            // posted comment being shown.
            if (view.isShown() && !(view instanceof EditText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unchecked cast of one callback argument. Refresh and load callbacks carry their list at
     * index 2, while `getVideoList` carries it at index 1.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        return (List<T>) args[index];
    }

    /** The first item of the list a list callback (refresh, load) gave. */
    @SuppressWarnings("unchecked")
    private static <T> T first(Object[] args) {
        // Assumes the list at index 2 is non-empty; an empty one throws
        // `IndexOutOfBoundsException` and fails the test.
        return ((List<T>) args[2]).get(0);
    }

    @Test
    public void hotVideoListWithLike() throws Exception {
        VideoListContract.View view = view(VideoListContract.View.class);
        VideoListPresenter presenter = bind(new VideoListPresenter(), view);
        // Each constructor reference acts as a `Provider` of a new async call, one per injected
        // member.
        VideoListPresenter_MembersInjector.create(executor(view), GetVideoListAsynCall::new, AddVideoZanAsynCall::new,
                DelVideoZanAsynCall::new).injectMembers(presenter);

        // Page "1" is reported through `refresh` and page "2" through `load`, as the next two
        // awaits show.
        presenter.getHotVideoList("11", "1", "1");
        List<VideoModel> first = list(await("refresh"), 2);
        assertEquals("城市夜景航拍", first.get(0).getTitle());
        assertEquals("0", first.get(0).getIsZan());
        presenter.getHotVideoList("11", "2", "1");
        assertEquals("老街美食", VideoJobsTest.<VideoModel>first(await("load")).getTitle());

        // The first like succeeds, and its flag is the callback's first argument.
        presenter.addZan(first.get(0));
        assertEquals(true, await("addZan")[0]);
        // Liking the same video a second time is refused, so duplicate likes are not counted.
        presenter.addZan(first.get(0));
        assertEquals(false, await("addZan")[0]);
        presenter.getHotVideoList("11", "1", "1");
        VideoModel liked = VideoJobsTest.<VideoModel>first(await("refresh"));
        // A fresh refresh shows the like was kept: `isZan` went from "0" to "1" and the count now
        // reads "4".
        assertEquals("1", liked.getIsZan());
        assertEquals("4", liked.getGoodPoint());

        // Unliking the video liked above succeeds.
        presenter.deleteZan(liked);
        assertEquals(true, await("deleteZan")[0]);
    }

    @Test
    public void videoDetailCommentPost() throws Exception {
        HotVideoCommentContract.View view = view(HotVideoCommentContract.View.class);
        HotVideoCommentPresenter presenter = bind(new HotVideoCommentPresenter(), view);
        HotVideoCommentPresenter_MembersInjector.create(executor(view), GetVideoCommentListAsynCall::new, AddVideoCommentAsynCall::new)
                .injectMembers(presenter);

        // The comment is posted first, so the list fetched next must contain it.
        presenter.addComment("1", "拍得真好");
        assertEquals(true, await("addComment")[0]);
        presenter.getHotVideoCommentList("1", "1", "1");
        // The list holds exactly this one comment, so the seed has none for video "1".
        List<HudongCommentModel.CommentsBean> comments = list(await("refresh"), 2);
        assertEquals(1, comments.size());
        assertEquals("拍得真好", comments.get(0).getCommentContent());
        // The comment carries the nickname the backend gives the signed-in account, not one sent
        // by the client.
        assertEquals("观众甲", comments.get(0).getUserNickName());
    }

    @Test
    public void liveChannelListAndLiveRoomPaging() throws Exception {
        RecyclerViewConract.View view = view(RecyclerViewConract.View.class);
        LiveChannelPresenter presenter = bind(new LiveChannelPresenter(), view);
        LiveChannelPresenter_MembersInjector.create(executor(view), GetLiveByTypeAsynCall::new, GetLiveByTypeNewAsynCall::new,
                GetLiveNewAsynCall::new).injectMembers(presenter);

        // `type` picks the channel kind, and `top`/`dtop` page through it: with one item per
        // request, `dtop` 0 and then 1 return successive channels.
        presenter.refresh(AsynParams.create("type", "1").put("top", "1").put("dtop", "0"));
        List<LiveChannelModel> tv = list(await("refresh"), 2);
        assertEquals("综合频道", tv.get(0).getLiveChannelName());
        assertEquals("rtmp://127.0.0.1/live/l1", tv.get(0).getLiveRTMPUrl());
        // `loadMore` reports through `load`, not `refresh`.
        presenter.loadMore(AsynParams.create("type", "1").put("top", "1").put("dtop", "1"));
        assertEquals("新闻频道", VideoJobsTest.<LiveChannelModel>first(await("load")).getLiveChannelName());
        // Type "3" lists the image-text live entries, whose first is `L4`, the channel used by the
        // like tests.
        presenter.refresh(AsynParams.create("type", "3").put("top", "20").put("dtop", "0"));
        assertEquals("L4", VideoJobsTest.<LiveChannelModel>first(await("refresh")).getID());

        LiveMain2Contract.View room = view(LiveMain2Contract.View.class);
        LiveMain2Presenter main = bind(new LiveMain2Presenter(), room);
        LiveMain2Presenter_MembersInjector.create(executor(room), GetDownConetentAsynCall::new, GetVodlistTotalNumAsynCall::new,
                GetUpContentAsynCall::new).injectMembers(main);
        // The downward fetch gives the newest episodes of channel C1 first.
        main.GetDownConetent("C1", "1");
        List<VodProgramModel> newest = list(await("GetDownConetent"), 2);
        assertEquals("第三集 老茶馆", newest.get(0).getTitle());
        // The upward fetch returns the older page, here a single episode whose media URL points at
        // the backend.
        main.GetUpContent("C1", "2", "2");
        List<VodProgramModel> older = list(await("GetUpContent"), 2);
        assertEquals(1, older.size());
        assertEquals("http://127.0.0.1:18080/media/e1.mp4", older.get(0).getVideoUrl());
    }

    @Test
    public void imageTextLiveLikeAndComment() throws Exception {
        RecyclerViewConract.View listView = view(RecyclerViewConract.View.class);
        LiveImageTextPresenter list = bind(new LiveImageTextPresenter(), listView);
        LiveImageTextPresenter_MembersInjector.create(executor(listView), GetLiveImageTextListAsynCall::new).injectMembers(list);
        LiveDetailsContract.View view = view(LiveDetailsContract.View.class);
        LiveDetailsPresenter details = bind(new LiveDetailsPresenter(), view);
        LiveDetailsPresenter_MembersInjector.create(executor(view), AddLiveCommentZanAsynCall::new, AddLiveCommentAsynCall::new,
                AddLiveZanAsynCall::new).injectMembers(details);

        list.getLiveImageTextList("L4", "1", "20");
        List<LiveImageTextModel> posts = list(await("refresh"), 2);
        assertEquals("审议工作报告", posts.get(0).getNewsLiveContent());

        // Each like or comment flag is the callback's first argument.
        details.addZan("L4");
        assertEquals(true, await("addZan")[0]);
        details.addLiveCommentZan(posts.get(0));
        assertEquals(true, await("addLiveCommentZan")[0]);
        details.addComment(posts.get(0).getID(), "支持");
        assertEquals(true, await("addComment")[0]);

        // The list is fetched again to see that the like and comment were stored on the post, not
        // only acknowledged.
        list.getLiveImageTextList("L4", "1", "20");
        LiveImageTextModel post = VideoJobsTest.first(await("refresh"));
        // A non-empty liker string shows the post like was recorded.
        assertTrue(post.getGoodUsers().length() > 0);
        assertEquals("支持", post.getCommentList().get(0).getCommentContent());
    }

    @Test
    public void vodListAndDetailComments() throws Exception {
        VodListContract.View view = view(VodListContract.View.class);
        VodListPresenter presenter = bind(new VodListPresenter(), view);
        VodListPresenter_MembersInjector.create(executor(view), GetResByTrueProgramAsynCall::new).injectMembers(presenter);
        // Program set "3" has exactly two entries in the seed data the test expects.
        presenter.GetResByTrueProgram("3");
        List<VodListModel> programs = list(await("GetResByTrueProgram"), 2);
        assertEquals(2, programs.size());
        assertEquals("城市记忆", programs.get(0).getProgramName());

        VodCommentContract.View commentView = view(VodCommentContract.View.class);
        VodCommentPresenter comments = bind(new VodCommentPresenter(), commentView);
        VodCommentPresenter_MembersInjector.create(executor(commentView), GetVodCommentListAsynCall::new,
                AddVodCommentGoodPointAsynCall::new, AddVodCommentAsynCall::new, AddVodReplyCommentAsynCall::new).injectMembers(comments);
        // A null parent id posts a top-level comment.
        comments.addComment("E1", null, "怀念老城门");
        assertEquals(true, await("addComment")[0]);
        comments.getCommentList("E1", "1");
        HudongCommentModel.CommentsBean first = VideoJobsTest.first(await("refresh"));
        // Passing the first comment's id makes this a reply to it.
        comments.addComment("E1", first.getID(), "我也是");
        assertEquals(true, await("addComment")[0]);
        // Likes the top-level comment; the success flag is the callback's second argument.
        comments.like(0, first.getID());
        assertEquals(true, await("like")[1]);

        // Now the list has the reply and the original comment, with the reply first.
        comments.getCommentList("E1", "1");
        List<HudongCommentModel.CommentsBean> all = list(await("refresh"), 2);
        assertEquals(2, all.size());
        // The reply's text comes back prefixed with the replied-to commenter's nickname, and the
        // original shows the one like.
        assertEquals("回复观众甲：我也是", all.get(0).getCommentContent());
        assertEquals("1", all.get(1).getGetGoodPoint());
    }

    @Test
    public void smallVideoListPraiseAndComment() throws Exception {
        SmallVideoContract.View view = view(SmallVideoContract.View.class);
        SmallVideoPresenter presenter = bind(new SmallVideoPresenter(), view);
        SmallVideoPresenter_MembersInjector.create(executor(view), GetSamllVideoListAsynCall::new, GetSmallVideoByResUnitIDAsynCall::new)
                .injectMembers(presenter);
        // The video list reports through `getVideoList`, with the list at index 1.
        presenter.getVideoList(true, "5", "0");
        // `SV1`, the video praised below, is not first; it appears at index 1 in the re-fetch.
        List<SmallVideoModel> videos = list(await("getVideoList"), 1);
        assertEquals("街头乐队", videos.get(0).getVideoName());

        SmallVideoDetailContract.View detailView = view(SmallVideoDetailContract.View.class);
        SmallVideoDetailPresenter detail = bind(new SmallVideoDetailPresenter(), detailView);
        SmallVideoDetailPresenter_MembersInjector.create(executor(detailView), GetSamllVideoAddPraiseAsynCall::new,
                GetVideoCommentPublishingAsynCall::new, GetOnDemandNumberAsynCall::new, GetAddShareNumberAsynCall::new,
                GetAddReadingAndRegisterUserAsynCall::new).injectMembers(detail);
        // Praise and comment callbacks carry their success flag at index 1.
        detail.dianZan(0, "SV1");
        assertEquals(true, await("dianZan")[1]);
        detail.comment(0, "SV1", "好看", "0");
        assertEquals(true, await("comment")[1]);

        VideoCommentContract.View commentView = view(VideoCommentContract.View.class);
        VideoCommentPresenter comments = bind(new VideoCommentPresenter(), commentView);
        VideoCommentPresenter_MembersInjector.create(executor(commentView), GetVideoCommentaryAsynCall::new,
                GetVideoCommentPublishingAsynCall::new, GetCommentsSmallVideoAsynCall::new).injectMembers(comments);
        comments.getComment(true, "SV1", "0");
        // The comment posted through the detail presenter is visible through this separate comment
        // presenter, so both use the backend's data.
        List<SmallCommentModel> list = list(await("refresh"), 2);
        assertEquals("好看", list.get(0).getCommentContent());
        comments.addZan(0, list.get(0).getID());
        assertEquals(true, await("addZan")[1]);

        // The list is re-fetched to see the praise and the comment reflected in `SV1`'s counters.
        presenter.getVideoList(true, "5", "0");
        // "2" praises and "1" comment here follow from the single praise and comment above, given
        // the seed's starting counts.
        SmallVideoModel praised = VideoJobsTest.<SmallVideoModel>list(await("getVideoList"), 1).get(1);
        assertEquals("SV1", praised.getID());
        assertEquals("2", praised.getGoodPoint());
        assertEquals("1", praised.getVideoCommentsum());
    }

    /** An empty comment list keeps its comment box: a first comment on a hot video and on a small video. */
    @Test
    public void firstCommentOnEmptyLists() throws Exception {
        // Routing is pointed at this application before activities that may navigate are built.
        router();
        Application app = RuntimeEnvironment.getApplication();
        VideoModel video = new VideoModel();
        video.setID("2");
        video.setTitle("老街美食");
        Activity hot = Robolectric.buildActivity(VideoDetailsActivity.class, new Intent(app, VideoDetailsActivity.class).putExtra("model", video)).setup().get();
        Activity small = Robolectric.buildActivity(VideoCommentAcitivity.class,
                new Intent(app, VideoCommentAcitivity.class).putExtra("VideoID", "SV2").putExtra("count", "0")).setup().get();
        // The same steps run on both screens, since each starts with an empty comment list.
        for (Activity screen : new Activity[]{hot, small}) {
            // The empty-list placeholder must show before the input is checked, so the list has
            // finished loading.
            until(() -> shows(screen, "暂无数据"));
            EditText input = screen.findViewById(R.id.video_input);
            assertTrue(input.isShown());
            input.setText("第一条评论");
            // The posted text must then show outside the input box, which `shows()` guarantees by
            // skipping `EditText`s.
            screen.findViewById(R.id.video_send).performClick();
            until(() -> shows(screen, "第一条评论"));
        }
    }

    /** A picked video goes up with its title: in the uploading list while it goes, then in 我的上传. */
    @Test
    public void uploadedVideoInMyUploads() throws Exception {
        router();
        Application app = RuntimeEnvironment.getApplication();
        // A 4096-byte file in the cache directory stands in for the picked video; only its name is
        // checked later.
        File movie = new File(app.getCacheDir(), "river.mp4");
        Files.write(movie.toPath(), new byte[4096]);
        UploadVideoActivity form = Robolectric.buildActivity(UploadVideoActivity.class).setup().get();
        // Typing and sending wait until the form shows 热播, so it has finished loading.
        until(() -> shows(form, "热播"));
        ((EditText) form.findViewById(R.id.video_input)).setText("江边日落");
        form.findViewById(R.id.video_send).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());

        // the backend's one thread is held a while, so the upload is seen going
        CountDownLatch hold = new CountDownLatch(1);
        // The backend's executor field is read by reflection. A task blocked on the latch occupies
        // its one thread, so the upload request waits in the queue and the uploading screen can be
        // seen mid-upload.
        Field executor = Backend.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(backend)).submit(() -> {
            hold.await();
            return null;
        });
        // Returning the file's URI as the picker result starts the upload and opens the uploading
        // list, whose intent is taken from the queued started activities.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(movie)));
        // Must be built before `countDown`, while the request is still blocked, or the entry could
        // already be gone.
        Activity uploading = Robolectric.buildActivity(VideoUploadingListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(shows(uploading, "江边日落"));
        // Releasing the latch lets the backend serve the upload, after which the uploading list
        // empties.
        hold.countDown();
        until(() -> shows(uploading, "暂无数据"));
        // The backend stored the upload under the picked file's name.
        assertEquals("river.mp4", Store.str(backend.store.where("uploads", null, null).get(0), "FileName"));

        // The finished upload then appears in the user's uploads under its title.
        Activity mine = Robolectric.buildActivity(MyUploadVideoListActivity.class).setup().get();
        until(() -> shows(mine, "江边日落"));
    }

    /** The routed video tab screen has a page for each of its four tabs, the last the hot list. */
    @Test
    public void videoTabsEachHaveAPage() throws Exception {
        router();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The routed path yields a support `Fragment`.
        Object tabs = ARouter.getInstance().build("/smallvideo/video").navigation();
        // `commitNow` adds it synchronously, so its `ViewPager` exists for the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (android.support.v4.app.Fragment) tabs).commitNow();
        assertEquals(4, ((ViewPager) host.findViewById(R.id.ViewPager)).getAdapter().getCount());
    }

    /** A live channel's schedule: the next page is added below the first. */
    @Test
    public void programmeNextPageAppends() throws Exception {
        // 21 programmes for L9: the first load shows 20 of them, so a load that replaced the list
        // would leave 1, and only an appended page gives 21.
        for (int i = 1; i <= 21; i++) {
            JsonObject programme = new JsonObject();
            programme.addProperty("ChannelID", "L9");
            programme.addProperty("ProgramName", "节目" + i);
            backend.store.add("livePrograms", "ID", programme);
        }
        router();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveProgrammeFragment schedule = (LiveProgrammeFragment) ARouter.getInstance().build("/video/live/programme").withString("ID", "L9").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, schedule).commitNow();
        RecyclerView list = host.findViewById(R.id.mRecyclerView);
        // The list fills asynchronously, so the test polls the adapter's data rather than the
        // child views.
        until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 20);
        // The next page is requested by calling the fragment's load-more handler directly instead
        // of scrolling.
        schedule.onLoadMore(null);
        until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 21);
    }
}
