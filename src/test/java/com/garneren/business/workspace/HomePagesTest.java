/*
 * Shows the home and mine page fragments in a plain FragmentActivity, with their page configs put
 * into the file cache first, and taps cells found by their visible text. RxJava's io and main
 * schedulers run work on the calling thread, so page building finishes inside each call. The home
 * test checks that router, web and event links start the expected activities, and that a needLogin
 * cell opens login first and its target only after login. The mine tests check that the header's
 * login prompt follows the login state and that an all-services row opens the services page.
 * ARouter's routes are registered by hand in setUp.
 */
package com.garneren.business.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.garneren.business.login.activity.NewLoginActivity;
import com.garneren.business.login.util.LoginSuccessActionUtils;
import com.garneren.business.mine.activity.AboutActivity;
import com.garneren.business.moreservice.ConfigBuilder;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.weather.WeatherDetailsActivity;
import com.garneren.business.workspace.news.NxMainPageFragment;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.workspace.bean.ConfigItem;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The home and mine tabs built from their configs (cached copies; no backend runs, so the server's
 * copy never replaces them): cell taps go through CommonEventHandler, the mine header follows login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class HomePagesTest {
    /**
     * Four grid cells: a router link, an https link, an event link, and the router link again with
     * needLogin set.
     */
    private static final String HOME = "[{\"type\":\"container-oneColumn\",\"id\":\"favoriteServices\",\"items\":["
            + "{\"type\":\"component-myGridLayout\",\"title\":\"天气\",\"onClick\":\"router://com.garneren.smt/weather/detail/main\"},"
            + "{\"type\":\"component-myGridLayout\",\"title\":\"办事指南\",\"onClick\":\"https://guide.example/index.html\"},"
            + "{\"type\":\"component-myGridLayout\",\"title\":\"关于\",\"onClick\":\"event://aboutUs\"},"
            + "{\"type\":\"component-myGridLayout\",\"title\":\"我的天气\",\"onClick\":\"router://com.garneren.smt/weather/detail/main\","
            + "\"onClickParams\":{\"needLogin\":\"true\"}}]}]";
    /**
     * The header's three texts; the mine tests find views by exactly these strings.
     */
    private static final String MINE = "[{\"type\":\"container-oneColumn\",\"id\":\"header\",\"items\":[{\"type\":\"component-tpersonalHeader\","
            + "\"personName\":\"市民\",\"authTitle\":\"已认证\",\"logintitle\":\"登录/注册\"}]}]";

    private Application app;
    /**
     * Set by show(); tearDown destroys it, so every test must call show().
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs work subscribed on io or main at once on the current thread; tearDown
        // resets both so later tests get the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, false, false);
        UserManagerImpl.getInstance().init(app);
        ARouter.init(app);
        // Robolectric has no dex files to scan: ARouter's own group (its interceptor service, looked up again) and
        // the tables of the routes used here are registered by hand.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // ARouter starts routes from the application of its first init: this test's application
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Invoked after mContext is set, so the interceptor lookup it performs runs against this
        // test's application.
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/weather/detail/main", RouteMeta.build(RouteType.ACTIVITY,
                WeatherDetailsActivity.class, "/weather/detail/main", "weather", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/login/main/act", RouteMeta.build(RouteType.ACTIVITY,
                NewLoginActivity.class, "/login/main/act", "login", null, -1, Integer.MIN_VALUE)));
        // A default builder: the all-services test opens this module's services activity.
        MoreServiceManager.instance().init(app, ConfigBuilder.builder());
        // Cached before any fragment is shown; the pages read these copies when they build.
        cache("pasc.smt.homepage", HOME);
        cache("pasc.smt.mine", MINE);
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void homeCellsDispatchRouterWebAndEventAndAskForLoginFirst() {
        View root = show(new NxMainPageFragment());
        tap(root, "天气");
        assertEquals(WeatherDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(root, "办事指南");
        Intent web = nextStarted();
        assertEquals(PascWebviewActivity.class.getName(), web.getComponent().getClassName());
        tap(root, "关于");
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());

        // needLogin: the login screen comes first, the service once the login has succeeded
        tap(root, "我的天气");
        // Only the login screen starts; the assertNull confirms that the weather screen did not
        // start along with it.
        assertEquals(NewLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        UserManagerImpl.getInstance().loginSuccess(user());
        // Runs the action saved by the needLogin tap, now that the user is logged in, and that
        // action starts the weather screen.
        LoginSuccessActionUtils.getInstance().onLoginSuccessAction();
        assertEquals(WeatherDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineHeaderShowsTheLoginPromptUntilTheUserLogsIn() {
        View root = show(new TMinePageFragment());
        // Visibility is set on the text's container, so the parent is what the assertions check.
        assertEquals(View.VISIBLE, ((View) find(root, "登录/注册").getParent()).getVisibility());
        UserManagerImpl.getInstance().loginSuccess(user());
        // Idle so the header reacts to the login, then lay out again so the changed visibilities
        // are measured.
        shadowOf(Looper.getMainLooper()).idle();
        layout(root);
        assertEquals(View.GONE, ((View) find(root, "登录/注册").getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) find(root, "已认证").getParent()).getVisibility());
        assertNotNull(find(root, "市民"));
    }

    @Test
    public void allServicesRowOfTheMinePageOpensTheServicesPage() {
        // Replaces the cached mine config before show(), which reads it, with a single settings
        // row.
        cache("pasc.smt.mine", "[{\"type\":\"container-oneColumn\",\"id\":\"settings\",\"items\":[{\"type\":\"component-twoIconTextView\","
                + "\"title\":\"全部服务\",\"onClick\":\"event://allService\"}]}]");
        View root = show(new TMinePageFragment());
        tap(root, "全部服务");
        assertEquals(DynamicServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static User user() {
        User user = new User();
        user.userId = "1";
        user.token = "tok";
        user.mobileNo = "13800000000";
        return user;
    }

    /**
     * Stores the config under "workspace_config_" plus its id, with version 1.0.
     */
    private static void cache(String id, String content) {
        ConfigItem item = new ConfigItem();
        item.configId = id;
        item.configVersion = "1.0";
        item.configContent = content;
        FileCacheUtils.put("workspace_config_" + id, item);
    }

    /** The next activity started, waiting for ARouter, which navigates after its interceptors' thread. */
    private Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Up to 50 tries, 20 ms apart (about 1 s), idling the main looper between polls; returns
        // null if nothing started in that time.
        for (int i = 0; i < 50 && next == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure instead of a checked exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Each call builds a new host and replaces the field. commitNow attaches the fragment
     * synchronously, then the looper is idled and the view is laid out at 1080x1920 so lists
     * create their children before find searches them.
     */
    private View show(Fragment fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        // AppCompat widgets in the pages need an AppCompat theme on their context.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        layout(fragment.getView());
        return fragment.getView();
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private void tap(View root, String text) {
        // Each call pops one queued intent; the loop ends when the queue is empty, so nextStarted
        // later sees only what the tap started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the page started before the tap (the location permission request)
        }
        View cell = find(root, text);
        assertNotNull(text, cell);
        // Climbs from the text to the nearest view with a click listener, because cells can attach
        // the listener to a container rather than to the text.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        // performClick returns true only when a listener handled the click.
        assertTrue(cell.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first in child order; returns the first TextView whose whole text equals the given
     * text, or null. Searching "天气" does not match "我的天气", since the comparison covers the full
     * text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
