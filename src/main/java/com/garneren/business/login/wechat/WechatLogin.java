package com.garneren.business.login.wechat;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the WeChat sign-in provider: the WeChat SDK can't be had, and nothing in the app asks the
 * provider for a sign-in, so it only takes its place in the route table.
 */
public class WechatLogin implements IProvider {
    @Override
    public void init(Context context) {
    }
}
