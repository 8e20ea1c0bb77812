/*
 * Shows the current enterprise's name and credit code from CompanyInfoMannage, along with a
 * certification row whose state depends on the login user's level. At level "L3" the row is
 * disabled and keeps the layout's own text. Any other level sees it marked uncertified with an
 * arrow, and tapping it routes to "/company/cert/person". Between onInit and onDestroy the
 * activity listens on EventBus, and a successful FacessSucess turns the row to certified.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.ComapnyManager;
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

@Route(path = "/company/cert/list")
public class CompanyCertListActivity extends BaseStatusBarActivity implements View.OnClickListener {

    private CommonTitleView commonTitleView;
    private TextView tvName;
    private TextView tvCode;
    private TextView tvHasCert;
    private RelativeLayout rlCert;
    private ImageView ivArrow;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        // This registration pairs with unregister in onDestroy, and EventBus throws if the same
        // instance registers twice.
        EventBus.getDefault().register(this);
        // Precondition: the company info, its enterpriseInfo and its loginUserInfo must already be
        // loaded, because all three are dereferenced without checks.
        ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
        tvName.setText(eCompanyInfo.enterpriseInfo.enterpriseName);
        tvCode.setText(eCompanyInfo.enterpriseInfo.unifySocialCreditCode);
        // Because the constant comes first in equals, a null userLevel falls into the uncertified
        // branch instead of throwing.
        if ("L3".equals(eCompanyInfo.loginUserInfo.userLevel)) {
            rlCert.setEnabled(false);
        } else {
            tvHasCert.setText("未认证");
            tvHasCert.setTextColor(getResources().getColor(R.color.gray_999999));
            ivArrow.setVisibility(View.VISIBLE);
            rlCert.setEnabled(true);
        }

        // The listener is set in both branches, but a disabled row delivers no clicks, so L3 users
        // and already certified rows never navigate.
        rlCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseJumper.jumpARouter("/company/cert/person");
            }
        });
    }

    /**
     * No view is wired to this method; clicks go through the anonymous listeners instead.
     */
    @Override
    public void onClick(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FacessSucess event) {
        // Only a true result changes anything here, so the false events posted by the failure
        // screen's buttons are ignored.
        if (event.isSuccess) {
            tvHasCert.setText("已认证");
            tvHasCert.setTextColor(getResources().getColor(R.color.company_text_opertor_color));
            ivArrow.setVisibility(View.GONE);
            rlCert.setEnabled(false);
            ComapnyManager.onCertSucess();
            // After the UI flips to certified, the screen closes only if getBalckList() returns
            // true; otherwise it stays open and shows the certified state.
            if (ComapnyManager.getInstance().getBalckList()) {
                finish();
            }
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_cert_list;
    }

    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        tvName = (TextView) findViewById(R.id.tvName);
        tvCode = (TextView) findViewById(R.id.tvCode);
        tvHasCert = (TextView) findViewById(R.id.tvHasCert);
        rlCert = (RelativeLayout) findViewById(R.id.rlCert);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);


        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
