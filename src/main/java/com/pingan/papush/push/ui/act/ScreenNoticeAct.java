/*
 * Shows a lock-screen notice as a single TextView with the title and content, taken from the
 * intent's serializable extra. A tap hands the model to PushUtil.clickScreenNoticeItem and closes
 * the activity.
 */
package com.pingan.papush.push.ui.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pingan.papush.push.entity.NoticeModel;
import com.pingan.papush.push.util.PushUtil;

/**
 * The notice shown over the lock screen; a tap opens the message as a notification click would.
 */
public class ScreenNoticeAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final NoticeModel model = (NoticeModel) getIntent().getSerializableExtra("SCREEN_NOTICE_BUNDLE_ITEM");
        TextView text = new TextView(this);
        // Without the extra, the text stays blank and the click handler receives a null model.
        if (model != null) {
            text.setText(model.title + "\n" + model.content);
        }
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushUtil.clickScreenNoticeItem(ScreenNoticeAct.this, model);
                finish();
            }
        });
        setContentView(text);
    }
}
