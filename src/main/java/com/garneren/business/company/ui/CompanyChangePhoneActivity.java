/*
 * Starts the phone change flow by showing the stored number masked and asking CheckPhonePresenter
 * to check a newly entered one with the token and enterprise id. The next button is enabled only
 * when the entered number's original text is 11 characters. On success the activity routes to
 * "/company/change/commit" with that number in the "phone" extra. A ChangeSucess event posted from
 * that screen then closes this one.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.event.ChangeSucess;
import com.garneren.business.company.mvp.checkphone.CheckPhoneContract;
import com.garneren.business.company.mvp.checkphone.CheckPhonePresenter;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/change/phone")
public class CompanyChangePhoneActivity extends BaseStatusBarActivity implements View.OnClickListener, CheckPhoneContract.View {

    private CommonTitleView commonTitleView;
    private FormatEditText phone;
    private TextView personGetCode;
    private Button commot;
    private TextView tvPhone;
    private CheckPhonePresenter presenter;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        EventBus.getDefault().register(this);
        // Creating the presenter after initView works because the submit listener reads presenter
        // only when tapped.
        presenter = new CheckPhonePresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeSucess event) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_change_phone;
    }

    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        personGetCode = (TextView) findViewById(R.id.personGetCode);
        commot = (Button) findViewById(R.id.commot);
        personGetCode.setVisibility(View.GONE);
        phone = (FormatEditText) findViewById(R.id.phone);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        commot.setText("下一步");
        // phones starts as the stored number and is overwritten with the entered one on each
        // submit, so onSuccess forwards the number just checked.
        phones = CompanyInfoMannage.getInstance().getPhone();
        String phoness = CompanyInfoMannage.getInstance().getPhone();
        // Keeps the first 3 and last 4 characters, so "12345678901" becomes "123****8901". The
        // stored number must be non-null and at least 4 characters long, or this throws.
        phoness = phoness.substring(0, 3) + "****" + phoness.substring(phoness.length() - 4, phoness.length());
        tvPhone.setText(phoness);
        findViewById(R.id.commot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The getOriginalText() value that the 11-character check measures is both sent
                // here and kept for the next screen.
                phones = phone.getOriginalText();
                presenter.checkPhone(CompanyInfoMannage.getInstance().getToken(), phones, CompanyInfoMannage.getInstance().getEnterpriseId());
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        phone.setFormatType(FormatEditText.TYPE_PHONE);
        phone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String s) {
                setPersonSmsLogin();
            }
        });
    }


    /**
     * Only the length is tested, not the characters. This runs on text changes alone, so until the
     * first edit the button keeps its layout state.
     */
    private void setPersonSmsLogin() {

        boolean logHas = (phone.getOriginalText().length() == 11);
        if (logHas) {
            commot.setEnabled(true);
            commot.setAlpha(1);
        } else {
            commot.setEnabled(false);
            commot.setAlpha(0.3f);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The response object is ignored; the next screen gets the number stored in phones at tap
     * time.
     */
    @Override
    public void onSuccess(Object user) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phones);
        BaseJumper.jumpBundleARouter("/company/change/commit", bundle);
    }

    String phones;

    /**
     * Shows the server message; the code argument is not used.
     */
    @Override
    public void onError(String code, String msg) {
        ToastUtils.toastMsg(msg);
    }

    /**
     * These two methods pass the presenter's loading callbacks on to the base activity's loading
     * UI.
     */
    @Override
    public void showUiLoading() {
        showLoading();
    }

    @Override
    public void dismissUiLoading() {
        dismissLoading();
    }
}
