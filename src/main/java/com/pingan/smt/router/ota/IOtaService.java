/*
 * Router-provided contract for checking app updates, in which the caller's callback hears success,
 * failure and a final finished notice.
 */
package com.pingan.smt.router.ota;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOtaService extends IProvider {

    void checkAppUpdate(Context context, IOtaCallback callback);

    interface IOtaCallback {
        void onCheckVersionSuccess();

        void onCheckVersionFailure();

        void onCheckFinished();
    }
}
