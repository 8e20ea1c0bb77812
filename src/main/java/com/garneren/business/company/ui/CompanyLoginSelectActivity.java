/*
 * Lets a user who has several login entries on one phone pick the one to sign in with, and also
 * offers adding an entry, logging out and cancelling the account. The entries come from the "info"
 * intent extra, or from the stored selection in CompanyInfoMannage if that extra is missing. A
 * role "1" entry goes through SelectLoginPresenter, which reports back through onLoginSuccess or
 * onLoginError. Any other entry is loaded directly by getOpertorInfo. The token field tracks the
 * last chosen entry and is shared by the add button, logout, cancellation and the login callbacks.
 * Login, logout and cancellation are broadcast on EventBus, and this screen also closes on
 * LoginCacles.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.business.company.ComapnyManager;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.data.EUser;
import com.garneren.business.company.data.UserSelect;
import com.garneren.business.company.event.AddCompanySucess;
import com.garneren.business.company.event.LoginCacles;
import com.garneren.business.company.event.LoginSucess;
import com.garneren.business.company.event.LogoutSucess;
import com.garneren.business.company.mvp.select.SelectLoginContract;
import com.garneren.business.company.mvp.select.SelectLoginPresenter;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.ui.adapter.CompanyLoginSelectAdapter;
import com.garneren.business.company.view.SpaceItemDecoration;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter screen at "/company/login/select". It implements SelectLoginContract.View so the
 * presenter can report login results and toggle the loading indicator.
 */
@Route(path = "/company/login/select")
public class CompanyLoginSelectActivity extends BaseStatusBarActivity implements View.OnClickListener, SelectLoginContract.View {


    private CommonTitleView commonTitleView;
    private RecyclerView mRv;
    /**
     * 经办用户选择
     */
    private UserSelect mUserSelect;
    private CompanyLoginSelectAdapter companyLoginSelectAdapter;
    private SelectLoginPresenter presenter;
    /**
     * Token of the entry currently in use. onInit sets it to the first entry, and each item click
     * replaces it. Logout, account cancellation, the add screen and onLoginSuccess all read it, so
     * it must hold the clicked entry before any of them runs.
     */
    private String token;
    /**
     * Only one confirmation dialog is tracked at a time, shared by the logout and cancellation
     * dialogs.
     */
    private ConfirmDialogFragment dialogFragment;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // initView runs first because mRv is used right below and must already be bound.
        initView();
        presenter = new SelectLoginPresenter(this);
        // Registered here and unregistered in onDestroy. The else branch below calls finish
        // without unregistering, so onDestroy is what releases the subscription.
        EventBus.getDefault().register(this);
        companyLoginSelectAdapter = new CompanyLoginSelectAdapter(this, new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(companyLoginSelectAdapter);
        // getExtras is called without a null check, so this screen must be opened with an extras
        // bundle. The "info" value inside it may still be missing.
        mUserSelect = (UserSelect) getIntent().getExtras().getSerializable("info");
        if (mUserSelect == null) {
            // Falls back to the selection stored in the login manager, for example when the screen
            // is reopened without a fresh selection.
            mUserSelect = CompanyInfoMannage.getInstance().getUserSelect();
        }
        if (mUserSelect != null && mUserSelect.loginInfoList != null && mUserSelect.loginInfoList.size() != 0) {
            // Preselects the first entry's token, so add, logout and cancellation have a token
            // even before any item is tapped.
            token = mUserSelect.loginInfoList.get(0).token;
            companyLoginSelectAdapter.setNewData(mUserSelect.loginInfoList);
            companyLoginSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    EUser eUser = companyLoginSelectAdapter.getData().get(position);
                    token = eUser.token;
                    // Role "1" is resolved asynchronously by the presenter. Every other role is
                    // handled by getOpertorInfo, which finishes the screen itself on success.
                    if ("1".equals(eUser.roleType)) {
                        presenter.getSelect(eUser.token);
                    } else {
                        //经办人
                        getOpertorInfo(eUser.token);
                    }
                }
            });
            // Adds a second spacing decoration on top of the one set in initView, so both apply to
            // this list.
            mRv.addItemDecoration(new SpaceItemDecoration(1, 1, 10));
        } else {
            // A missing or empty list counts as broken login state: the session is cleared and the
            // screen closes.
            ToastUtils.toastMsg("用户数据缺失，请重新登录");
            CompanyInfoMannage.getInstance().logout();
            finish();
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * After an entry is added elsewhere, the list is reloaded from the manager's stored selection,
     * not from mUserSelect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCompanySucess addCompanySucess) {
        companyLoginSelectAdapter.setNewData(CompanyInfoMannage.getInstance().getUserSelect().loginInfoList);
    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_login_select;
    }

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        mRv = findViewById(R.id.mRv);
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // The add screen receives the currently selected token under the key "token".
                bundle.putString("token",token);
                BaseJumper.jumpBundleARouter("/company/login/add", bundle);
            }
        });
        findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogoutDialohg();
            }
        });
        findViewById(R.id.cacel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialohg();
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRv.addItemDecoration(new SpaceItemDecoration(5, 5, 30));
    }

    /**
     * The server request's result is ignored in both callbacks. The local session is cleared, the
     * logout event is posted and the user is sent to the login screen straight away, without
     * waiting for the response.
     */
    private void logout() {
        CompanyBiz.logout(token).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        CompanyInfoMannage.getInstance().logout();
        EventBus.getDefault().post(new LogoutSucess());
        ToastUtils.toastMsg("退出登录成功");
        BaseJumper.jumpARouter("/company/main/login");
        finish();
    }

    /**
     * Unlike logout, the local session is cleared only after the server confirms. On failure the
     * error message is shown and the screen stays open.
     */
    private void accoutCacle() {

        CompanyBiz.accoutCacle(token).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CompanyInfoMannage.getInstance().logout();
                EventBus.getDefault().post(new LogoutSucess());
                ToastUtils.toastMsg("注销成功");
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.toastMsg(throwable.getMessage());

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginSuccess(ECompanyInfo user) {
        // The presenter's result carries no token of its own, so the token of the last tapped
        // entry is attached before the user is stored.
        user.token = token;
        CompanyInfoMannage.getInstance().updateUser(user);
        CompanyInfoMannage.getInstance().updateLoginSuccess();
        EventBus.getDefault().post(new LoginSucess());
        // When getIsToInfo is false, the info screen opens and this screen stays. When it is true,
        // the registered listener is notified and this screen closes.
        if(!ComapnyManager.getInstance().getIsToInfo()){
            BaseJumper.jumpARouter("/company/main/info");
        }else{
            ComapnyManager.getInstance().getOnLoginListener().onSuuccess();
            finish();
        }
    }

    @Override
    public void onLoginError(String code, String msg) {
        // Outside the info flow, only error code "103" closes the screen; other codes leave it
        // open. Inside the info flow every error is forwarded to the listener and the screen
        // closes.
        if(!ComapnyManager.getInstance().getIsToInfo()){
            if("103".equals(code)){
                finish();
            }
        }else{
            ComapnyManager.getInstance().getOnLoginListener().onError();
            finish();
        }
    }

    /**
     * Another screen can post LoginCacles to close this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginCacles loginCacles){
        finish();
    }


    @Override
    public void showUiLoading() {
        showLoading();
    }

    @Override
    public void dismissUiLoading() {
        dismissLoading();
    }


    /**
     * Handles non-"1" roles without the presenter. The returned info gets the tapped entry's
     * token, is stored, LoginSucess is posted and the screen closes. getIsToInfo is not consulted
     * on this path.
     */
    private void getOpertorInfo(final  String tokens) {
        showLoading();
        CompanyBiz.getOpertorInfo(tokens).subscribe(new Consumer<ECompanyInfo>() {
            @Override
            public void accept(ECompanyInfo eCompanyInfo) throws Exception {
                dismissLoading();
                eCompanyInfo.token = tokens;
                CompanyInfoMannage.getInstance().updateUser(eCompanyInfo);
                CompanyInfoMannage.getInstance().updateLoginSuccess();
                EventBus.getDefault().post(new LoginSucess());
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                ToastUtils.toastMsg(throwable.getMessage());
            }
        });
    }

    /**
     * Account cancellation confirmation. Both listeners dismiss their own dialog and clear the
     * dialogFragment field only while it still refers to that dialog.
     */
    private void showDialohg() {
        // Closes whichever confirmation is already open so the two dialogs never stack.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true)
                .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment confirmDialogFragment) {
                        confirmDialogFragment.dismiss();
                        confirmDialogFragment.onDestroy();
                        // The field may already point to a newer dialog. It is cleared only if it
                        // still refers to this one, so the newer dialog stays tracked.
                        if (dialogFragment == confirmDialogFragment) {
                            dialogFragment = null;
                        }
                        // The cancellation request starts only after the dialog has been closed.
                        accoutCacle();
                    }
                })
                .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment confirmDialogFragment) {
                        confirmDialogFragment.dismiss();
                        confirmDialogFragment.onDestroy();
                        if (dialogFragment == confirmDialogFragment) {
                            dialogFragment = null;
                        }
                    }
                })
                .setDesc("若注销该账号，则自动解除该手机号绑定的全部法人信息。经办人信息需要法定代表人在主账号解除。确认注销吗？")
                .setDescColor(getResources().getColor(R.color.black_333333))
                .setCancelable(true)
                .setConfirmText("确认")
                .setCloseText("取消")
                .setCloseTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmTextColor(getResources().getColor(R.color.company_theme_color))
                .build();
        // Shows the dialog unless it already has a visible window. Both dialogs use the tag
        // "queryIsCerted".
        if (dialogFragment.getDialog() == null || (!dialogFragment.getDialog().isShowing())) {
            dialogFragment.show(getSupportFragmentManager(), "queryIsCerted");
        }
    }

    /**
     * Same dialog pattern as showDialohg, but confirming runs logout instead of account
     * cancellation.
     */
    private void showLogoutDialohg() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true)
                .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment confirmDialogFragment) {
                        confirmDialogFragment.dismiss();
                        confirmDialogFragment.onDestroy();
                        // Cleared only while the field still refers to this dialog, as in
                        // showDialohg.
                        if (dialogFragment == confirmDialogFragment) {
                            dialogFragment = null;
                        }
                        logout();
                    }
                })
                .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment confirmDialogFragment) {
                        confirmDialogFragment.dismiss();
                        confirmDialogFragment.onDestroy();
                        if (dialogFragment == confirmDialogFragment) {
                            dialogFragment = null;
                        }
                    }
                })
                .setDesc("确认退出吗？")
                .setDescColor(getResources().getColor(R.color.black_333333))
                .setCancelable(true)
                .setConfirmText("确认")
                .setCloseText("取消")
                .setCloseTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmTextColor(getResources().getColor(R.color.company_theme_color))
                .build();
        if (dialogFragment.getDialog() == null || (!dialogFragment.getDialog().isShowing())) {
            dialogFragment.show(getSupportFragmentManager(), "queryIsCerted");
        }
    }
}
