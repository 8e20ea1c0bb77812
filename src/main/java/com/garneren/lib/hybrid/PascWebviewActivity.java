/*
 * Hosts one web fragment, built from the intent's strategy and config id only when the container
 * is empty, so a recreated activity reuses the restored fragment. Contact-picker results are
 * answered here by reading the picked contact and sending it to the page callback saved on
 * PascHybrid. Other results go to the one-shot callback set on PascHybrid. onResume makes this the
 * activity DefaultBehaviorManager starts the picker from, and a real finish releases the config
 * its launch stored.
 */
package com.garneren.lib.hybrid;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garneren.lib.hybrid.behavior.DefaultBehaviorManager;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.R;

import java.util.HashMap;
import java.util.Map;

/** The web container: one {@link PascWebFragment} with the page given by the start intent. */
public class PascWebviewActivity extends AppCompatActivity {
    public PascWebFragment mWebviewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hybrid_activity_web);
        mWebviewFragment = (PascWebFragment) getSupportFragmentManager()
                .findFragmentById(R.id.hybrid_fragment_container);
        if (mWebviewFragment == null) {
            mWebviewFragment = new PascWebFragment();
            Bundle args = new Bundle();
            Intent intent = getIntent();
            WebStrategy strategy = (WebStrategy) intent.getSerializableExtra(PascHybrid.EXTRA_STRATEGY);
            args.putSerializable(PascHybrid.EXTRA_STRATEGY, strategy);
            args.putInt(PascHybrid.EXTRA_CONFIG_ID, intent.getIntExtra(PascHybrid.EXTRA_CONFIG_ID, 0));
            mWebviewFragment.setArguments(args);
            // commitNow adds the fragment at once, so it exists before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.hybrid_fragment_container, mWebviewFragment).commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DefaultBehaviorManager.OPEN_CONTACT) {
            // A cancelled pick or missing data passes null, which answers the page with code -1.
            answerContact(resultCode == RESULT_OK && data != null ? data.getData() : null);
            return;
        }
        PascHybrid.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DefaultBehaviorManager.getInstance().attach(this);
    }

    private void answerContact(Uri uri) {
        // Looks up the callback saved under this activity's hash and the select-contact name;
        // because the lookup removes it, a second result finds none and is ignored.
        CallBackFunction function = PascHybrid.getInstance().getCallBackFunction(hashCode(), "PASC.app.selectContact");
        if (function == null) {
            return;
        }
        NativeResponse response = new NativeResponse();
        // Starts as failure (-1) and becomes 0 only when the query returns a row.
        response.code = -1;
        if (uri != null) {
            Cursor c = getContentResolver().query(uri, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    Map<String, String> contact = new HashMap<>();
                    contact.put("name", c.getString(0));
                    contact.put("phone", c.getString(1));
                    response.code = 0;
                    response.data = contact;
                }
                c.close();
            }
        }
        function.onCallBack(response.toJson());
    }

    @Override
    public void onBackPressed() {
        if (mWebviewFragment != null && mWebviewFragment.mWebView != null
                && mWebviewFragment.mWebView.canGoBack()) {
            mWebviewFragment.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the config only on a real finish, not on recreation such as rotation, so a
        // recreated page still finds its behaviours.
        if (isFinishing()) {
            PascHybrid.getInstance().releaseConfig(getIntent().getIntExtra(PascHybrid.EXTRA_CONFIG_ID, 0));
        }
    }
}
