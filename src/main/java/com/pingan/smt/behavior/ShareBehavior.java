/*
 * Passes a web page's share request to the share library. The JSON becomes a WebShareBean whose
 * title, content, URL and image fill a ShareContent, which is then shared from the calling
 * Activity.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.share.ShareManager;
import com.garneren.lib.share.config.ShareContent;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.smtbrowser.entity.WebShareBean;

import java.io.Serializable;

public class ShareBehavior implements BehaviorHandler, Serializable {

    @Override
    public void handler(Context activity, String data, CallBackFunction function, NativeResponse response) {
        // No reply is sent here; instead, function is saved on the hybrid singleton, keyed by the
        // context's hash code and "PASC.app.share".
        PascHybrid.getInstance().saveCallBackFunction(activity.hashCode(), "PASC.app.share", function);
        WebShareBean bean = new Gson().fromJson(data, WebShareBean.class);
        ShareContent.Builder builder = new ShareContent.Builder();
        builder.setTitle(bean.getTitle()).setContent(bean.getContent()).setShareUrl(bean.getShareUrl()).setImageUrl(bean.getImage());
        ShareManager.getInstance().shareContent((Activity)activity, builder.build());
    }
}
