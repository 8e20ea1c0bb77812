/*
 * Drives ShareManager against a plain Robolectric activity. A callback saved for that activity
 * under the page's share action catches the answer. The share call starts a chooser that wraps a
 * send intent, and the test checks that intent's subject and text and the code in the answer.
 */
package com.garneren.lib.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.share.config.ShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page's share goes to Android's share sheet, and the page hears back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ShareManagerTest {
    @Test
    public void shareOpensTheSendSheetWithTitleTextAndLinkAndAnswersThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback store the answer somewhere the test can
        // read after shareContent returns.
        final String[] answer = new String[1];
        PascHybrid.getInstance().saveCallBackFunction(activity.hashCode(), "PASC.app.share", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                answer[0] = data;
            }
        });

        ShareManager.getInstance().shareContent(activity, new ShareContent.Builder().setTitle("T")
                .setContent("body").setShareUrl("http://x/1").setImageUrl("http://x/1.png").build());

        // Robolectric records started intents instead of launching them, so the chooser is read
        // back here, with the send intent inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("T", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the content, a newline, then the share URL; the image URL is not part of it.
        assertEquals("body\nhttp://x/1", send.getStringExtra(Intent.EXTRA_TEXT));
        // The answer must already be set when shareContent returns, and its code field must be 0.
        assertEquals(0, new com.google.gson.JsonParser().parse(answer[0]).getAsJsonObject().get("code").getAsInt());
    }
}
