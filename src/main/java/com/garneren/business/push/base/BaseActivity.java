package com.garneren.business.push.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * The push screens' base: beforeInitLayout, the layout, initView, then initData with the intent's
 * extras (an empty Bundle when there are none).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInitLayout();
        setContentView(initLayout());
        initView();
        Bundle extras = getIntent().getExtras();
        initData(extras != null ? extras : new Bundle());
    }

    protected void beforeInitLayout() {
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData(Bundle bundleData);

    public Activity getActivity() {
        return this;
    }

    public boolean isActivityDestroy() {
        return isFinishing() || isDestroyed();
    }
}
