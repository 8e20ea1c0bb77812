/*
 * Runs the company login screen against a local backend replacement, seeded from JSON and started
 * fresh for each test. It checks that both SMS-code login and password login finish the screen and
 * leave the selected user in CompanyInfoMannage. A second test checks which form is visible after
 * switching tabs. waitFor is package-visible and is reused by the other company tests. It polls a
 * condition while idling the paused main looper, so results posted back to the main thread get a
 * chance to run.
 */
package com.garneren.business.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.ui.CompanyLoginActivity;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.Callable;

import backend.Backend;
import backend.Store;

/** The legal person logs in on the company login screen by SMS code and by password, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CompanyLoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test, on port 18080 with the two seed files, means records written by
        // one test are gone in the next.
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-account.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        UserManagerImpl.getInstance().init(app);
        ARouter.init(app);
        // The company module is initialised after AppProxy and ARouter, in the same order used by
        // every test class here.
        ComapnyManager.initCompany(app, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Allows at most 200 tries with 25 ms sleeps, about five seconds. The condition is checked
        // before each sleep, so one that already holds returns at once.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check turns a condition that never held into a "timed out" failure instead of
        // a silent pass.
        assertTrue("timed out", done.call());
    }

    @Test
    public void legalPersonLogsInBySmsCodeAndByPassword() throws Exception {
        final CompanyLoginActivity sms = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.personPhone)).setText("13900000001");
        sms.findViewById(R.id.personGetCode).performClick();
        // The backend keeps each issued code in its smsCodes collection, so the test reads the
        // code there instead of receiving a message.
        waitFor(() -> backend.store.find("smsCodes", "mobile", "13900000001") != null);
        String code = Store.str(backend.store.find("smsCodes", "mobile", "13900000001"), "code");
        ((EditText) sms.findViewById(R.id.personCode)).setText(code);
        sms.findViewById(R.id.personSmsLogin).performClick();
        waitFor(sms::isFinishing);
        UserSelect select = CompanyInfoMannage.getInstance().getUserSelect();
        // The selected user id must match the account seeded for this mobile.
        assertEquals("101", select.userId);
        assertEquals("星沙示例科技有限公司", select.loginInfoList.get(0).companyName);

        // The cached selection is cleared, so the password login's assertion cannot pass on what
        // the SMS login left behind.
        CompanyInfoMannage.getInstance().mUserSelect = null;
        final CompanyLoginActivity pwd = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        // This toggle switches the person tab from the SMS form to the password form.
        pwd.findViewById(R.id.companyAccoutl).performClick();
        ((EditText) pwd.findViewById(R.id.personPwdPhone)).setText("13900000001");
        ((EditText) pwd.findViewById(R.id.personPwdPassd)).setText("abc1234");
        pwd.findViewById(R.id.personPwdLogin).performClick();
        // A single idle, not waitFor, is used because the wrong password must leave the screen
        // open, and there is no event to wait for.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!pwd.isFinishing());
        ((EditText) pwd.findViewById(R.id.personPwdPassd)).setText("abc12345");
        pwd.findViewById(R.id.personPwdLogin).performClick();
        waitFor(pwd::isFinishing);
        assertEquals("101", CompanyInfoMannage.getInstance().getUserSelect().userId);
    }

    @Test
    public void personTabShowsTheSmsFormAfterTheOperatorTab() {
        final CompanyLoginActivity login = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        login.findViewById(R.id.companyAccoutl).performClick();
        // Visiting the operator tab and then returning to the person tab must reset it to the SMS
        // form, with the toggle labelled for switching to password login.
        login.findViewById(R.id.opertorRl).performClick();
        login.findViewById(R.id.personRl).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.personSmsLL).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.personPwdLl).getVisibility());
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.companyAccoutl)).getText().toString());
        // Pressing the toggle again brings back the password form.
        login.findViewById(R.id.companyAccoutl).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.personPwdLl).getVisibility());
    }
}
