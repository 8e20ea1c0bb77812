/*
 * Shows the list of permissions the app uses and records the user's acceptance. onCreate binds the
 * views, fills the RecyclerView from PermissionTipsAdapter and resets isSuccessCallback, after
 * which onClick handles the two buttons. Accepting initialises the application and routes to the
 * welcome flow on first open or to MainActivity otherwise. It then writes the permission and
 * first-open flags through PrivacyManager and preferences before finishing. Declining only shows a
 * toast, so the screen stays until the user accepts.
 */
package com.pingan.smt.ui.activity.privacy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.pingan.smt.R;
import com.pingan.smt.TheApplication;
import com.pingan.smt.ui.activity.MainActivity;

public class PermissionTipsActivity extends FragmentActivity implements View.OnClickListener {

    private static final String TAG = "PermissionTipsActivity";
    private static final String SERVICE_TAG = "service_protocol";
    private static final String PRIVACY_TAG = "privacy_protocol";

    private RecyclerView permission_listView;
    private TextView permission_ok_tv;
    private TextView permission_reject_tv;
    private TextView permission_bottom_tips_tv;
    private String dealString="";
    private NestedScrollView permission_nestedScrollview;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this, true, true);
        setContentView(R.layout.activity_tip_permission);
        initView();
        initListener();
        initData();
        // Reset here so each new instance starts as not accepted; only the accept branch of
        // onClick sets it to true, and onDestroy logs the result.
        isSuccessCallback=false;
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    private void initView() {
        permission_listView = findViewById(R.id.permission_listView);
        permission_ok_tv = findViewById(R.id.permission_ok_tv);
        permission_reject_tv = findViewById(R.id.permission_reject_tv);
        permission_bottom_tips_tv = findViewById(R.id.permission_bottom_tips_tv);
        permission_nestedScrollview = findViewById(R.id.permission_nestedScrollview);
    }

    private void initListener() {
        permission_ok_tv.setOnClickListener(this);
        permission_reject_tv.setOnClickListener(this);
    }

    private PermissionTipsAdapter permissionTipsAdapter;

    private LinearLayoutManager layoutManager;
    private void initData() {
        permissionTipsAdapter = new PermissionTipsAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling off the list does not scroll on its own inside a scrolling parent,
        // and with focus off it does not take focus and scroll itself into view.
        permission_listView.setFocusable(false);
        permission_listView.setNestedScrollingEnabled(false);
        permission_listView.setLayoutManager(layoutManager);
        permission_listView.setAdapter(permissionTipsAdapter);
        permissionTipsAdapter.notifyDataSetChanged();
        CustomProtocolText();
    }


    private void CustomProtocolText() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.permission_ok_tv) {
            // Set first so that onDestroy, which runs after the finish below, sees that the user
            // accepted.
            isSuccessCallback=true;
            SharedPreferences sharedPreferences = getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, MODE_PRIVATE);

            ((TheApplication) getApplication()).init(false);

            // Reads first_open with a default of true, so an install that never stored it counts
            // as a first open; it must be read before the write below sets it to false. Example:
            // fresh install, default true, so the welcome flow runs via
            // PrivacyManager.gotoWelCome, which launches nothing if no callback was registered,
            // while this activity still finishes.
            if ((Boolean) SPUtils.getInstance().getParam("welcomePage", "first_open", true)) {
                PrivacyManager.gotoWelCome(this);
            } else {
                // 删除撤回隐私协议标识
                if (sharedPreferences.getBoolean(PreferenceUtils.WITHDRAW_PRIVACY_PROTOCAL, false)) {
                    // commit writes synchronously, so the cleared flag is stored before
                    // MainActivity starts.
                    sharedPreferences.edit().putBoolean(PreferenceUtils.WITHDRAW_PRIVACY_PROTOCAL, false).commit();
                }

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }

            // These writes run on both branches: later launches skip the welcome flow,
            // PrivacyManager.gotoPrivacy no longer routes here because the permission flag is now
            // true, and the update flag is cleared.
            SPUtils.getInstance().setParam("welcomePage", "first_open", false);
            PrivacyManager.updatePermission(this, true);
            sharedPreferences.edit().putBoolean("has_protocal_update", false).commit();
            finish();
        } else if (id == R.id.permission_reject_tv) {
            // Declining stores nothing and keeps the screen open, so the user can only continue by
            // accepting.
            CommonUtils.toastMsg("设备信息是在星沙APP正常运行的基础，请授权相关信息。");
        }
    }

    private boolean isSuccessCallback=false;
    @Override
    protected void onDestroy() {
        PascLog.d("准备销毁权限提示页，是否已经回调了？"+isSuccessCallback);
        if(!isSuccessCallback){
            PascLog.d("没有回调过，执行失败回调");
        }
        super.onDestroy();
    }



    /**
     * Link span for protocol text: the tag selects which agreement page opens in the browser, and
     * the link is drawn without an underline.
     */
    class TextClickableSpan extends ClickableSpan {
        private String tag;

        public TextClickableSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            PascLog.d(TAG,"------>"+tag);
            // A null or empty tag opens nothing; a tag that matches neither constant passes an
            // empty address to PrivacyManager.openBrowser.
            if (TextUtils.isEmpty(tag))
                return;

            String url= "";
            if (tag.equals(SERVICE_TAG)) {
                url="https://portal.example/app/feature/user-service-agreement/#/";
                getResources().getString(R.string.permission_protocol_detail);
            } else if (tag.equals(PRIVACY_TAG)) {
                url="https://portal.example/app/feature/user-privacy-agreement/#/";
            }
            PrivacyManager.openBrowser(PermissionTipsActivity.this, url);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

}
