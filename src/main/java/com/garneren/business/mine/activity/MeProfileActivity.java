/*
 * Shows the signed-in user's name, mobile and certification state from UserManagerImpl, and links
 * to the address list and the permission screen.
 */
package com.garneren.business.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.workspace.R;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

/** The signed-in user's profile: name, phone, certification, and the address and permission entries. */
@Route(path = "/mine/profile/main")
public class MeProfileActivity extends BaseStatusActivity {

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_profile;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        findViewById(R.id.mine_profile_address).setOnClickListener(
                v -> startActivity(new Intent(this, MyAddressActivity.class)));
        // Goes through the router path that UsePermissionActivity declares.
        findViewById(R.id.mine_profile_permission).setOnClickListener(
                v -> BaseJumper.jumpARouter("/use_permission/list/act"));
    }

    /**
     * Reading the user here rather than in onInit refreshes the texts each time the screen comes
     * to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        User user = UserManagerImpl.getInstance().getUserInfo();
        // A non-empty nickname wins, otherwise the user name is used; with no user the name is
        // null. For nickName "" and userName "abc" the line shows "abc". If both are empty, the
        // mine_profile_no_name text shows.
        String name = user == null ? null : TextUtils.isEmpty(user.nickName) ? user.userName : user.nickName;
        ((TextView) findViewById(R.id.mine_profile_name)).setText(TextUtils.isEmpty(name) ? getString(R.string.mine_profile_no_name) : name);
        ((TextView) findViewById(R.id.mine_profile_mobile)).setText(UserManagerImpl.getInstance().getMobile());
        ((TextView) findViewById(R.id.mine_profile_cert)).setText(UserManagerImpl.getInstance().isCertified()
                ? R.string.mine_profile_certified : R.string.mine_profile_not_certified);
    }
}
