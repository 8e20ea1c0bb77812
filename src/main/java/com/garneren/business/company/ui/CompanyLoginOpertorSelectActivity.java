/*
 * Screen that lists the user's stored login entries (EUser) and logs in with the one tapped. The
 * list comes from the "info" extra, or from the stored selection when that extra is absent; if the
 * list is missing or empty, the user is logged out locally and the screen closes. A tap stores
 * that entry's token in the token field. Entries with roleType "1" then go through
 * SelectLoginPresenter, and all others go straight to CompanyBiz.getOpertorInfo. Both paths stamp
 * the token onto the returned ECompanyInfo, update the stored user, mark the login as successful,
 * post LoginSucess, and then either open the main info route or close, depending on
 * ComapnyManager.getIsToInfo. The token field is also used by the add, logout and account-cancel
 * actions. A single dialogFragment field holds whichever confirmation dialog is current. EventBus
 * events refresh the list (AddCompanySucess) or close the screen (LoginCacles).
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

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

@Route(path = "/company/login/opertor")
public class CompanyLoginOpertorSelectActivity extends BaseStatusBarActivity implements View.OnClickListener, SelectLoginContract.View {
    private CommonTitleView commonTitleView;
    private RecyclerView mRv;
    private Button add;
    private Button cacel;
    private CompanyLoginSelectAdapter companyLoginSelectAdapter;
    /**
     * Selection shown on this screen, taken from the intent or the store; it is not reloaded when
     * the list is refreshed by an event.
     */
    private UserSelect mUserSelect;
    private SelectLoginPresenter presenter;
    /**
     * Starts as the first entry's token and is replaced by each tapped entry's token as soon as
     * the tap happens, before the login result arrives. The add, logout and account-cancel actions
     * all use the current value.
     */
    private String token;
    /**
     * One slot shared by the logout dialog and the account-cancel dialog; opening either one
     * dismisses whatever dialog the slot holds.
     */
    private ConfirmDialogFragment dialogFragment;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        presenter = new SelectLoginPresenter(this);
        // Registration happens before the early return below, so unregistering in onDestroy is
        // still balanced when the screen closes at once.
        EventBus.getDefault().register(this);
        companyLoginSelectAdapter = new CompanyLoginSelectAdapter(this, new ArrayList<>());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(companyLoginSelectAdapter);
        // A missing "info" entry yields null here, and the stored selection is used instead.
        mUserSelect = (UserSelect) getIntent().getExtras().getSerializable("info");
        if (mUserSelect == null) {
            mUserSelect = CompanyInfoMannage.getInstance().getUserSelect();
        }

        // The checks run left to right, so a null list is never asked for its size; an empty list,
        // for example, shows the toast, clears the stored login, and closes the screen.
        if (mUserSelect == null || mUserSelect.loginInfoList == null || mUserSelect.loginInfoList.size() == 0) {
            ToastUtils.toastMsg("用户数据缺失，请重新登录");
            CompanyInfoMannage.getInstance().logout();
            finish();
            return;
        }
        // Defaults to the first entry so that the add and logout actions have a token before any
        // tap.
        token = mUserSelect.loginInfoList.get(0).token;
        companyLoginSelectAdapter.setNewData(mUserSelect.loginInfoList);
        companyLoginSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EUser eUser = companyLoginSelectAdapter.getData().get(position);
                token = eUser.token;
                // Comparing from the literal side means a null roleType simply takes the direct
                // operator path rather than the presenter path.
                if ("1".equals(eUser.roleType)) {
                    presenter.getSelect(eUser.token);
                } else {
                    getOpertorInfo(eUser.token);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCompanySucess event) {
        // Reloads from the store rather than from mUserSelect, so the entry the add screen saved
        // becomes visible here.
        companyLoginSelectAdapter.setNewData(CompanyInfoMannage.getInstance().getUserSelect().loginInfoList);

    }

    @Override
    protected int layoutResId() {
        return R.layout.company_activity_login_select;
    }

    private void initView() {
        commonTitleView = findViewById(R.id.user_top_bar);
        mRv = findViewById(R.id.mRv);

        add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("token", token);
                // Hands the current token to the add screen, which sends it with its request.
                BaseJumper.jumpBundleARouter("/company/login/add", bundle);
            }
        });

        //退出登录
        findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialohg();
            }
        });

        cacel = findViewById(R.id.cacel);

        cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialohg();
            }
        });
        // INVISIBLE keeps the space these buttons take in the layout; their click listeners remain
        // attached.
        cacel.setVisibility(View.INVISIBLE);
        add.setVisibility(View.INVISIBLE);
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRv.addItemDecoration(new SpaceItemDecoration(1, 1, 30));

    }

    private void logout() {
        // The server request is started, and both its result and any error are ignored. Local
        // logout, the LogoutSucess event, the toast and closing all happen at once, without
        // waiting for the reply.
        CompanyBiz.logout(token).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object eUser) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        CompanyInfoMannage.getInstance().logout();
        EventBus.getDefault().post(new LogoutSucess());
        ToastUtils.toastMsg("退出登录成功");
        finish();
    }

    private void accoutCacle() {
        // Unlike logout, local state is cleared only in the success consumer; on failure only a
        // toast is shown and the screen stays open.
        CompanyBiz.accoutCacle(token).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object eUser) throws Exception {
                //成功才退出
                CompanyInfoMannage.getInstance().logout();
                EventBus.getDefault().post(new LogoutSucess());
                ToastUtils.toastMsg("注销成功");
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.toastMsg("注销失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoginSuccess(ECompanyInfo data) {
        // The presenter's result is stored with the token of the entry tapped most recently.
        data.token = token;
        CompanyInfoMannage.getInstance().updateUser(data);
        CompanyInfoMannage.getInstance().updateLoginSuccess();
        EventBus.getDefault().post(new LoginSucess());
        // When getIsToInfo is false, the main info screen opens and this screen stays in the back
        // stack; otherwise this screen just closes. Unlike the direct path, the login listener is
        // not called here.
        if (!ComapnyManager.getInstance().getIsToInfo()) {
            BaseJumper.jumpARouter("/company/main/info");
        } else {
            finish();
        }
    }

    @Override
    public void onLoginError(String code, String msg) {

    }


    @Override
    public void showUiLoading() {
        showLoading();
    }

    @Override
    public void dismissUiLoading() {
        dismissLoading();
    }

    private void getOpertorInfo(String token) {
        // Both consumers below call dismissLoading, so the indicator is cleared whether the
        // request succeeds or fails.
        showLoading();
        CompanyBiz.getOpertorInfo(token)
                .subscribe(new Consumer<ECompanyInfo>() {
                    @Override
                    public void accept(ECompanyInfo eCompanyInfo) throws Exception {
                        // This token is the method parameter, which holds the same value the tap
                        // wrote into the field.
                        eCompanyInfo.token = token;
                        CompanyInfoMannage.getInstance().updateUser(eCompanyInfo);
                        CompanyInfoMannage.getInstance().updateLoginSuccess();
                        EventBus.getDefault().post(new LoginSucess());
                        dismissLoading();
                        //进入主页
                        if (!ComapnyManager.getInstance().getIsToInfo()) {
                            BaseJumper.jumpARouter("/company/main/info");
                        } else {
                            // The registered login listener is told of success only in getIsToInfo
                            // mode, right before this screen closes.
                            ComapnyManager.getInstance().getOnLoginListener()
                                    .onSuuccess();
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // In getIsToInfo mode a failure is reported to the login listener and the
                        // screen closes; otherwise the screen stays so another entry can be tried.
                        // The toast appears in both cases.
                        if (ComapnyManager.getInstance().getIsToInfo()) {
                            ComapnyManager.getInstance().getOnLoginListener()
                                    .onError();
                            finish();
                        }
                        ToastUtils.toastMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * 弹出注销弹框
     */
    private void showDialohg() {
        // Dismissing the previous dialog first keeps at most one confirmation dialog referenced by
        // the shared field.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialogFragment = new ConfirmDialogFragment.Builder()
                .setCancelable(true)
                .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment dialog) {
                        // Listeners act on their own dialog and clear the field only while it
                        // still refers to that dialog, before accoutCacle runs.
                        dialog.dismiss();
                        dialog.onDestroy();
                        if (dialogFragment == dialog) {
                            dialogFragment = null;
                        }
                        accoutCacle();
                    }
                })
                .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                        dialog.onDestroy();
                        if (dialogFragment == dialog) {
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
        // A newly built DialogFragment has no Dialog until it is shown, so this condition lets the
        // new dialog appear.
        if (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
            // Both confirmation dialogs use the same fragment tag.
            dialogFragment.show(getSupportFragmentManager(), "queryIsCerted");
        }
    }

    private void showLogoutDialohg() {
        // Same replace-then-show pattern as the account-cancel dialog, sharing the same field.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialogFragment = new ConfirmDialogFragment.Builder()
                .setCancelable(true)
                .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                        dialog.onDestroy();
                        if (dialogFragment == dialog) {
                            dialogFragment = null;
                        }
                        // Runs after the dialog is dismissed and the field is cleared, so the
                        // logout flow starts with no confirmation dialog held.
                        logout();
                    }
                })
                .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment dialog) {
                        dialog.dismiss();
                        dialog.onDestroy();
                        if (dialogFragment == dialog) {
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
        if (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
            dialogFragment.show(getSupportFragmentManager(), "queryIsCerted");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginCacles event) {
        finish();
    }
}
