package com.garneren.business.login.qq;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the QQ sign-in provider: the QQ SDK can't be had, and nothing in the app asks the
 * provider for a sign-in, so it only takes its place in the route table.
 */
public class QQLogin implements IProvider {
    @Override
    public void init(Context context) {
    }
}
