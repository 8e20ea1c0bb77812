/*
 * Drives the all-services activity under Robolectric against a freshly started backend, whose
 * store is both the data the activity loads and the place where its saves land. The first test
 * waits for the two tabs to load and checks that the edit button does nothing before login. It
 * then logs in, adds an item from the first grid section and saves, and reads the saved menu back
 * from the store. The second test pads the seeded personal services to eight before the activity
 * starts and checks what the personal list shows. The main looper is paused, so every wait idles
 * it by hand.
 */
package com.garneren.business.moreservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.business.moreservice.all.DynamicServiceActivity;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.view.tablayout.TabLayout;
import com.garneren.business.service.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

/** The all-services page: its tabs from the backend, and editing the personal services after login. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DynamicServiceActivityTest {
    /**
     * A new instance per test; assertions read its store directly instead of going through the
     * activity.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Port 18080 is fixed, so tearDown must stop this backend before the next test starts
        // another on the same port.
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-home.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        UserManagerImpl.getInstance().init(app);
        ARouter.init(app);
        // The builder's listener leaves both callbacks empty: these tests observe views and the
        // backend store, not what a tap would open.
        ConfigBuilder builder = ConfigBuilder.builder();
        builder.serviceClickListener = new ServiceClickListener() {
            @Override
            public void serviceItemClick(Context context, MoreServiceItem moreServiceItem) {
            }

            @Override
            public void searchClick(Context context) {
            }
        };
        // Initialised last, after the app proxy, user manager and router, in the same order the
        // other setup calls follow.
        MoreServiceManager.instance().init(app, builder);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), idling the paused main looper after each
     * sleep so posted results can run; the final assertTrue fails the test if the condition never
     * held, and a condition that throws ends the wait with its exception.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // The condition is checked before any sleep, so one that already holds returns at once.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void tabsComeFromTheBackendAndTheEditedGridIsSavedAfterLogin() throws Exception {
        // setup() takes the activity through create, start and resume; the tabs are filled later,
        // hence the wait below.
        ActivityController<DynamicServiceActivity> controller = Robolectric.buildActivity(DynamicServiceActivity.class).setup();
        final DynamicServiceActivity activity = controller.get();
        final TabLayout tabs = activity.findViewById(R.id.outside_tab);
        // The count and the two titles are what the seed files given to Backend.start hold;
        // changing those files changes these expectations.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("热门服务", tabs.getTabAt(0).getText().toString());
        assertEquals("生活服务", tabs.getTabAt(1).getText().toString());

        // editing needs login: nothing happens until the user has logged in
        View save = activity.findViewById(R.id.save_edit_tv);
        activity.findViewById(R.id.edit_customer_service_tv).performClick();
        // Idling before the check lets anything the click posted run, so a hidden save button
        // means the click was refused rather than not yet handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, save.getVisibility());

        User user = new User();
        user.userId = "1";
        user.token = "tok";
        user.mobileNo = "13800000000";
        // Gives the stored user 1 the same token as the client-side user below, so the two sides
        // agree for the requests made after login.
        backend.store.find("users", "userId", "1").addProperty("token", "tok");
        // The edit request made before login shows up only now, which the wait below observes as
        // the save button becoming visible.
        UserManagerImpl.getInstance().loginSuccess(user);
        waitFor(() -> save.getVisibility() == View.VISIBLE);

        // add "违章查询" from the first section to the personal grid, then save it to the server
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A fixed 1080x1920 measure and layout pass makes the RecyclerView create its view
        // holders; without it findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        GridView grid = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sgv_menu);
        // Position and id 2 pick the third cell of the first section, so this depends on the
        // seed's order within that section.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // Adding to the grid stays local: no menu is stored for user 1 until save is clicked.
        assertNull(backend.store.find("userMenus", "userId", "1"));
        save.performClick();
        waitFor(() -> backend.store.find("userMenus", "userId", "1") != null);
        JsonObject menu = backend.store.find("userMenus", "userId", "1");
        String saved = menu.get("serviceDetails").getAsString();
        // Both titles must appear in the stored serviceDetails string, which doubles as the
        // failure message.
        assertTrue(saved, saved.contains("违章查询") && saved.contains("社保查询"));
        // Edit mode ends after the save completes, hiding the save button again.
        waitFor(() -> save.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }

    @Test
    public void eightSavedServicesShowSevenAndTheAllServicesEntry() throws Exception {
        // The seeded mySvc array is edited in place before the activity is built, so the
        // activity's first load already sees the padded list.
        JsonArray saved = backend.store.obj("moreServices").getAsJsonArray("mySvc");
        // Copies entry 0 until there are eight, giving each copy identifier "service"+i and title
        // "服务"+i; with 3 seeded entries, for example, copies service3 to service7 are added. This
        // needs at least one seeded entry.
        for (int i = saved.size(); i < 8; i++) {
            JsonObject service = saved.get(0).getAsJsonObject().deepCopy();
            service.addProperty("identifier", "service" + i);
            service.addProperty("title", "服务" + i);
            saved.add(service);
        }
        ActivityController<DynamicServiceActivity> controller = Robolectric.buildActivity(DynamicServiceActivity.class).setup();
        final RecyclerView mine = controller.get().findViewById(R.id.custom_service_rv);
        // Eight rows are shown even though eight services are saved: seven services plus the
        // all-services entry.
        waitFor(() -> mine.getAdapter().getItemCount() == 8);
        List<MoreServiceItem> shown = ((CustomeServiceListAdpter) mine.getAdapter()).getDataList();
        // Index 6 is the copy made with i = 6; index 7 holds the allServices entry, so the eighth
        // saved service is not listed.
        assertEquals("service6", shown.get(6).identifier);
        assertEquals("allServices", shown.get(7).identifier);
        controller.pause().stop().destroy();
    }
}
