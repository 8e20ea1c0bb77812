/*
 * Answers the page's file-browse call by taking the file address out of the call's JSON data and
 * passing it on to the shared viewing helper.
 */
package com.garneren.lib.hybrid.eh.behavior;

import android.content.Context;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import java.io.Serializable;

/** "PASC.app.browseFile" {fileUrl}: opens the file with the app that views it. */
public class BrowseFileBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        Behaviors.view(context, Behaviors.json(data).optString("fileUrl"), "*/*", function, response);
    }
}
