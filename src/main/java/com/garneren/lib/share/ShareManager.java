package com.garneren.lib.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.share.config.ShareContent;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.pingan.smt.R;

/**
 * Sharing through Android's share sheet: a text message (ACTION_SEND) with the title as subject
 * and the text and link as body. A web page that asked to share ("PASC.app.share") is answered
 * with code 0 once the sheet is open.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void shareContent(Activity activity, ShareContent content) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content.getContent())) {
            text.append(content.getContent());
        }
        if (!TextUtils.isEmpty(content.getShareUrl())) {
            text.append(text.length() > 0 ? "\n" : "").append(content.getShareUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_chooser_title)));
        CallBackFunction function = PascHybrid.getInstance().getCallBackFunction(activity.hashCode(), "PASC.app.share");
        if (function != null) {
            NativeResponse response = new NativeResponse();
            response.code = 0;
            function.onCallBack(response.toJson());
        }
    }
}
