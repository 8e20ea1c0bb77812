package com.garneren.lib.hybrid.eh.behavior;

import android.content.Context;

import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;

/** "PASC.app.previewImages" {images: [url...], index}: shows the chosen image in the viewer. */
public class PreviewPhotoBehavior implements BehaviorHandler, Serializable {
    @Override
    public void handler(Context context, String data, CallBackFunction function, NativeResponse response) {
        JSONObject json = Behaviors.json(data);
        JSONArray images = json.optJSONArray("images");
        // A missing index reads as 0. A missing array or an out-of-range index gives null, which
        // view answers with -1. Images ["a","b"] with index 1 opens "b".
        String url = images == null ? null : images.optString(json.optInt("index"), null);
        Behaviors.view(context, url, "image/*", function, response);
    }
}
