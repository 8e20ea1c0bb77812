package com.garneren.lib.userbase.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.StatusBarUtils;

/** A BaseActivity with a white status bar and dark status icons. */
public abstract class BaseStatusBarActivity extends BaseActivity {

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);
    }
}
