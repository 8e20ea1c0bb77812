/*
 * Runs the SDK's submit work on a single thread of its own, created lazily. getHandler builds the
 * thread and this Handler on first use and returns the same instance afterwards. handleMessage
 * passes message 103 to DataSubmitter.submitData and message 104 to send, then calls
 * onSubmitResponse with the result. send rewrites the target host when the app supplies one, posts
 * the body with DomainHttpClient and packs the status into a SubmitResponse.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's background thread. Message 103: build a submit (DataSubmitter.submitData); message
 * 104: send its body to the collector and hand the answer to DataSubmitter.onSubmitResponse
 * (null when nothing was sent or no answer came). The app's host setting "host_analytics"
 * (res/values/hosts.xml), when present, takes the place of the collector's host.
 */
class BackgroundHandler extends Handler {
    /**
     * Created once by getHandler; the shown code never quits its thread.
     */
    private static BackgroundHandler handler;

    private BackgroundHandler(HandlerThread thread) {
        super(thread.getLooper());
    }

    /**
     * synchronized so two first callers cannot start two threads.
     */
    static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("SkyEyeBackground");
            thread.start();
            handler = new BackgroundHandler(thread);
        }
        return handler;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every Throwable is caught and logged, so a failing message does not propagate out of the
        // background looper.
        try {
            if (msg.what == 103) {
                DataSubmitter.getInstance().submitData();
            } else if (msg.what == 104) {
                DataSubmitter.getInstance().onSubmitResponse(send((SubmitRequest) msg.obj));
            }
        } catch (Throwable t) {
            LogUtil.error(t);
        }
    }

    private static SubmitResponse send(SubmitRequest req) throws Exception {
        // An incomplete request returns null, which onSubmitResponse receives just like a send
        // that got no answer.
        if (req == null || req.body == null || req.url == null) {
            return null;
        }
        String url = req.url;
        Context context = SdkConfig.context;
        // getIdentifier returns 0 when the app defines no such string, and the URL is then used
        // unchanged.
        int hostResId = context.getResources().getIdentifier("host_analytics", "string", context.getPackageName());
        if (hostResId != 0) {
            // Everything from "/access.php" on is kept and the prefix is swapped, so "<old
            // host>/x/access.php?k=v" becomes "<host_analytics>/access.php?k=v"; a URL without
            // "/access.php" makes substring(-1) throw, which handleMessage logs, and
            // onSubmitResponse is then not called.
            url = context.getString(hostResId) + url.substring(url.indexOf("/access.php"));
        }
        // The authority (host and port) of the final URL is passed as the domain to send to.
        DomainHttpClient.HttpResponse res = DomainHttpClient.sendRequest(context, new URL(url).getAuthority(),
                null, url, null, req.body);
        LogUtil.debug("Submit answer " + res.statusCode + ": " + res.body);
        // Status 600 is handled like no answer at all.
        if (res.statusCode == 600) {
            return null;
        }
        SubmitResponse response = new SubmitResponse();
        // The result pairs the request's action with the HTTP status, and data carries the
        // request's own data back to onSubmitResponse.
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("action", req.action);
        result.put("statusCode", res.statusCode);
        response.result = result;
        response.data = req.data;
        return response;
    }
}
