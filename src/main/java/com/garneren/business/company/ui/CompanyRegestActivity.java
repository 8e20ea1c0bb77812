/*
 * Handles the first step of a company registration. Four fields fill a RegestPamars, the server
 * validates it through CompanyBiz.checkCompany, and on success the same object is passed under the
 * "info" extra to the /company/regest/two route. Change listeners keep the request in step with
 * the fields and toggle the submit button. The activity registers on the default EventBus in
 * onInit, finishes when a RegestSucess event is delivered on the main thread, and unregisters in
 * onDestroy.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.R;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.net.pamars.RegestPamars;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/regest/one")
public class CompanyRegestActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private Button user_btn_commit;
    private ClearEditText phone;
    private ClearEditText nane;
    private ClearEditText code;
    private FormatEditText idCard;
    private CommonTitleView commonTitleView;
    /**
     * Created in onInit after initView. The listeners and the submit handler only read it when
     * they fire, and by then onInit has finished.
     */
    private RegestPamars regestPamars;

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        user_btn_commit = findViewById(R.id.user_btn_commit);
        phone = findViewById(R.id.phone);
        nane = findViewById(R.id.name);
        code = findViewById(R.id.code);
        idCard = findViewById(R.id.idCard);
        user_btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCompany(regestPamars);
            }
        });

        // The view held in phone is bound to R.id.phone, but its trimmed text is stored as
        // companyName.
        phone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                regestPamars.companyName = phone.getText().toString().trim();
                setPersonSmsLogin();
            }
        });
        nane.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                regestPamars.name = nane.getText().toString().trim();
                setPersonSmsLogin();
            }
        });
        code.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                regestPamars.code = code.getText().toString().trim();
                setPersonSmsLogin();
            }
        });
        idCard.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String text) {
                // getOriginalText is stored here rather than getText, because this field uses the
                // TYPE_ID_CARD format. The other three fields store their trimmed display text.
                regestPamars.idCard = idCard.getOriginalText();
                setPersonSmsLogin();
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        idCard.setFormatType(FormatEditText.TYPE_ID_CARD);
    }

    /**
     * Leaves the button unchanged until all four request fields are non-null. After that it
     * enables the button only when all four values are non-empty; for example, clearing the name
     * alone disables it at 30% opacity.
     */
    private void setPersonSmsLogin() {
        if (regestPamars.companyName == null || regestPamars.name == null || regestPamars.code == null || regestPamars.idCard == null) {
            return;
        }
        boolean logHas = regestPamars.companyName.length() > 0;
        boolean namehas = regestPamars.name.length() > 0;
        boolean codeHas = regestPamars.code.length() > 0;
        boolean idCardHas = regestPamars.idCard.length() > 0;

        if (logHas && namehas && codeHas && idCardHas) {
            user_btn_commit.setEnabled(true);
            user_btn_commit.setAlpha(1f);
        } else {
            user_btn_commit.setEnabled(false);
            user_btn_commit.setAlpha(0.3f);
        }
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        regestPamars = new RegestPamars();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closing on RegestSucess takes this first step off the back stack once such an event is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegestSucess pamars) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_regest_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The request sent is the pamars argument, while the bundle carries the regestPamars field.
     * The click handler passes that field, so both refer to the same object. Both callbacks
     * dismiss the loading indicator; on error the throwable's message is shown as a toast and the
     * user stays on this screen.
     */
    private void checkCompany(RegestPamars pamars) {
        showLoading();
        CompanyBiz.checkCompany(pamars)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object agentInfoList) throws Exception {
                        dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", regestPamars);
                        BaseJumper.jumpBundleARouter("/company/regest/two", bundle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        ToastUtils.toastMsg(throwable.getMessage());
                    }
                });
    }
}
