/*
 * Lets the user send a feedback text to the app backend. The submit button trims the text and
 * refuses an empty one with a toast; otherwise it posts the text as the "content" field through
 * FeedbackApi while a loading view shows. The answer is handled on the main thread: success toasts
 * and closes the screen, while an error toasts the server's message and leaves the text in place
 * for another try. The request is disposed when the activity is destroyed, so no callback reaches
 * a dead screen.
 */
package com.garneren.business.feedback.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.feedback.net.FeedbackApi;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.transform.RespTransformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.pingan.smt.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 意见反馈: the typed text goes to the app backend for the signed-in user; an empty text is refused with a message. */
@Route(path = "/feedback/feedback/main")
public class FeedbackActivity extends BaseStatusBarActivity {
    private EditText contentEt;

    @Override
    protected int layoutResId() {
        return R.layout.feedback_activity_main;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        ((CommonTitleView) findViewById(R.id.feedback_title)).setOnLeftClickListener(v -> finish());
        contentEt = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming makes a text of only spaces count as empty: "   " becomes "" and is refused
        // before any request is made.
        String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toastMsg(R.string.feedback_empty);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The loading view shown here is dismissed in both callbacks, so each new outcome handler
        // must dismiss it too.
        showLoading();
        ApiGenerator.createApi(FeedbackApi.class).save(params)
                .compose(RespTransformer.<Object>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        ToastUtils.toastMsg(R.string.feedback_sent);
                        finish();
                    }

                    // On an error the screen stays open with the typed text kept, so the user can
                    // submit again.
                    @Override
                    public void onV2Error(String code, String msg) {
                        dismissLoading();
                        ToastUtils.toastMsg(msg);
                    }
                });
    }
}
