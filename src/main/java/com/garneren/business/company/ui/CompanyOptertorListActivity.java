/*
 * Screen for managing a company's agents (named "opertor" in the code), backed by the agent list
 * cached in CompanyInfoMannage's ECompanyInfo. The list is copied into mDatas, which the adapter
 * also renders, and each row offers remove/restore and delete actions; adding starts from a
 * phone-entry dialog for level "L3" users and from a certification prompt otherwise. Every action
 * is confirmed through one shared ConfirmDialogFragment slot and then runs a CompanyBiz request
 * under a loading indicator. On success the handlers edit mDatas, copy it back into
 * ECompanyInfo.agentList, save it via updateUser and post AddOpertorSucess, which this activity
 * also receives to reload the list.
 */
package com.garneren.business.company.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.company.R;
import com.garneren.business.company.data.AgentInfoList;
import com.garneren.business.company.data.ECompanyInfo;
import com.garneren.business.company.event.AddOpertorSucess;
import com.garneren.business.company.net.CompanyBiz;
import com.garneren.business.company.net.pamars.RestPwdPamars;
import com.garneren.business.company.ui.adapter.OpertorAdapter;
import com.garneren.business.company.view.SelectUserDialog;
import com.garneren.business.company.view.SpaceItemDecoration;
import com.garneren.business.company.view.TipDialog;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.ApiV2Error;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the ARouter path "/company/opertor/list"; the add flow in this class jumps to
 * "/company/opertor/add" with the agent in the bundle under "info".
 */
@Route(path = "/company/opertor/list")
public class CompanyOptertorListActivity extends BaseStatusBarActivity implements View.OnClickListener {

    /**
     * Row data; the adapter holds this same list object, so every change here needs only
     * notifyDataSetChanged and no new list.
     */
    private List<AgentInfoList> mDatas = new ArrayList<>();
    private CommonTitleView commonTitleView;
    private RelativeLayout rlAdd;
    private LinearLayout root;
    private OpertorAdapter adapter;
    private RecyclerView recyc;
    /**
     * One slot shared by every confirm dialog; each show method overwrites it, and each button
     * listener dismisses the fragment, calls its onDestroy and nulls this field.
     */
    private ConfirmDialogFragment dialogFragment;
    /**
     * Company name read in onInit and passed to addAgentCheck when the phone dialog is confirmed.
     */
    private String companyName;
    /**
     * Phone-entry dialog; its onSure callback starts addAgentCheck with the entered phone.
     */
    private SelectUserDialog selectUserDialog;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // initView must run first: the rlAdd, adapter and recyc fields used below are only set
        // there.
        super.onInit(savedInstanceState);
        initView();
        // Registered here and unregistered in onDestroy, so onEvent receives AddOpertorSucess only
        // while this activity is alive.
        EventBus.getDefault().register(this);
        // Copied into mDatas rather than shared, so later edits reach the cache only through the
        // explicit copy-back in each success handler.
        List<AgentInfoList> infoLists = CompanyInfoMannage.getInstance().getECompanyInfo().agentList;
        if (infoLists != null) {
            mDatas.addAll(infoLists);
        }


        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // The rlAdd empty-state view shows only when there are no agents.
        if (mDatas.size() == 0) {
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rlAdd.setVisibility(View.GONE);
        }
        // The name used in dialogs comes from getCompanyInfo(), while the agent list comes from
        // getECompanyInfo().
        companyName = CompanyInfoMannage.getInstance().getCompanyInfo().enterpriseInfo.enterpriseName;
        adapter.setNewData(mDatas);
        selectUserDialog = new SelectUserDialog(this, new SelectUserDialog.OnCLickSelect() {
            @Override
            public void onSure(String phone) {
                addAgentCheck(companyName, phone);
            }

            @Override
            public void onClose() {

            }
        });
        // Spacing between rows of the agent list.
        recyc.addItemDecoration(new SpaceItemDecoration(1, 1, 30));

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Runs on the main thread because it touches views. It is also triggered by this activity's
     * own posts after a change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddOpertorSucess event) {
        ECompanyInfo eCompanyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
        // The list is replaced only when the cache holds at least one agent; an empty or null
        // cached list leaves mDatas as it is.
        if (eCompanyInfo.agentList != null && eCompanyInfo.agentList.size() > 0) {
            mDatas.clear();
            mDatas.addAll(eCompanyInfo.agentList);
        }
        // This handler only hides the empty-state view; showing it again is left to the delete
        // handler when the list empties.
        if (mDatas.size() > 0) {
            rlAdd.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    protected int layoutResId() {
        return R.layout.company_activity_opertor_list;
    }


    /**
     * Binds the views, attaches the adapter to the shared mDatas list and wires the title-bar back
     * button, the two add entries and the row buttons.
     */
    private void initView() {
        commonTitleView = (CommonTitleView) findViewById(R.id.user_top_bar);
        rlAdd = (RelativeLayout) findViewById(R.id.rlAdd);
        root = (LinearLayout) findViewById(R.id.root);
        recyc = (RecyclerView) findViewById(R.id.recyc);
        adapter = new OpertorAdapter(this, mDatas);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        recyc.setAdapter(adapter);
        commonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The llAdd and addRl entries behave the same way; addRl sits in the empty-state layout
        // and llAdd is the other add entry.
        findViewById(R.id.llAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String leve = CompanyInfoMannage.getInstance().getUserLevel();

                // Only user level "L3" may add directly; any other level, including null, is sent
                // to the certification prompt.
                if ("L3".equals(leve)) {
                    selectUserDialog.show();
                } else {
                    showDialohg();
                }


            }
        });
        findViewById(R.id.addRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String leve = CompanyInfoMannage.getInstance().getUserLevel();
                if ("L3".equals(leve)) {
                    selectUserDialog.show();
                } else {
                    showDialohg();
                }

            }
        });
        // Row buttons are told apart by view id, and position indexes mDatas, which is the
        // adapter's own list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.check) {
                    final AgentInfoList info = mDatas.get(position);
                    // Status "1" marks an active agent, so the check button offers removal; any
                    // other status offers restore.
                    if ("1".equals(info.status)) {
                        showCacletDialog(info, position);
                    } else {
                        showGiveDialog(info, position);
                    }

                } else if (view.getId() == R.id.delect) {
                    final AgentInfoList info = mDatas.get(position);
                    showDelectDialog(info, position);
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
     * Prompt shown to users below level "L3": confirming goes to the "/company/cert/person" route,
     * and closing only dismisses.
     */
    private void showDialohg() {
        dialogFragment = new ConfirmDialogFragment.Builder()
                .setCancelable(true).setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment t) {
                        // The fragment is dismissed and its field cleared before navigating, so
                        // the slot is free for the next dialog.
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                        BaseJumper.jumpARouter("/company/cert/person");
                    }
                }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                    }
                }).setDesc("\u4e3a\u4e86\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u6dfb\u52a0\u7ecf\u529e\u4eba\u9700\u5148\u5b8c\u6210\u4f01\u4e1a\u9ad8\u7ea7\u5b9e\u540d\u8ba4\u8bc1")
                .setDescColor(getResources().getColor(R.color.black_333333)).setCancelable(true).setConfirmText("\u53bb\u8ba4\u8bc1")
                .setCloseText("\u6682\u4e0d\u6dfb\u52a0").setCloseTextColor(getResources().getColor(R.color.black_666666)).setConfirmTextColor(getResources().getColor(R.color.company_theme_color)).build();

        // A freshly built fragment has no dialog yet, so this normally goes on to show; all
        // dialogs share the "queryIsCerted" tag.
        if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
        } else {
            dialogFragment.show(this.getSupportFragmentManager(), "queryIsCerted");

        }

    }

    /**
     * des is the visible message; phone and tip feed the SMS draft opened when the user confirms.
     */
    private void showErrorDialohg(String des, final String phone, final String tip) {
        dialogFragment = new ConfirmDialogFragment.Builder()
                .setCancelable(true).setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                        //发送短信
                        Uri smsToUri = Uri.parse("smsto:");
                        // Opens the messaging app with the recipient in the "address" extra and
                        // the invitation text in the "sms_body" extra.
                        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
                        intent.putExtra("address", phone);
                        intent.putExtra("sms_body", tip);
                        intent.setType("vnd.android-dir/mms-sms");
                        startActivity(intent);
                    }
                }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                    }
                }).setDesc(des)
                .setDescColor(getResources().getColor(R.color.black_333333)).setCancelable(true).setConfirmText("短信通知对方")
                .setCloseText("好的").setCloseTextColor(getResources().getColor(R.color.black_666666)).setConfirmTextColor(getResources().getColor(R.color.company_theme_color)).build();

        if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
        } else {
            dialogFragment.show(this.getSupportFragmentManager(), "queryIsCerted");

        }

    }

    /**
     * Confirms restoring the agent at row i and then calls authOpertor.
     */
    private void showGiveDialog(final AgentInfoList infoList, final int i) {
        final String companyName = CompanyInfoMannage.getInstance().getCompanyInfo().enterpriseInfo.enterpriseName;
        String info = "是否恢复" + infoList.userName + "(" + infoList.idCard + ")作为" + companyName + "经办人角色";
        SpannableString spannableString = new SpannableString(info);
        // The highlight covers the name, the two parentheses and the ID number, after the
        // four-character prefix. For a 2-character name and an 18-character ID, e = 4 + 2 + 2 + 18
        // = 26, so characters 4 to 25 are colored.
        int s = 4;
        int e = s + infoList.userName.length() + 2 + infoList.idCard.length(); //字符串结束位置
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.company_theme_color)), s, e,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true).setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
            @Override
            public void onConfirm(ConfirmDialogFragment t) {
                dialogFragment.dismiss();
                dialogFragment.onDestroy();
                dialogFragment = null;
                // Records the row being restored before the request starts.
                cutAdd = i;
                authOpertor(infoList, i);
            }
        }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
            @Override
            public void onClose(ConfirmDialogFragment t) {
                dialogFragment.dismiss();
                dialogFragment.onDestroy();
                dialogFragment = null;

            }
        }).setDesc(spannableString).setDescColor(getResources().getColor(R.color.black_333333)).setCancelable(true)
                .setConfirmText("确认").setCloseText("取消").setCloseTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmTextColor(getResources().getColor(R.color.company_theme_color)).build();

        if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
        } else {
            dialogFragment.show(this.getSupportFragmentManager(), "queryIsCerted");
        }

    }

    private int cutAdd = -1;

    /**
     * Confirms removing the active agent at row i and then calls caclesOpertor; the text highlight
     * uses the same offsets as showGiveDialog.
     */
    private void showCacletDialog(final AgentInfoList infoList, final int i) {
        final String companyName = CompanyInfoMannage.getInstance().getCompanyInfo().enterpriseInfo.enterpriseName;
        String info = "是否移除" + infoList.userName + "(" + infoList.idCard + ")作为" + companyName + "经办人角色";
        SpannableString spannableString = new SpannableString(info);
        int s = 4;
        int e = s + infoList.userName.length() + 2 + infoList.idCard.length(); //字符串结束位置
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.company_theme_color)), s, e,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true).
                setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                        caclesOpertor(infoList, i);
                    }
                }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                    }
                }).setDesc(spannableString).setDescColor(getResources().getColor(R.color.black_333333)).setCancelable(true)
                .setConfirmText("确认").setCloseText("取消").setCloseTextColor(getResources().getColor(R.color.black_666666)).
                        setConfirmTextColor(getResources().getColor(R.color.company_theme_color)).build();
        if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
        } else {
            dialogFragment.show(this.getSupportFragmentManager(), "queryIsCerted");
        }

    }

    /**
     * Confirms deleting the agent at row i by userId and then calls delectOpertor; the span start
     * 4 skips the four-character prefix.
     */
    private void showDelectDialog(final AgentInfoList infoList, final int i) {
        final String companyName = CompanyInfoMannage.getInstance().getCompanyInfo().enterpriseInfo.enterpriseName;
        String info = "是否删除" + infoList.userName + "(" + infoList.idCard + ")作为" + companyName + "经办人角色";
        SpannableString spannableString = new SpannableString(info);
        int s = 4;//第一个字符的起始位置
        int e = s + infoList.userName.length() + 2 + infoList.idCard.length(); //字符串结束位置
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.company_theme_color)), s, e,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogFragment = new ConfirmDialogFragment.Builder().setCancelable(true).
                setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                        delectOpertor(infoList.userId, i);
                    }
                }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment t) {
                        dialogFragment.dismiss();
                        dialogFragment.onDestroy();
                        dialogFragment = null;
                    }
                }).setDesc(spannableString).setDescColor(getResources().getColor(R.color.black_333333)).setCancelable(true)
                .setConfirmText("确认").setCloseText("取消").setCloseTextColor(getResources().getColor(R.color.black_666666))
                .setConfirmTextColor(getResources().getColor(R.color.company_theme_color)).build();
        if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
        } else {
            dialogFragment.show(this.getSupportFragmentManager(), "queryIsCerted");
        }

    }

    /**
     * Masked form of the current user's name, set by addOpertor and addAgentCheck and placed in
     * the SMS invitation text.
     */
    String username = "";

    /**
     * 添加经办人
     *
     * @param companyName
     * @param phone
     */
    private void addOpertor(final String companyName, final String phone) {
        // Masks the name so that only its last character shows: a 3-character name becomes two
        // asterisks plus that character, and a 1-character name is kept as is.
        username = CompanyInfoMannage.getInstance().getECompanyInfo().enterpriseInfo.userName;
        String operte = "";
        if (username.length() > 1) {
            for (int i = 1; i < username.length(); i++) {
                operte = operte + "*";
            }
        }
        username = operte + username.substring(username.length() - 1, username.length());
        showLoading();
        // Sends the phone with the session token, and on success returns the new agent record.
        CompanyBiz.addOpertor(CompanyInfoMannage.getInstance().getToken(), phone).subscribe(new Consumer<AgentInfoList>() {
            @Override
            public void accept(AgentInfoList agentInfoList) throws Exception {
                rlAdd.setVisibility(View.GONE);
                dismissLoading();
                // A newly added agent starts with status "0", so its row offers restore rather
                // than remove.
                agentInfoList.status = "0";
                mDatas.add(agentInfoList);
                adapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    rlAdd.setVisibility(View.VISIBLE);
                }
                // The cache is overwritten with a copy of mDatas, saved, and announced; onEvent
                // then reloads mDatas from that same cache.
                ECompanyInfo companyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
                companyInfo.agentList.clear();
                companyInfo.agentList.addAll(mDatas);
                CompanyInfoMannage.getInstance().updateUser(companyInfo);
                EventBus.getDefault().post(new AddOpertorSucess());
                // The new agent is passed on to the add screen as a Serializable under "info".
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", agentInfoList);
                BaseJumper.jumpBundleARouter("/company/opertor/add", bundle);


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // Both error types are reduced to a string code; any other Throwable leaves code
                // empty and falls through to a toast of its message.
                String code = "";
                if (throwable instanceof ApiV2Error) {
                    ApiV2Error apiV2Error = (ApiV2Error) throwable;
                    code = apiV2Error.getCode();
                } else if (throwable instanceof ApiError) {
                    ApiError pascError = (ApiError) throwable;
                    code = pascError.getCode() + "";
                }
                // Codes map to messages: 10005 asks for a valid phone, 10021 and 10022/10037 mean
                // the user is not registered or not yet verified and offer an SMS invitation, and
                // 10023 means the user is already listed.
                if ("10005".equals(code)) {
                    ToastUtils.toastMsg("请输入正确的手机号码");

                } else if ("10021".equals(code)) {
                    showErrorDialohg("该用户尚未注册长沙县统一身份认证平台，请等待对方注册并实名后再试", phone, companyName + "法定代表人（" + username + "）邀请你成为企业经办人，下载注册在星沙App并完成个人实名认证即可接受邀请");
                } else if ("10023".equals(code)) {
                    TipDialog dialog = new TipDialog(CompanyOptertorListActivity.this, "该用户已在经办人列表中，请勿重复添加", 140);
                    dialog.show();
                } else if ("10022".equals(code)) {
                    showErrorDialohg("该用户尚未完成个人实名认证，请等待对方实名后再试", phone, companyName + "法定代表人（" + username + "）邀请你成为企业经办人，在在星沙App完成个人实名认证即可接受邀请。");
                } else if ("10037".equals(code)) {
                    showErrorDialohg("该用户尚未完成个人实名认证，请等待对方实名后再试", phone, companyName + "法定代表人（" + username + "）邀请你成为企业经办人，在在星沙App完成个人实名认证即可接受邀请。");
                } else {
                    ToastUtils.toastMsg(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Pre-checks the phone before adding. On success the list is not changed here; the returned
     * record goes to the add screen.
     */
    private void addAgentCheck(final String companyName, final String phone) {
        // The phone travels in the mobile field of a RestPwdPamars object.
        RestPwdPamars pwdPamars = new RestPwdPamars();
        pwdPamars.mobile = phone;
        username = CompanyInfoMannage.getInstance().getECompanyInfo().enterpriseInfo.userName;
        String operte = "";
        if (username.length() > 1) {
            for (int i = 1; i < username.length(); i++) {
                operte = operte + "*";
            }
        }
        username = operte + username.substring(username.length() - 1, username.length());
        showLoading();
        // The mask built above must be ready before this call, because the error handler puts
        // username into the SMS invitation text.
        CompanyBiz.addAgentCheck(CompanyInfoMannage.getInstance().getToken(), pwdPamars).subscribe(new Consumer<AgentInfoList>() {
            @Override
            public void accept(AgentInfoList agentInfoList) throws Exception {
                dismissLoading();
                Bundle bundle = new Bundle();
                // The entered phone is attached as pamarsMobile so the add screen has the number
                // along with the returned record.
                agentInfoList.pamarsMobile = phone;
                bundle.putSerializable("info", agentInfoList);
                BaseJumper.jumpBundleARouter("/company/opertor/add", bundle);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // The loading indicator is dismissed first, but no dialog or toast is shown once
                // the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                String code = "";
                if (throwable instanceof ApiV2Error) {
                    ApiV2Error apiV2Error = (ApiV2Error) throwable;
                    code = apiV2Error.getCode();
                } else if (throwable instanceof ApiError) {
                    ApiError pascError = (ApiError) throwable;
                    code = pascError.getCode() + "";
                }
                if ("10005".equals(code)) {
                    ToastUtils.toastMsg("请输入正确的手机号码");

                } else if ("10021".equals(code)) {
                    showErrorDialohg("该用户尚未注册长沙县统一身份认证平台，请等待对方注册并实名后再试", phone, companyName + "法定代表人（" + username + "）邀请你成为企业经办人，下载注册在星沙App并完成个人实名认证即可接受邀请");
                } else if ("10023".equals(code)) {
                    TipDialog dialog = new TipDialog(CompanyOptertorListActivity.this, "该用户已在经办人列表中，请勿重复添加", 140);
                    dialog.show();
                } else if ("10022".equals(code)) {
                    showErrorDialohg("该用户尚未完成个人实名认证，请等待对方实名后再试", phone, companyName + "法定代表人（" + username + "）邀请你成为企业经办人，在在星沙App完成个人实名认证即可接受邀请。");
                } else if ("10037".equals(code)) {
                    showErrorDialohg("该用户尚未完成个人实名认证，请等待对方实名后再试", phone, companyName + "法定代表人（" + username + "）邀请你成为企业经办人，在在星沙App完成个人实名认证即可接受邀请。");
                } else if ("10025".equals(code)) {
                    TipDialog dialog = new TipDialog(CompanyOptertorListActivity.this, "最多可添加10个经办人", 140);
                    dialog.show();

                } else {
                    ToastUtils.toastMsg(throwable.getMessage());
                }
            }
        });
    }

    /**
     * 移除经办人
     *
     * @param agentInfo
     */
    private void caclesOpertor(final AgentInfoList agentInfo, final int i) {
        showLoading();
        // Removal keeps the row and only changes its status, so the list length and the
        // empty-state view do not change.
        CompanyBiz.caclesOpertor(CompanyInfoMannage.getInstance().getToken(), agentInfo.userId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object agentInfoList) throws Exception {
                dismissLoading();
                // Status "0" makes the row's check button offer restore next time.
                mDatas.get(i).status = "0";
                adapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    rlAdd.setVisibility(View.VISIBLE);
                }
                // Same copy-back, save and event post as the add flow, so the cache and any
                // subscribers see the new status.
                ECompanyInfo companyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
                companyInfo.agentList.clear();
                companyInfo.agentList.addAll(mDatas);
                CompanyInfoMannage.getInstance().updateUser(companyInfo);
                EventBus.getDefault().post(new AddOpertorSucess());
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
     * 恢复经办人
     *
     * @param agentInfo
     */
    private void authOpertor(final AgentInfoList agentInfo, final int i) {
        showLoading();
        CompanyBiz.authOpertor(CompanyInfoMannage.getInstance().getToken(), agentInfo.userId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object agentInfoList) throws Exception {
                dismissLoading();
                // Restoring sets status "1", which makes the row active again so the check button
                // next offers removal.
                mDatas.get(i).status = "1";
                adapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    rlAdd.setVisibility(View.VISIBLE);
                }
                ECompanyInfo companyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
                companyInfo.agentList.clear();
                companyInfo.agentList.addAll(mDatas);
                CompanyInfoMannage.getInstance().updateUser(companyInfo);
                EventBus.getDefault().post(new AddOpertorSucess());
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
     * 删除经办人
     *
     * @param userId
     */
    private void delectOpertor(String userId, final int i) {
        showLoading();
        CompanyBiz.delectOpertor(CompanyInfoMannage.getInstance().getToken(), userId).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object agentInfoList) throws Exception {
                dismissLoading();
                // Removes by position; i is the row index captured when the delete dialog opened,
                // and the last deletion brings back the empty-state view below.
                mDatas.remove(i);
                adapter.notifyDataSetChanged();
                if (mDatas.size() == 0) {
                    rlAdd.setVisibility(View.VISIBLE);
                }
                ECompanyInfo companyInfo = CompanyInfoMannage.getInstance().getECompanyInfo();
                companyInfo.agentList.clear();
                companyInfo.agentList.addAll(mDatas);
                CompanyInfoMannage.getInstance().updateUser(companyInfo);
                EventBus.getDefault().post(new AddOpertorSucess());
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
