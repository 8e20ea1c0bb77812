/*
 * Changes the inherited password-reset screen. It swaps in its own SMS send type, event tag and
 * title, and re-checks the next button after every edit of the code field. Instead of moving on to
 * a reset step, it ends with RESULT_OK so the caller can act on the verified phone.
 */
package com.pingan.smt.fingerprint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import com.garneren.business.login.activity.ForgetPWDActivity;
import com.pingan.smt.R;

public class ForgetGestureActivity extends ForgetPWDActivity {

    private static final String SEND_TYPE = "SMS_FORGET_GESTURE";

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Assigned after super.onInit, so these values replace anything the parent assigned there.
        sendType = SEND_TYPE;
        eventTag = "忘记手势页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBar.setTitleText(R.string.pasc_check_by_phone);
    }

    @Override
    protected void initETCodeListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged ( CharSequence s, int start, int count, int after){

            }

            @Override
            public void onTextChanged ( CharSequence s, int start, int before, int count){

            }

            @Override
            public void afterTextChanged (Editable s){
                // Runs after every edit, so the button state always follows the current code text.
                setBtnNextClickable();
            }
        });
    }

    @Override
    protected void toResetPWD() {
        // Replaces the parent's next step: the caller receives RESULT_OK and this screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
