/*
 * Robolectric tests that drive the presenters of the baoliao module against a Backend on port
 * 18080, and two tests that drive the publish screen itself. Each presenter is bound to a
 * dynamic-proxy view that records every callback by method name into calls. Its members are
 * injected with an executor built from AsynCallModule and with constructor references as call
 * providers. await then polls the recorded callbacks while running the main looper. setUp starts
 * the backend from two seed files and logs in user u1, and tearDown stops the backend. The
 * assertions read callback arguments and the rows kept in backend.store.
 */
package com.evnedor.android.library.baoliao;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.api.impl.*;
import com.evnedor.android.library.baoliao.db.impl.ModelDBDaoSessionGenerateImpl;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsContract;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListContract;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoContract;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoPresenter;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishContract;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishPresenter_MembersInjector;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabContract;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabPresenter;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabPresenter_MembersInjector;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.database.DBDaoSessionGenerateManager;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lanvelio.android.base.framework.common.upload.MediaAdapter;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The baoliao module's jobs, each through its own presenter and async calls against the backend
 * replacement (seed stubs/backend/seed-baoliao.json): category tabs, a list with paging and
 * like/unlike, a tip-off's comments, comment, upvote and report, publish and my tip-offs with delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BaoliaoJobsTest {

    /**
     * A new backend is started for each test, so every test begins from the seed data; store gives
     * direct access to the rows the calls saved.
     */
    private Backend backend;
    /**
     * Maps a callback method name to the arguments of its latest call. A second call with the same
     * name overwrites the first unless await has removed it. Overloaded methods share one key.
     */
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // The Framework must be initialised with the Robolectric application before the database
        // or the account is used.
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        // the host registers the module's tables before the content database opens
        Field common = DB.class.getDeclaredField("common");
        common.setAccessible(true);
        // Resets the singleton's cached common field, so a value left by an earlier test in the
        // same JVM is not reused.
        common.set(DB.getInstance(), null);
        // The manager is a singleton that outlives each test, so the generator is added only once.
        if (DBDaoSessionGenerateManager.getInstance().getList().isEmpty()) {
            DBDaoSessionGenerateManager.getInstance().add(new ModelDBDaoSessionGenerateImpl());
        }
        // The image URL in publishScreenWithAPictureAlreadyOnTheServer uses this same port.
        backend = Backend.start(18080, "stubs/backend/seed-baoliao.json", "stubs/backend/seed-subscription.json");
        AccountModel user = new AccountModel();
        user.setUserGUID("u1");
        user.setUserName("tester");
        // Rows are later looked up by this UserGUID, u1.
        AccountHelper.getInstance().login(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // Every method records its name and arguments and returns null. A method with a primitive
        // return type would therefore throw when the proxy unboxes the null.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return null;
        });
    }

    /**
     * Runs up to 250 rounds of a 20 ms sleep plus idling the main looper, about 5 s, before it
     * fails. It removes the entry it returns, so a second await("refresh") waits for a new call.
     */
    private Object[] await(String callback) throws InterruptedException {
        for (int i = 0; i < 250 && !calls.containsKey(callback); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no " + callback, calls.containsKey(callback));
        return calls.remove(callback);
    }

    private <V, P extends AbstractPresenter<V>> P bind(P presenter, V view) {
        // The view is bound before the members are injected, and the presenter is returned for
        // chaining.
        presenter.bindView(view);
        return presenter;
    }

    private Provider<AsynCallExecutor> executor(Object host) {
        AsynCallModule module = new AsynCallModule(host);
        // The executor and its loading target both come from one module built around the view.
        return AsynCallModule_AsynCallExecutorFactory.create(module, AsynCallModule_LoadingTargetFactory.create(module));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object[] args, int index) {
        // An unchecked cast of the callback argument at index; the position of the list differs
        // per callback.
        return (List<T>) args[index];
    }

    @Test
    public void categoryTabs() throws Exception {
        BaoliaoTabContract.View view = view(BaoliaoTabContract.View.class);
        BaoliaoTabPresenter presenter = bind(new BaoliaoTabPresenter(), view);
        // Each call provider is a constructor reference, so every get() yields a new call object.
        BaoliaoTabPresenter_MembersInjector.create(executor(view), GetClassNameAsynCall::new).injectMembers(presenter);
        presenter.GetClassName();
        // The class list is the third argument of the GetClassName callback.
        List<RevelationClassModel> classes = list(await("GetClassName"), 2);
        assertEquals(2, classes.size());
        assertEquals("城市管理", classes.get(0).getClassName());
    }

    @Test
    public void listPagingAndLike() throws Exception {
        BaoliaoListContract.View view = view(BaoliaoListContract.View.class);
        BaoliaoListPresenter presenter = bind(new BaoliaoListPresenter(), view);
        BaoliaoListPresenter_MembersInjector.create(executor(view), GetRevelationListXiaLaAsynCall::new,
                GetRevelationListShangLaAsynCall::new, AddZanAsynCall::new, DelZanAsynCall::new).injectMembers(presenter);

        presenter.refresh(AsynParams.create("ClassID", "1").put("top", "1"));
        List<BaoliaoModel> first = list(await("refresh"), 2);
        assertEquals("3", first.get(0).getID());
        // The same query plus dtop loads the next page; with the seed data, refresh starts at ID 3
        // and this page starts at ID 1.
        presenter.load(AsynParams.create("ClassID", "1").put("top", "1").put("dtop", "1"));
        assertEquals("1", BaoliaoJobsTest.<BaoliaoModel>list(await("load"), 2).get(0).getID());

        // The like is checked by refreshing, which reads GoodPoint 6 and IsExsitPoint 1 back from
        // the backend rather than from local state.
        presenter.addZan("3");
        assertEquals(true, await("addZan")[0]);
        presenter.refresh(AsynParams.create("ClassID", "1").put("top", "1"));
        BaoliaoModel liked = BaoliaoJobsTest.<BaoliaoModel>list(await("refresh"), 2).get(0);
        assertEquals("6", liked.getGoodPoint());
        assertEquals("1", liked.getIsExsitPoint());
        presenter.deleteZan("3");
        // Only the success flag of the unlike is checked; no refresh follows.
        assertEquals(true, await("deleteZan")[0]);
    }

    @Test
    public void detailCommentsUpvoteAndReport() throws Exception {
        BaoliaoDetailsContract.View view = view(BaoliaoDetailsContract.View.class);
        BaoliaoDetailsPresenter presenter = bind(new BaoliaoDetailsPresenter(), view);
        BaoliaoDetailsPresenter_MembersInjector.create(executor(view), GetBaoliaoCommentListAsynCall::new, AddBaoliaoCommentAsynCall::new,
                DingRevelationCommentAsynCall::new, AddZanAsynCall::new, DelZanAsynCall::new, ReportAsynCall::new).injectMembers(presenter);

        // The comment is added first, so the list read afterwards holds 2 comments with the new
        // one first.
        presenter.addBaoliaoComment("1", "0", "明天就修", "0");
        assertEquals(true, await("addBaoliaoComment")[0]);
        presenter.getBaoliaoCommentList("1", "20", "0");
        List<BaoliaoCommentModel> comments = list(await("getBaoliaoCommentListRefresh"), 0);
        assertEquals(2, comments.size());
        assertEquals("明天就修", comments.get(0).getCommentContent());

        // Upvotes the second comment; the next refresh shows its DingCount as 1 and isGoodPoint as
        // true.
        presenter.DingRevelationComment(comments.get(1));
        assertEquals(true, await("dingRevelationComment")[0]);
        presenter.getBaoliaoCommentList("1", "20", "0");
        comments = list(await("getBaoliaoCommentListRefresh"), 0);
        assertEquals("1", comments.get(1).getDingCount());
        assertTrue(comments.get(1).isGoodPoint());

        presenter.report("5", "0", "1", "False", "不实");
        assertEquals(true, await("report")[0]);
        // The report is verified on the backend: exactly one accusation row with ObjectID 1.
        assertEquals(1, backend.store.where("accusations", "ObjectID", "1").size());
    }

    @Test
    public void publishThenMyTipOffsAndDelete() throws Exception {
        BaoliaoPublishContract.View view = view(BaoliaoPublishContract.View.class);
        BaoliaoPublishPresenter presenter = bind(new BaoliaoPublishPresenter(), view);
        BaoliaoPublishPresenter_MembersInjector.create(executor(view), GetClassNameFromDbAsynCall::new, InsertRevelationAsynCall::new)
                .injectMembers(presenter);
        // The latitude "30.1" and the longitude are passed here, and the picture list is empty.
        presenter.publish("13800000000", "2", "1", "路灯不亮", "滨江路路灯一排不亮", null, null, "2024051", null, null,
                "30.1", "120.2", new ArrayList<String>());
        assertEquals(true, await("publish")[0]);

        IPublishedBaoliaoContract.View myView = view(IPublishedBaoliaoContract.View.class);
        IPublishedBaoliaoPresenter my = bind(new IPublishedBaoliaoPresenter(), myView);
        IPublishedBaoliaoPresenter_MembersInjector.create(executor(myView), GetRevelationListByUserGUIDAsynCall::new,
                DelRevelationAsynCall::new).injectMembers(my);
        // Lists the tip-offs of the logged-in u1, which must be exactly the one just published.
        my.GetRevelationListByUserGUID();
        List<BaoliaoModel> mine = list(await("GetRevelationListByUserGUID"), 2);
        assertEquals(1, mine.size());
        // Reads the stored row to show that the publish arguments reached the backend.
        assertEquals("30.1", backend.store.find("baoliaos", "ID", mine.get(0).getID()).get("Latitude").getAsString());

        my.DelRevelation(mine.get(0));
        // The callback's arguments are ignored; the deletion is checked in the store.
        await("DelRevelation");
        assertTrue(backend.store.where("baoliaos", "UserGUID", "u1").isEmpty());
    }

    /** A form holding a taken picture and one already on the server sends the taken one and publishes. */
    @Test
    public void publishScreenWithAPictureAlreadyOnTheServer() throws Exception {
        // A 1024-byte file of zeros serves as the taken picture.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
        Files.write(photo.toPath(), new byte[1024]);
        ARouter.init(RuntimeEnvironment.getApplication());
        BaoliaoPublishActivity form = Robolectric.buildActivity(BaoliaoPublishActivity.class).setup().get();
        Field chosen = BaoliaoPublishActivity.class.getDeclaredField("mCurrentClass");
        chosen.setAccessible(true);
        // Waits, for up to 250 rounds, until the screen has set mCurrentClass; sending the form
        // before that point is not exercised.
        for (int i = 0; i < 250 && chosen.get(form) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The false flag marks a picture; the video item in the next test passes true.
        form.getMediaAdapter().add(new MediaAdapter.MediaItem(photo.getAbsolutePath(), false));
        // This picture is already on the server, on the backend's port.
        form.getMediaAdapter().add(new MediaAdapter.MediaItem("http://127.0.0.1:18080/img/v1.png", false));
        ((EditText) form.findViewById(R.id.text_title)).setText("路灯不亮");
        ((EditText) form.findViewById(R.id.text_content)).setText("滨江路路灯一排不亮");
        ((EditText) form.findViewById(R.id.text_phone)).setText("13800000000");
        form.findViewById(R.id.framework_toolbar_right).performClick();
        // Polls until the backend holds a row for u1, because sending the form is asynchronous.
        for (int i = 0; i < 250 && backend.store.where("baoliaos", "UserGUID", "u1").isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Only the suffix is checked: the stored PicUrl must end with the uploaded file's name.
        assertTrue(backend.store.find("baoliaos", "UserGUID", "u1").get("PicUrl").getAsString().endsWith("/lamp.jpg"));
    }

    /** The camera and a tapped local video in the form get content uris, which other apps may open. */
    @Test
    public void cameraAndLocalVideoGoThroughTheFileProvider() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // the provider keeps its folders per process; each test's app has new ones
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        BaoliaoPublishActivity form = Robolectric.buildActivity(BaoliaoPublishActivity.class).setup().get();
        MdeiaHelper.takeCamera(form);
        Intent camera = shadowOf(form).getNextStartedActivity();
        // The camera intent's output must be a content uri, not a file path.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // The file is never written; only its path goes into the adapter.
        form.getMediaAdapter().add(new MediaAdapter.MediaItem(new File(form.getCacheDir(), "clip.mp4").getAbsolutePath(), true));
        GridView grid = form.findViewById(R.id.FixGridView);
        // Position 0 is the video just added, because the form was built fresh for this test.
        grid.performItemClick(grid, 0, 0);
        assertEquals("content", shadowOf(form).getNextStartedActivity().getData().getScheme());
    }
}
