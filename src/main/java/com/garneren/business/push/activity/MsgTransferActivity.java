package com.garneren.business.push.activity;

import android.app.Activity;
import android.os.Bundle;

import com.garneren.business.push.MessageUtil;

/**
 * Opens a clicked notification's content when no screen of the app was up (route
 * /message/transfer/main), then closes.
 */
public class MsgTransferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        MessageUtil.messageCenterClick(this, extras.getString("msgUrl"), extras.getString("messageType"),
                extras.getString("contentType"), extras.getString("pushTitle"));
        finish();
    }
}
