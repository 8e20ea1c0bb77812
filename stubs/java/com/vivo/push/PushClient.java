// Stand-in for the vivo push SDK's PushClient: initialising and turning push on succeed and hand
// back a regId; it delivers no messages by itself.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    private final Context context;
    private String regId;

    private PushClient(Context context) {
        this.context = context;
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public boolean isSupport() {
        return true;
    }

    public void initialize() throws VivoPushException {
        regId = "vivo-" + UUID.nameUUIDFromBytes(context.getPackageName().getBytes());
    }

    public String getRegId() {
        return regId;
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(0);
    }
}
