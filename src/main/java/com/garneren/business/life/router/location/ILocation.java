/*
 * Router-provided service contract that takes an Activity and reports a location through the
 * supplied Callback.
 */
package com.garneren.business.life.router.location;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILocation extends IProvider {
    void getLocation(Activity activity, Callback callback);
}
