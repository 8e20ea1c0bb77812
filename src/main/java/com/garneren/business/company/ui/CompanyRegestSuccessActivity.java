/*
 * Registration success page: it shows a countdown on its button and closes itself when the
 * countdown ends. It also closes when the button or the title bar's back control is tapped, or
 * when a RegestSucess event arrives on the main thread. It registers with EventBus in onInit and
 * unregisters in onDestroy, where it also clears pending handler messages.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.R;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/regest/success")
public class CompanyRegestSuccessActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private CommonTitleView commonTitleView;

    private Button save;
    /**
     * Seconds left in the countdown; the handler decrements it once per message.
     */
    private int time = 5;


    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        EventBus.getDefault().register(this);
        // Starts the countdown with the first tick one second after the page opens.
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onClick(View v) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegestSucess event) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_regest_success;
    }

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        save = findViewById(R.id.save);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    // Counts down once per second, then closes the page
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: time 5 becomes 4 on the first tick, and the label then shows 4s, 3s, 2s, 1s
            // and 0s. The tick after the one that reaches 0 finishes the page, about six seconds
            // after it opened.
            if (time > 0) {
                time--;
                mHandler.sendEmptyMessageDelayed(1, 1000);
                save.setText("立即前往登录页（" + time + "s)");
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Drops queued ticks so that no tick runs on this page after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);

    }
}
