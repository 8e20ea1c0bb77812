/*
 * Confirms adding one agent, described by the AgentInfoList passed as "info", to the signed-in
 * company. Saving sends the session token and the agent's pamarsMobile to CompanyBiz.addOpertor.
 * On success the agent is appended to the cached company's agentList, the company is stored again,
 * AddOpertorSucess is posted and the screen closes. On failure the error code picks a toast, a tip
 * dialog or an invitation dialog that can open the SMS composer with a prefilled message to the
 * agent.
 */
package com.garneren.business.company.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.AgentInfoList;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.event.AddOpertorSucess;
import com.garneren.business.company.event.RegestSucess;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.view.TipDialog;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * ARouter screen at "/company/opertor/add".
 */
@Route(path = "/company/opertor/add")
public class CompanyOpertorAddActivity extends BaseStatusBarActivity  implements View.OnClickListener {


    private CommonTitleView commonTitleView;
    private TextView     tvUsername;
    private TextView   tvPhone;
    private ConfirmDialogFragment dialogFragment;
    private TextView   tvInfo;
    private TextView   tvCodeTip;
    /**
     * 经办人信息
     */
    private AgentInfoList agentInfoList;

    @Override protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Without agent info the screen closes at once, and neither the EventBus registration nor
        // the views are set up.
        agentInfoList = (AgentInfoList) getIntent().getExtras().getSerializable("info");
        if(agentInfoList==null){
            ToastUtils.toastMsg("经办人信息为空，请重新添加");
            finish();
        }else{
            EventBus.getDefault().register(this);
            initView();
            tvUsername.setText(agentInfoList.userName);
            tvPhone.setText(agentInfoList.mobile);
            // Assumes a signed-in company with enterpriseInfo is cached. Its name is shown in the
            // tip and kept for the invitation text.
            ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
            tvInfo.setText(agentInfoList.userName+"("+agentInfoList.idCard+")");
            tvCodeTip.setText("为"+eCompanyInfo.enterpriseInfo.enterpriseName+"经办人办理公司业务");

            // phone and companyName are kept so the error dialogs can build the SMS invitation
            // later.
            phone = agentInfoList.mobile;
            companyName = eCompanyInfo.enterpriseInfo.enterpriseName;
        }
    }


    @Override public void onClick(View v) {

    }

    /**
     * Closes this screen when a RegestSucess event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegestSucess loginSucess){
        finish();
    }
    @Override protected int layoutResId() {
        return R.layout.company_activity_opertor_add;
    }

    private void initView(){
        commonTitleView = findViewById(R.id.user_top_bar);
        tvUsername = findViewById(R.id.tvUsername);
        tvPhone= findViewById(R.id.tvPhone);
        tvInfo= findViewById(R.id.tvInfo);
        tvCodeTip= findViewById(R.id.tvCodeTip);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    addOpertor();
            }
        });
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Overwritten in addOpertor with the masked name of the legal representative, which is used
     * only in the invitation text.
     */
    String username ="";
    String phone ="";
    String companyName="";
    private void addOpertor() {
        ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
        username = eCompanyInfo.enterpriseInfo.userName;
        String operte = "";
        // Every character except the last is replaced with "*". For example, "Alice" (length 5)
        // gets four stars and becomes "****e". A one-character name gets no stars and stays
        // unchanged.
        if(username.length()>1){
            for (int i = 1; i <username.length() ; i++) {
                operte+="*";

            }
        }
        username = operte+username.substring(username.length()-1,username.length());


        showLoading();
        // Uses the current session token, not the agent's token, together with the agent's
        // pamarsMobile.
        CompanyBiz.addOpertor(CompanyInfoMannage.getInstance().getToken(),agentInfoList.pamarsMobile).subscribe(new Consumer<AgentInfoList>() {
            @Override
            public void accept(AgentInfoList agentInfoLists) throws Exception {
                dismissLoading();
                ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
                // agentList may be null in cached data, so it is created before the new agent is
                // appended.
                if (eCompanyInfo.agentList == null) {
                    eCompanyInfo.agentList = new ArrayList<>();
                }
                eCompanyInfo.agentList.add(agentInfoLists);
                // Stores the company again so the new agent lasts beyond this screen.
                CompanyInfoMannage.getInstance().updateUser(eCompanyInfo);
                EventBus.getDefault().post(new AddOpertorSucess());
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // dismissLoading runs first. No dialog or toast is shown once the activity is
                // destroyed.
                if (isDestroyed()) {
                    return;
                }

                // ApiV2Error already has a string code, while ApiError's code is turned into a
                // string. Any other error keeps "" and ends in the generic toast.
                String code ="";
                if (throwable instanceof ApiV2Error) {
                    ApiV2Error error = (ApiV2Error) throwable;
                    code =error.getCode();
                } else if (throwable instanceof ApiError) {
                    ApiError error = (ApiError) throwable;
                    code =error.getCode()+"";
                }
                // Each known code gets its own feedback. 10021, 10022 and 10037 open the
                // invitation dialog, and 10022 and 10037 produce the same text.
                if("10005".equals(code)){
                    ToastUtils.toastMsg("请输入正确的手机号码");
                }else if("10021".equals(code)){
                    //用户尚未实名和注册
                    showErrorDialohg("该用户尚未注册示例县统一身份认证平台，请等待对方注册并实名后再试",phone,companyName+"法定代表人（"+username+"）邀请你成为企业经办人，下载注册在示例App并完成个人实名认证即可接受邀请");
                }else if("10023".equals(code)){
                    TipDialog tipDialog = new TipDialog(CompanyOpertorAddActivity.this,"该用户已在经办人列表中，请勿重复添加",140);
                    tipDialog.show();

                }else if("10022".equals(code)){
                    showErrorDialohg("该用户尚未完成个人实名认证，请等待对方实名后再试",phone,companyName+"法定代表人（"+username+"）邀请你成为企业经办人，在在示例App完成个人实名认证即可接受邀请。");
                }else if("10037".equals(code)){
                    showErrorDialohg("该用户尚未完成个人实名认证，请等待对方实名后再试",phone,companyName+"法定代表人（"+username+"）邀请你成为企业经办人，在在示例App完成个人实名认证即可接受邀请。");
                }else{
                    ToastUtils.toastMsg(throwable.getMessage());
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Confirming opens the SMS composer with the agent's number in "address" and the invitation
     * text in "sms_body". Closing just dismisses the dialog. Both listeners act on the field
     * rather than the dialog passed to them.
     */
    private void showErrorDialohg(String des,final String phone,final String tip) {
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true)
            .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                @Override
                public void onConfirm(ConfirmDialogFragment confirmDialogFragment) {
                    dialogFragment.dismiss();
                    dialogFragment.onDestroy();
                    dialogFragment = null;
                    Uri uri = Uri.parse("smsto:");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    it.putExtra("address", phone);

                    it.putExtra("sms_body",tip);
                    it.setType("vnd.android-dir/mms-sms");
                    startActivity(it);
                }
            })
            .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                @Override
                public void onClose(ConfirmDialogFragment confirmDialogFragment) {
                    dialogFragment.dismiss();
                    dialogFragment.onDestroy();
                    dialogFragment = null;
                }
            })
            .setDesc(des)
            .setDescColor(getResources().getColor(R.color.black_333333))
            .setCancelable(true)
            .setConfirmText("短信通知对方")
            .setCloseText("好的")
            .setCloseTextColor(getResources().getColor(R.color.black_666666))
            .setConfirmTextColor(getResources().getColor(R.color.company_theme_color))
            .build();
        // Shows the dialog unless it already has a visible window.
        if (dialogFragment.getDialog() == null || (!dialogFragment.getDialog().isShowing())) {
            dialogFragment.show(getSupportFragmentManager(), "queryIsCerted");
        }
    }

}
