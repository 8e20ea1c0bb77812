/*
 * Shows the outcome of a face check that arrives as the Serializable extra "info". On a pass, a
 * Handler counts down about three seconds, then posts FacessSucess(true) and closes. On a failure
 * it shows info.msg and how many attempts remain today. The black and blacks buttons post
 * FacessSucess(false) before closing, while reSave only closes, and any RegestSucess posted while
 * the screen is alive also closes it.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.R;
import com.garneren.business.company.data.CompanyFaceCheckResp;
import com.garneren.business.company.event.FacessSucess;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/cert/success")
public class CompanyCertSuccessActivity extends BaseStatusBarActivity implements View.OnClickListener {
    public static final int TYPE_CHECK_COMPARE = 1001;
    public static final int TYPE_CHECK_ID_COMPARE = 1002;
    public static final int TYPE_CHECK_APLI = 1003;
    public static final int TYPE_INFO_CHECK_COMPARE = 1004;
    private CommonTitleView commonTitleView;
    private TextView tvTimer;
    private TextView desc;
    private TextView tvNumber;
    private ImageView ivType;
    private Button black;
    private Button reSave;
    private Button blacks;
    private CompanyFaceCheckResp info;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Precondition: the Intent must carry extras holding "info"; without them this line or the
        // info.passed check below throws.
        info = (CompanyFaceCheckResp) getIntent().getExtras().getSerializable("info");
        initView();
        EventBus.getDefault().register(this);
        if (info.passed) {
            // This starts the countdown; mHandler describes the tick sequence.
            mHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            int allowedAuthCount = info.allowedAuthCount;
            black.setVisibility(View.GONE);
            reSave.setVisibility(View.VISIBLE);
            blacks.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            desc.setText("认证失败");
            tvTimer.setVisibility(View.VISIBLE);
            tvTimer.setText(info.msg);
            ivType.setImageResource(R.drawable.cert_ic_certify_fail);
            // With zero attempts left, reSave and blacks are hidden and only black stays, next to
            // the out-of-attempts notice.
            if (info.allowedAuthCount == 0) {

                tvTimer.setText(info.msg);
                black.setVisibility(View.VISIBLE);
                reSave.setVisibility(View.GONE);
                blacks.setVisibility(View.GONE);
                tvTimer.setVisibility(View.VISIBLE);
                tvNumber.setText("今日认证机会已用完，请明日再试");
            } else {
                SpannableString str = new SpannableString("今天还有" + info.allowedAuthCount + "次认证机会");
                // The span covers index 4 only, the character right after the four-character
                // prefix; with 2 attempts the text is "今天还有2次认证机会" and just "2" takes the theme
                // color.
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.company_theme_color)), 4, 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNumber.setText(str);
            }
        }
        // This runs after both branches, so when info.code is "10033" the attempts line is hidden
        // whatever a branch set.
        if ("10033".equals(info.code)) {
            tvNumber.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Closes on any RegestSucess posted while the activity is registered, and runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegestSucess event) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_cert_success;
    }

    /**
     * Holds the countdown value shown in tvTimer; it starts at 3 and mHandler decrements it once
     * per tick.
     */
    private int nubmer = 3;

    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        tvTimer = (TextView) findViewById(R.id.tvTimer);
        desc = (TextView) findViewById(R.id.desc);
        tvNumber = (TextView) findViewById(R.id.tvNumber);
        ivType = (ImageView) findViewById(R.id.ivType);
        black = (Button) findViewById(R.id.black);
        reSave = (Button) findViewById(R.id.reSave);
        blacks = (Button) findViewById(R.id.blacks);
        // Both black and blacks report a failed result to subscribers before closing, and
        // CompanyCertListActivity ignores false results.
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new FacessSucess(false));
                finish();
            }
        });
        blacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new FacessSucess(false));
                finish();
            }
        });
        // reSave closes without posting any event.
        reSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * The Handler is created without a Looper argument during field initialization, so it binds to
     * the main thread that constructs the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The value is checked before it is displayed. Ticks at 1s and 2s show "3s" and "2s",
            // and the tick at 3s sees 1, posts success and finishes, so "1s" never appears.
            if (nubmer == 1) {
                EventBus.getDefault().post(new FacessSucess(true));
                finish();
                return;
            }
            tvTimer.setText("人脸识别认证通过（" + nubmer + "s）");
            nubmer--;
            // Each tick schedules the next one a second later, until the nubmer == 1 branch ends
            // the chain.
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
