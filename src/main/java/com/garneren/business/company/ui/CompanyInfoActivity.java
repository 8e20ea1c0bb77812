/*
 * Shows the logged-in enterprise account's details, read from the CompanyInfoMannage singleton,
 * and sends taps on its rows to other screens by ARouter path. initView binds every view, wires
 * the row clicks and then calls setInfo. setInfo masks the ID card and phone, shows the agent
 * count, and hides several rows when the role type is "2". The activity registers with EventBus in
 * onInit and unregisters in onDestroy. Logout and login-cancel events close it, login and
 * agent-added events refresh its text, and a change event requests the account again through
 * CompanyBiz and stores the result back in the singleton.
 */
package com.garneren.business.company.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.event.AddOpertorSucess;
import com.garneren.business.company.event.ChangeSucess;
import com.garneren.business.company.event.LoginCacles;
import com.garneren.business.company.event.LoginSucess;
import com.garneren.business.company.event.LogoutSucess;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.view.TipDialog;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this activity under this path, so BaseJumper.jumpARouter with the same string
 * opens it.
 */
@Route(path = "/company/main/info")
public class CompanyInfoActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private CommonTitleView commonTitleView;
    private TextView tvCompanyName;
    private TextView tvCodeType;
    private TextView tvCompanyCode;
    private TextView tvUserName;
    private TextView tvIdCard;
    private ImageView ivCert;

    private TextView tvPhone;
    private TextView tvCert;
    private TextView tvAddOpertor;
    private TextView tvCompanyType;
    /**
     * Set only by showDialohg; both of its listeners dismiss the dialog and reset this field to
     * null.
     */
    private ConfirmDialogFragment dialogFragment;
    private RelativeLayout rlCert;
    private RelativeLayout rlPhone;
    private ImageView ivPhone;

    /**
     * Hidden by setInfo for role type "2", together with rlCert, rlOpertor and ivPhone.
     */
    private RelativeLayout rlRePwd;

    private RelativeLayout rlOpertor;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
        EventBus.getDefault().register(this);
    }



    @Override
    protected int layoutResId() {
        return R.layout.company_activity_info;

    }

    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        tvCompanyName = (TextView) findViewById(R.id.tvCompanyName);
        tvCodeType = (TextView) findViewById(R.id.tvCodeType);
        tvCompanyCode = (TextView) findViewById(R.id.tvCompanyCode);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);
        ivCert = (ImageView) findViewById(R.id.ivCert);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvCert = (TextView) findViewById(R.id.tvCert);
        tvAddOpertor = (TextView) findViewById(R.id.tvAddOpertor);
        tvCompanyType = (TextView) findViewById(R.id.tvCompanyType);
        ivPhone = (ImageView) findViewById(R.id.ivPhone);
        rlCert = (RelativeLayout) findViewById(R.id.rlCert);
        rlRePwd = (RelativeLayout) findViewById(R.id.rlRePwd);
        rlCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseJumper.jumpARouter("/company/cert/list");
            }
        });
        rlRePwd = (RelativeLayout) findViewById(R.id.rlRePwd);
        rlRePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Sends the phone held by the manager under the key "phone", not the masked text
                // shown in tvPhone.
                bundle.putSerializable("phone",CompanyInfoMannage.getInstance().getPhone());
                BaseJumper.jumpBundleARouter("/company/pwd/sms",bundle);
            }
        });
        rlPhone=(RelativeLayout)findViewById(R.id.rlPhone);
        rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Role type "2" gets a tip dialog instead of the change-phone screen, so that role
               // can never reach checkPhone from this row.
               if("2".equals( CompanyInfoMannage.getInstance().getCompanyInfo().role.roleType)){
                   TipDialog tipDialog=new TipDialog(CompanyInfoActivity.this,"修改账号信息需使用法定代表人角色操作，当前经办人无相关操作权限",160);
                   tipDialog.show();
                }else{
                   checkPhone();
               }
            }
        });
        rlOpertor=(RelativeLayout) findViewById(R.id.rlOpertor);
        rlOpertor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseJumper.jumpARouter("/company/opertor/list");
            }
        });
        findViewById(R.id.rlTYpe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompanyInfoActivity.this.finish();
            }
        });

        // Runs last because it changes the visibility of rlCert, rlRePwd, rlOpertor and ivPhone,
        // which must already be bound.
        setInfo();
    }


    /**
     * Fills the page from the manager's cached ECompanyInfo without any network call. It runs once
     * from initView and again on each LoginSucess event, so it must overwrite every field it
     * shows.
     */
    public void setInfo() {
        ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
        if (eCompanyInfo.enterpriseInfo!=null){
            tvCompanyName.setText(eCompanyInfo.enterpriseInfo.enterpriseName);
            tvCompanyCode.setText(eCompanyInfo.enterpriseInfo.unifySocialCreditCode);
            tvUserName.setText(eCompanyInfo.enterpriseInfo.userName);
            // mask the id card number, keeping only its last four digits
            if(eCompanyInfo.enterpriseInfo.idCard!=null&&eCompanyInfo.enterpriseInfo.idCard.length()>=15){
                tvIdCard.setText("**************"+eCompanyInfo.enterpriseInfo.idCard.substring(eCompanyInfo.enterpriseInfo.idCard.length()-4,eCompanyInfo.enterpriseInfo.idCard.length()));

            }else {
                tvIdCard.setText(eCompanyInfo.enterpriseInfo.idCard);
            }
            // Numbers of 11 or more characters keep the first three and the last four, so
            // "12345678901" becomes "123****8901". A 10-character number is shown in full.
            if(eCompanyInfo.enterpriseInfo.mobile!=null&&eCompanyInfo.enterpriseInfo.mobile.length()>=11){

            tvPhone.setText(eCompanyInfo.enterpriseInfo.mobile.substring(0,3)+"****"+eCompanyInfo.enterpriseInfo.mobile.substring(eCompanyInfo.enterpriseInfo.mobile.length()-4,eCompanyInfo.enterpriseInfo.mobile.length()));}
            else{
                tvPhone.setText(eCompanyInfo.enterpriseInfo.mobile);
            }
            tvCompanyCode.setText(eCompanyInfo.enterpriseInfo.unifySocialCreditCode);
        }


// A null agent list counts as zero, so the label always reads "已添加N位经办人" with N at least 0.
if (eCompanyInfo.agentList!=null){
    tvAddOpertor.setText("已添加" + eCompanyInfo.agentList.size() + "位经办人");
}
        else{
    tvAddOpertor.setText("已添加" + 0 + "位经办人");
}
        if(eCompanyInfo.role!=null){
            // Shows the role name and the logged-in user's name joined by a colon, for example
            // "roleName:userName".
            tvCompanyType.setText(eCompanyInfo.role.roleName+":"+eCompanyInfo.loginUserInfo.userName);
        }

        // setInfo never makes these views visible again. Once hidden, they stay hidden for the
        // life of this activity, even if a later LoginSucess refresh carries another role.
        if(eCompanyInfo.role!=null&&"2".equals(eCompanyInfo.role.roleType)){
            rlCert.setVisibility(View.GONE);
            rlRePwd.setVisibility(View.GONE);
            rlOpertor.setVisibility(View.GONE);
            ivPhone.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Logout and a cancelled login both close the page, so it never shows data for a session that
     * has ended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutSucess logoutSucess) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginCacles loginCacles) {
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddOpertorSucess sucess) {
        // Only the agent count is refreshed. A null list leaves the previous text in place instead
        // of resetting it to zero.
        ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
        if (eCompanyInfo.agentList!=null){
            tvAddOpertor.setText("已添加" + eCompanyInfo.agentList.size() + "位经办人");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeSucess pwdsucess) {
        // Requests the account again with the stored token. Only the phone label is redrawn here;
        // the other fields keep their old text until setInfo runs again.
        CompanyBiz.getSelectInfo(CompanyInfoMannage.getInstance().getToken()).subscribe(new Consumer<ECompanyInfo>() {
            @Override
            public void accept(ECompanyInfo eCompanyInfo) throws Exception {
                // Copies the current token onto the fresh response before it replaces the cached
                // info, so later calls to getToken still return it.
                eCompanyInfo.token = CompanyInfoMannage.getInstance().getToken();
                if(eCompanyInfo.enterpriseInfo.mobile!=null&&eCompanyInfo.enterpriseInfo.mobile.length()>=11){
                    tvPhone.setText(eCompanyInfo.enterpriseInfo.mobile.substring(0,3)+"****"+eCompanyInfo.enterpriseInfo.mobile.substring(eCompanyInfo.enterpriseInfo.mobile.length()-4,eCompanyInfo.enterpriseInfo.mobile.length()));
                }
                else {
                    tvPhone.setText(eCompanyInfo.enterpriseInfo.mobile);
                }
                // The response is stored first and updateLoginSuccess runs after it, so later
                // reads through getECompanyInfo, as in setInfo, see this data.
                CompanyInfoMannage.getInstance().updateUser(eCompanyInfo);
                CompanyInfoMannage.getInstance().updateLoginSuccess();
                dismissLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures also dismiss the loading view, then show the error's message as a
                // toast.
                dismissLoading();
                ToastUtils.toastMsg(throwable.getMessage());

            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSucess loginSucess) {
      setInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here stops the bus from holding and calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    private void checkPhone() {
        BaseJumper.jumpARouter("/company/change/phone");
    }

    /**
     * Builds a dialog with the given description, a "我知道了" confirm text and an empty close text.
     * It shows the dialog under the tag "queryIsCerted" only when no dialog from this fragment is
     * already showing.
     */
    private void showDialohg(String desc) {
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true).setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
            @Override
            public void onConfirm(ConfirmDialogFragment dialogInterface) {
                dialogFragment.dismiss();
                dialogFragment.onDestroy();
                dialogFragment = null;
            }
        }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
            @Override
            public void onClose(ConfirmDialogFragment dialogInterface) {
                dialogFragment.dismiss();
                dialogFragment.onDestroy();
                dialogFragment = null;
            }
        }).setDesc(desc)
                .setDescColor(getResources().getColor(R.color.black_333333))
                .setCancelable(true)
                .setConfirmText("我知道了").setCloseText("")
                .setCloseTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmTextColor(getResources().getColor(R.color.black_666666))
                .build();
        if (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
            dialogFragment.show(getSupportFragmentManager(), "queryIsCerted");
        }
    }
}
