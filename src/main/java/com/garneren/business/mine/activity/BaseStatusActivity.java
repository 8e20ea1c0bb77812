package com.garneren.business.mine.activity;

import com.garneren.lib.userbase.base.BaseStatusBarActivity;

/** The mine screens' base: a layout (layoutResId) set up in onInit under a white status bar. */
public abstract class BaseStatusActivity extends BaseStatusBarActivity {
}
