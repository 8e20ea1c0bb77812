/*
 * Renders the life tab from a cached workspace config and taps its single cell. setUp routes
 * RxJava onto trampoline schedulers so loading runs synchronously, and it seeds the config in the
 * file cache. The test hosts the fragment in a bare activity and lays it out at a fixed size. It
 * then finds the cell title and clicks the nearest clickable ancestor. An EventBus subscriber
 * collects the click event so its parameters can be checked. tearDown unregisters the subscriber,
 * destroys the host and resets the Rx hooks.
 */
package com.garneren.business.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.business.login.util.LoginSuccessActionUtils;
import com.garneren.bussnesscommon.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.workspace.bean.ConfigItem;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The life tab built from its config: a Kotlin cell of bussnesscommon registered by the page shows
 * its title, and its tap goes out as the page's click event with the cell's target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LifePageFragmentTest {
    /**
     * The config holds one one-column container with one right-icon-text cell. Its onClick target
     * and onClickParams are what the click event must carry.
     */
    private static final String CONTENT = "[{\"type\":\"container-oneColumn\",\"id\":\"lifeServices\",\"items\":["
            + "{\"type\":\"component-rightIconText\",\"title\":\"水电缴费\",\"onClick\":\"router://com.garneren.smt/moreservice/main/home\","
            + "\"onClickParams\":{\"needLogin\":\"true\"}}]}]";

    /**
     * The subscriber method below fills this list, so each entry is one click event posted while
     * this test is registered.
     */
    private final List<SimpleClickEvent> clicks = new ArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Subscribe
    public void onClick(SimpleClickEvent event) {
        clicks.add(event);
    }

    @Before
    public void setUp() {
        // With trampoline schedulers, io and main-thread work runs on the calling thread, so the
        // page is populated before commitNow returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication(), false, false);
        UserManagerImpl.getInstance().init(RuntimeEnvironment.getApplication());
        ConfigItem item = new ConfigItem();
        item.configId = "pasc.smt.life";
        item.configVersion = "1.0";
        item.configContent = CONTENT;
        // The config is stored under "workspace_config_" followed by its config id, the cache
        // entry the page is expected to load.
        FileCacheUtils.put("workspace_config_pasc.smt.life", item);
    }

    @After
    public void tearDown() {
        // The test unregisters before the host is destroyed, so no later event reaches this
        // instance.
        EventBus.getDefault().unregister(this);
        // the page leaves EventBus with its view; its tap asked for a login that no later test makes
        host.pause().stop().destroy();
        LoginSuccessActionUtils.getInstance().setLoginListener(null);
        // Resetting the Rx hooks gives later tests their normal schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void kotlinCellOfTheConfigIsShownAndItsTapDispatched() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        // An AppCompat theme is applied before the fragment inflates, since its views expect
        // AppCompat attributes.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        LifePageFragment fragment = new LifePageFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        // Measuring and laying out at 1080x1920 makes the list create and bind its cell views so
        // they can be searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        TextView title = find(root, R.id.tv_cell_right_text);
        assertNotNull(title);
        assertEquals("水电缴费", title.getText().toString());

        // Registering just before the tap means the collected list holds only events from this
        // click.
        EventBus.getDefault().register(this);
        View cellView = (View) title.getParent();
        // Climbs from the title to the first ancestor with a click listener, which is the view the
        // cell's tap is bound to.
        while (!cellView.hasOnClickListeners()) {
            cellView = (View) cellView.getParent();
        }
        assertTrue(cellView.performClick());
        assertEquals(1, clicks.size());
        assertEquals("router://com.garneren.smt/moreservice/main/home", clicks.get(0).getParams().get("onClick"));
        // onClickParams entries arrive flattened into the same params map as onClick.
        assertEquals("true", clicks.get(0).getParams().get("needLogin"));
    }

    /**
     * Depth-first search returning the first TextView with the given id, or null when none is in
     * the tree.
     */
    private static TextView find(View view, int id) {
        if (view.getId() == id && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
