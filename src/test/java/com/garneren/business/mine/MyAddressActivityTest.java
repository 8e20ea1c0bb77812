/*
 * Exercises the address list of a signed-in user against the backend replacement, seeded with
 * address data. setUp makes Rx run synchronously and signs in user 1 with token "tok". It writes
 * that token to both the local user and the backend record, so requests are accepted. The test
 * adds an address through the edit screen and checks that incomplete input is refused. It reloads
 * the list, then taps the new row and checks the result the screen returns when opened for a pick.
 */
package com.garneren.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garneren.business.mine.activity.EditAddressActivity;
import com.garneren.business.mine.activity.MyAddressActivity;
import com.garneren.business.mine.bean.AddressBean;
import com.garneren.business.workspace.R;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The address list of the signed-in user: adding one through the edit screen, picking one for a page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MyAddressActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // This class uses the seed-lib3 file, which holds the users and addresses collections read
        // below.
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-lib3.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, false, false);
        UserManagerImpl.getInstance().init(app);
        User user = new User();
        user.userId = "1";
        // The same token must be on the local user and on the backend's user record, or the
        // backend would not match requests to user 1.
        user.token = "tok";
        backend.store.find("users", "userId", "1").addProperty("token", "tok");
        UserManagerImpl.getInstance().loginSuccess(user);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void addedAddressIsListedAndAPickedOneGoesBackWithResult20() {
        ActivityController<MyAddressActivity> controller = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent().putExtra("needResult", true)).setup();
        MyAddressActivity list = controller.get();
        RecyclerView recycler = list.findViewById(R.id.mine_address_list);
        // The seed gives user 1 one address to start with.
        assertEquals(1, recycler.getAdapter().getItemCount());

        list.findViewById(R.id.mine_address_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("添加地址", add.getStringExtra("addressTitle"));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        assertEquals("添加地址", ((TextView) edit.findViewById(R.id.mine_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.mine_edit_address_name)).setText("李四");
        // Saving with only a name filled must leave the edit screen open.
        edit.findViewById(R.id.mine_edit_address_save).performClick();
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.mine_edit_address_mobile)).setText("13900000000");
        ((EditText) edit.findViewById(R.id.mine_edit_address_area)).setText("四川省绵阳市");
        ((EditText) edit.findViewById(R.id.mine_edit_address_detail)).setText("临园路2号");
        // With mobile, area and detail filled, the save reaches the backend and the screen
        // finishes.
        edit.findViewById(R.id.mine_edit_address_save).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(2, backend.store.where("addresses", "userId", "1").size());

        // Pausing and resuming the list makes it reload, so the added address shows without
        // rebuilding the activity.
        controller.pause().resume();
        // Measuring and laying out the recycler creates the view holder for position 1, which the
        // tap needs.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(2, recycler.getAdapter().getItemCount());
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity shadow = shadowOf(list);
        // In pick mode a tap sets result code 20 and returns the address as the "addressData"
        // parcelable.
        assertEquals(20, shadow.getResultCode());
        AddressBean picked = shadow.getResultIntent().getParcelableExtra("addressData");
        assertEquals("李四", picked.name);
        assertEquals("临园路2号", picked.detail);
        assertTrue(list.isFinishing());
    }
}
