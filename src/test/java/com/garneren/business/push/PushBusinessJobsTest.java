/*
 * Exercises the business push module against a backend that records the push gateway's calls in
 * its store. setUp repeats the application's start-up: app proxy, user manager, router with
 * hand-registered routes, and a logged-in user. It then resets static state the push SDK keeps
 * between tests and initialises push. The test instance subscribes to the event bus and collects
 * each posted unread count. The tests check the alias and tags sent for the user, the unread count
 * before and after logout, and the message centre detail list's load, refresh and delete. They
 * also check how click and pass-through broadcasts are handled.
 */
package com.garneren.business.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.garneren.business.push.activity.MessageCenterDetailActivity;
import com.garneren.business.push.activity.MsgTransferActivity;
import com.garneren.business.push.util.SharePreUtil;
import com.garneren.business.push.util.Utils;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.PascWebviewActivity;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.google.gson.JsonElement;
import com.pingan.papush.push.util.ConfigUtil;
import com.pingan.papush.push.util.PreferencesUtil;
import com.pingan.papush.push.util.PushUtil;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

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
import org.robolectric.annotation.LooperMode;

import com.pingan.papush.push.api.HttpApi;
import com.pingan.papush.push.api.ReadyState;

import backend.Backend;

/** Business push: init with alias and tags, unread count, message centre detail, push broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushBusinessJobsTest {
    private Backend backend;
    private Application app;
    /**
     * Unread counts in the order they were posted, appended by onEvent; tests clear it to watch
     * only later posts.
     */
    private final List<String> unread = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Fixed port 18080; the click test's message URL points at this same backend.
        backend = Backend.start(18080, "stubs/backend/seed-push.json");
        app = RuntimeEnvironment.getApplication();
        // what the application does: app proxy, user, routes, then push with the app's ApiGet
        AppProxy.getInstance().init(app, true, false);
        UserManagerImpl.getInstance().init(app);
        ARouter.init(app);
        // no dex to scan: ARouter's own table, and the interceptor service its init looks up from it;
        // ARouter keeps the application of the test that first inited it
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // _ARouter's static mContext is replaced by reflection with this test's application.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Looked up only after the group above is registered, because the
        // /arouter/service/interceptor path comes from that group; the result is stored in
        // _ARouter's static field.
        Field interceptors = router.getDeclaredField("interceptorService");
        interceptors.setAccessible(true);
        interceptors.set(null, ARouter.getInstance().build("/arouter/service/interceptor").navigation());
        // the message group's route (its generated table is still outside the build)
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                // Group "message", no parameter types (null), priority -1 and extra
                // Integer.MIN_VALUE, in RouteMeta.build's argument order.
                atlas.put("/message/transfer/main", RouteMeta.build(RouteType.ACTIVITY, MsgTransferActivity.class,
                        "/message/transfer/main", "message", null, -1, Integer.MIN_VALUE));
            }
        });
        User user = new User();
        user.userId = "1";
        user.token = "tok";
        user.mobileNo = "13800000000";
        // The user is logged in before push is initialised, so init already sees user 1 and its
        // mobile number.
        UserManagerImpl.getInstance().loginSuccess(user);
        // a fresh install each test: the push SDK drops the preference files of an earlier test's application
        for (Class<?> c : new Class<?>[]{PreferencesUtil.class, ConfigUtil.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only static SharedPreferences fields are cleared; f.set(null, ...) works only on
                // static fields and would throw on an instance field.
                if (f.getType() == SharedPreferences.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // nor an SDK that registered in an earlier test's application (it would send the alias before registering here)
        ReadyState.setReady(false);
        // nor the tag list that an earlier test's upload left: the first upload stores it as the one sent, and a later
        // upload of the same list would be skipped as already there
        Field tagsCache = HttpApi.class.getDeclaredField("tagsCache");
        tagsCache.setAccessible(true);
        tagsCache.set(null, "");
        // Registered before initPushSDK, so an unread count posted during init is already
        // collected.
        EventBus.getDefault().register(this);
        // The ApiGet is set before initPushSDK, in the start-up order described above.
        PascPushManager.setApiGet(new UserApiGet());
        PascPushManager.initPushSDK(app, true);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is process-wide, so an instance left registered would keep
        // collecting the events of later tests.
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    /**
     * Only message_show_num_tag events are kept; the count is cast to String, so a count of
     * another type would throw here.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        if ("message_show_num_tag".equals(event.getTag())) {
            unread.add((String) event.getParams().get("message_num_key"));
        }
    }

    /**
     * Up to 600 tries, 20 ms apart (about 12 s), idling the paused looper after each; the final
     * assertTrue fails the test if the condition never held.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * Scans every recorded push_calls entry for one whose path ends with pathEnd and whose form
     * has field as an array containing value. Matching the quoted value makes it a whole-element
     * match: for the array ["AB"], value "A" matches without quotes but not with them.
     */
    private boolean gatewayGot(String pathEnd, String field, String value) {
        for (JsonElement c : backend.store.list("push_calls")) {
            JsonObject call = c.getAsJsonObject();
            if (call.get("path").getAsString().endsWith(pathEnd) && call.getAsJsonObject("form").has(field)
                    && call.getAsJsonObject("form").getAsJsonArray(field).toString().contains("\"" + value + "\"")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void initWithLoggedInUserSetsAliasAndTags() throws Exception {
        // The expected alias is the MD5 hex of the logged-in user's mobile number.
        final String alias = Utils.MD5_Hex("13800000000");
        // The alias path ends with the push app id taken from this application.
        waitFor(() -> gatewayGot("/alias/" + PushUtil.getAppId(app), "alias", alias));
        // Each tag is checked on its own, so they may arrive in one /tag call or in two.
        waitFor(() -> gatewayGot("/tag", "tag", "ALREADY_LOGGED_IN") && gatewayGot("/tag", "tag", "REGISTERED"));
    }

    @Test
    public void unreadCountIsPostedAndFallsToZeroOnLogout() throws Exception {
        // 2 is the unread count the seed gives user 1.
        waitFor(() -> unread.contains("2"));
        unread.clear();
        UserManagerImpl.getInstance().exitUser(app);
        // The assertion follows without idling the looper, so the 0 must be posted within these
        // two calls and be the last value.
        PascPushManager.notifyInvalidToken();
        assertEquals("0", unread.get(unread.size() - 1));
    }

    @Test
    public void detailListsRefreshesAndDeletes() throws Exception {
        // The detail screen is opened for one message type, passed as extras.
        Bundle extras = new Bundle();
        extras.putString("messageType", "SERVICE_REMINDER");
        extras.putString("messageTypeDesc", "服务提醒");
        ActivityController<MessageCenterDetailActivity> controller = Robolectric.buildActivity(
                MessageCenterDetailActivity.class, new Intent(app, MessageCenterDetailActivity.class).putExtras(extras)).setup();
        final RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        // Two rows: the seeded messages of this type.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // opening the list acknowledges it as read, and the unread count follows
        waitFor(() -> unread.contains("0"));
        // Added after the first load, so m4 can only appear through the refresh below.
        backend.store.add("appMessages", null, message("m4", 1700000300000L));
        // a pull on the list: the layout's refresh listener
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(controller.get().findViewById(R.id.refresh_layout))).onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // A fixed measure and layout pass makes the list create its view holders before position 0
        // is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the newest message is the first row: long press, delete
        View first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container);
        first.performLongClick();
        // The long press shows a popup; the latest one the application showed is its delete menu.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        // Clicking the popup's content view is the delete action.
        popup.getContentView().performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The message is deleted in the backend store too, not just removed from the adapter.
        assertEquals(null, backend.store.find("appMessages", "messageId", "m4"));
        controller.pause().stop().destroy();
    }

    /**
     * Builds a stored SERVICE_REMINDER message with content type 2, unread set to 0, and the given
     * id and updateTime in epoch milliseconds.
     */
    private static JsonObject message(String id, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", id);
        m.addProperty("messageType", "SERVICE_REMINDER");
        m.addProperty("messageTitle", "新消息");
        m.addProperty("messageContentType", "2");
        m.addProperty("updateTime", time);
        m.addProperty("unread", 0);
        return m;
    }

    @Test
    public void clickBroadcastOpensTheTargetAndMessageIsKept() throws Exception {
        // msgUrl is percent-encoded; the web strategy checked below must carry it decoded.
        String msg = "{\"title\":\"社保缴费提醒\",\"content\":\"C\",\"ex\":{\"id\":\"m1\",\"msgType\":\"SERVICE_REMINDER\","
                + "\"contentType\":\"2\",\"msgUrl\":\"http%3A%2F%2F127.0.0.1%3A18080%2Fh5%2Fsocial.html\"}}";
        // setPackage limits delivery to this application's own receivers.
        app.sendBroadcast(new Intent("android.mpushservice.action.media.CLICK").setPackage(app.getPackageName())
                .putExtra("message_string", msg));
        // Idling delivers the broadcast to the receiver before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // no screen of the app is up: the transfer screen opens the web page of the message
        Intent transfer = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgTransferActivity.class.getName(), transfer.getComponent().getClassName());
        // Sets up the transfer screen with the captured intent, which makes it start the web
        // screen in turn.
        Robolectric.buildActivity(MsgTransferActivity.class, transfer).setup();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(PascWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/social.html",
                ((WebStrategy) web.getSerializableExtra(PascHybrid.EXTRA_STRATEGY)).url);

        // Before the pass-through broadcast, the stored flag is not "1".
        assertFalse("1".equals(SharePreUtil.getString("pass_through_message", "")));
        // A MESSAGE broadcast with a bare message and no "ex" part is handled as pass-through,
        // which stores "1" under pass_through_message.
        app.sendBroadcast(new Intent("android.mpushservice.action.media.MESSAGE").setPackage(app.getPackageName())
                .putExtra("message_string", "{\"id\":\"m9\",\"title\":\"T\",\"content\":\"C\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", SharePreUtil.getString("pass_through_message", ""));
    }
}
