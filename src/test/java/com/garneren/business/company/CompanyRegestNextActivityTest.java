/*
 * Runs the second step of enterprise registration against the backend replacement. The first
 * step's data arrives as an intent extra, and the test then fills in the phone and password and
 * fetches an SMS code from the backend store. After ticking the privacy checkbox and committing,
 * it checks the new legal-person record, its hashed password and its link to the enterprise. A
 * second test checks that each title in the consent text opens its own web page.
 */
package com.garneren.business.company;

import static com.garneren.business.company.CompanyLoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.business.company.net.pamars.RegestPamars;
import com.garneren.business.company.ui.CompanyRegestNextActivity;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.EncryptUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Store;

/** The second register step sends the enterprise, the SMS code and the password; the backend keeps the new legal person. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CompanyRegestNextActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "stubs/backend/seed-start.json", "stubs/backend/seed-account.json");
        Application app = RuntimeEnvironment.getApplication();
        AppProxy.getInstance().init(app, true, false);
        ARouter.init(app);
        ComapnyManager.initCompany(app, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void registersLegalPersonWithEnterprise() throws Exception {
        // These fields stand for what the first register step collected, handed over as the "info"
        // extra.
        RegestPamars info = new RegestPamars();
        info.name = "赵新";
        info.idCard = "430121199202020033";
        info.companyName = "星沙新企业有限公司";
        info.code = "91430121MA4L000002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyRegestNextActivity.class).putExtra("info", info);
        final CompanyRegestNextActivity a = Robolectric.buildActivity(CompanyRegestNextActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.phone)).setText("13900000009");
        ((EditText) a.findViewById(R.id.pwd)).setText("new12345");
        // The code must be requested before it can be read from the backend's smsCodes collection.
        a.findViewById(R.id.personGetCode).performClick();
        waitFor(() -> backend.store.find("smsCodes", "mobile", "13900000009") != null);
        ((EditText) a.findViewById(R.id.code)).setText(Store.str(backend.store.find("smsCodes", "mobile", "13900000009"), "code"));
        // The consent checkbox is ticked before commit, as the screen requires agreement for the
        // submit to reach the backend.
        a.findViewById(R.id.pasc_user_privacy_iv).performClick();
        a.findViewById(R.id.user_btn_commit).performClick();
        waitFor(a::isFinishing);

        com.google.gson.JsonObject lp = backend.store.find("lpUsers", "mobile", "13900000009");
        assertEquals("赵新", Store.str(lp, "userName"));
        // The stored password must equal the MD5 of the typed one, computed with the same
        // EncryptUtils the app uses.
        assertEquals(EncryptUtils.getMD5("new12345"), Store.str(lp, "password"));
        // The enterprise record must carry the new user's id, which links the two.
        assertEquals(Store.str(lp, "userId"), Store.str(backend.store.find("lpEnterprises", "code", "91430121MA4L000002"), "userId"));
    }

    /** Each title in the consent text opens its own document. */
    @Test
    public void consentTitlesOpenTheirDocuments() {
        // An empty parameter object is enough, because this test only reads the consent text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyRegestNextActivity.class).putExtra("info", new RegestPamars());
        CompanyRegestNextActivity a = Robolectric.buildActivity(CompanyRegestNextActivity.class, intent).setup().get();
        TextView consent = a.findViewById(R.id.pasc_user_privacy_pre_tv);
        Spanned text = (Spanned) consent.getText();
        String[][] titles = {{"隐私政策", CompanyRegestNextActivity.PRIVACY_POLICY_URL}, {"用户服务协议", CompanyRegestNextActivity.SERVICE_PROTOCAL_URL}};
        for (String[] title : titles) {
            // Both the start offset of the title and the query end are the same offset, so
            // getSpans returns the spans that cover that point. The first one is clicked directly,
            // and a title missing from the text would give offset -1.
            int at = text.toString().indexOf(title[0]);
            text.getSpans(at, at, ClickableSpan.class)[0].onClick(consent);
            Intent page = shadowOf(a).getNextStartedActivity();
            // The URL inside the web strategy extra must be the constant for that title, which
            // shows each span opens a different document.
            assertEquals(title[1], ((WebStrategy) page.getSerializableExtra(PascHybrid.EXTRA_STRATEGY)).url);
        }
    }
}
