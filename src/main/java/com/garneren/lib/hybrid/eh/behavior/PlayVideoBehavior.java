/*
 * Answers the page's play-video call by taking the video address out of the call's JSON data and
 * passing it on to the shared viewing helper.
 */
package com.garneren.lib.hybrid.eh.behavior;

import android.content.Context;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

/** "PASC.app.playVideo" {videoUrl}: plays the video in the phone's player. */
public class PlayVideoBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        Behaviors.view(context, Behaviors.json(data).optString("videoUrl"), "video/*", function, response);
    }
}
