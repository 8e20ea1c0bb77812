/*
 * Sends its two rows to the change-phone screen and the account-closing screen, and shows the
 * bound mobile number.
 */
package com.garneren.business.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.login.R;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

/** Account and security: the bound number, with the ways to change it and to close the account. */
@Route(path = "/user/account_security/act")
public class AccountSecurityActivity extends BaseStatusBarActivity {

    @Override
    protected int layoutResId() {
        return R.layout.user_activity_account_security;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.user_security_phone).setOnClickListener(v -> BaseJumper.jumpARouter("/user/account_change_phone/act"));
        findViewById(R.id.user_security_cancel).setOnClickListener(v -> BaseJumper.jumpARouter("/user/account_calce/act"));
    }

    /**
     * The number is read again on every resume, not once in onInit. A number changed in the
     * change-phone screen, which stores the updated user before finishing, therefore shows on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.user_security_mobile)).setText(UserManagerImpl.getInstance().getMobile());
    }
}
