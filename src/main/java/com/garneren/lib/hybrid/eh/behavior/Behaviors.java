/*
 * Helpers shared by the eh behaviours. json() turns the page's data string into an object, view()
 * opens a url through startView(), and answer() fills the NativeResponse and sends it back. Every
 * path through view() ends in a call to answer().
 */
package com.garneren.lib.hybrid.eh.behavior;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** What the eh behaviours share: reading the page's JSON and answering it. */
final class Behaviors {
    private Behaviors() {
    }

    static JSONObject json(String data) {
        try {
            // Null or empty data reads as an empty object, and so does malformed JSON, so callers'
            // opt lookups see missing keys rather than an exception.
            return new JSONObject(data == null || data.isEmpty() ? "{}" : data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static void answer(CallBackFunction function, NativeResponse response, int code, String message, Object data) {
        response.code = code;
        response.message = message;
        response.data = data;
        // Without a callback the response is still filled, but nothing reaches the page.
        if (function != null) {
            function.onCallBack(response.toJson());
        }
    }

    /** Opens a url with the app that views it; answers the page. */
    static void view(Context context, String url, String type, CallBackFunction function, NativeResponse response) {
        if (url == null || url.isEmpty()) {
            answer(function, response, -1, "地址为空", null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (type == null) {
            intent.setData(Uri.parse(url));
        } else {
            intent.setDataAndType(Uri.parse(url), type);
        }
        if (startView(context, intent)) {
            answer(function, response, 0, null, null);
        } else {
            answer(function, response, -1, "无法打开", null);
        }
    }

    static boolean startView(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK. Only a missing target app turns into false; other exceptions
        // propagate.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
