/*
 * Shows the stored company's name, credit code, user name and a masked ID number, all read from
 * CompanyInfoMannage, and offers a button that opens the /company/cert/face route. onInit binds
 * the views first, then registers on the default EventBus, then fills the text, so the views exist
 * before setText runs. The screen closes when a FacessSucess event arrives on the main thread or
 * when the title bar's left button is pressed. The bus registration is undone in onDestroy.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.event.FacessSucess;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/cert/person")
public class CompanyPersonCheckActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private TextView tvName;
    private TextView tvCode;
    private TextView tvUserName;
    private TextView tvIdCard;
    private CommonTitleView commonTitleView;

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        tvName = findViewById(R.id.tvName);
        tvCode = findViewById(R.id.tvCode);
        tvUserName = findViewById(R.id.tvUserName);
        tvIdCard = findViewById(R.id.tvIdCard);
        findViewById(R.id.toCert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseJumper.jumpARouter("/company/cert/face");
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        EventBus.getDefault().register(this);
        ECompanyInfo companyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
        tvName.setText(companyInfo.enterpriseInfo.enterpriseName);
        tvCode.setText(companyInfo.enterpriseInfo.unifySocialCreditCode);
        tvUserName.setText(companyInfo.enterpriseInfo.userName);
        // An ID of 15 or more characters is masked as fourteen asterisks plus its last four
        // characters, so an 18-character ID shows 14 stars followed by characters 15 to 18. A
        // shorter or null value is passed to setText unchanged.
        if (companyInfo.enterpriseInfo.idCard != null && companyInfo.enterpriseInfo.idCard.length() >= 15) {
            tvIdCard.setText("**************" + companyInfo.enterpriseInfo.idCard
                    .substring(companyInfo.enterpriseInfo.idCard.length() - 4,
                            companyInfo.enterpriseInfo.idCard.length()));
        } else {
            tvIdCard.setText(companyInfo.enterpriseInfo.idCard);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Finishing here takes this screen off the back stack whenever a FacessSucess event is posted.
     * MAIN mode makes finish run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FacessSucess pamars) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_cert_check;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInit. Without it the bus would keep a reference to
        // this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
