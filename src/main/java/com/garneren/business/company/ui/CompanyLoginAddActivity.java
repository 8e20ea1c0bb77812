/*
 * Screen where a signed-in user adds one more entry to their stored login list by entering two
 * text values. It takes the token passed by the caller, checks that neither field is blank, and
 * sends both values to the presenter. The presenter reports back through the View callbacks. On
 * success the returned EUser is added to the stored selection, an AddCompanySucess event is
 * posted, and the screen closes. The screen also closes when a RegestSucess event arrives while it
 * is registered with EventBus, which is from onInit until onDestroy.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.EUser;
import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.event.AddCompanySucess;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.business.company.mvp.addcompany.CompanyAddContract;
import com.garneren.business.company.mvp.addcompany.CompanyAddPresenter;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.widget.toolbar.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/login/add")
public class CompanyLoginAddActivity extends BaseStatusBarActivity implements CompanyAddContract.View {
    /**
     * Created in onInit and used by the save button; it calls back into onSuccess, onError and the
     * loading methods below.
     */
    private CompanyAddPresenter presenter;

    private CommonTitleView commonTitleView;
    private ClearEditText phone;
    private ClearEditText code;
    /**
     * Read from the "token" intent extra and passed to presenter.add unchanged; it is null if the
     * caller put no such extra.
     */
    private String token;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        // Paired with the unregister in onDestroy; while registered, a RegestSucess event closes
        // this screen.
        EventBus.getDefault().register(this);
        token = getIntent().getStringExtra("token");
        presenter = new CompanyAddPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegestSucess event) {
        finish();
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_login_add;
    }

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        phone = findViewById(R.id.phone);
        code = findViewById(R.id.code);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field named phone holds the value the first toast asks for, and code holds
                // the second; trimming makes input of only spaces count as blank.
                String name = phone.getText().toString().trim();
                String no = code.getText().toString().trim();

                // The checks run in order and stop at the first blank value; for example, a name
                // of "   " trims to "", shows the first toast, and never reaches the presenter.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.toastMsg("请输入企业名称");
                    return;
                }

                if (TextUtils.isEmpty(no)) {
                    ToastUtils.toastMsg("请输入企业信用代码");
                    return;
                }

                presenter.add(token, name, no);
            }
        });

        findViewById(R.id.cacel).setOnClickListener(new View.OnClickListener() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(EUser data) {
        // Reads the stored selection, appends the new entry, and writes it back before posting the
        // event, so subscribers that reload from the store see the new entry.
        UserSelect select = CompanyInfoMannage.getInstance().getUserSelect();
        select.loginInfoList.add(data);
        CompanyInfoMannage.getInstance().saveUserSelect(select);
        ToastUtils.toastMsg("添加企业成功");
        EventBus.getDefault().post(new AddCompanySucess());
        finish();
    }

    @Override
    public void onError(String code, String msg) {
        // Only the message is shown; the screen stays open with its input intact so the user can
        // try again.
        ToastUtils.toastMsg(msg);
    }

    @Override
    public void showUiLoading() {
        showLoading();
    }

    @Override
    public void dismissUiLoading() {
        dismissLoading();
    }
}
