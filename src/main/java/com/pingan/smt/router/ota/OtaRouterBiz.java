/*
 * Static entry point that resolves the update service through RouterGraph on every call and
 * forwards the context and callback to it.
 */
package com.pingan.smt.router.ota;

import android.content.Context;

import com.garneren.lib.router.RouterGraph;

public class OtaRouterBiz {

    public static void checkAppUpdate(Context context, IOtaService.IOtaCallback callback) {
        RouterGraph.createGraph(OtaRouterApi.class).fetchOtaService().checkAppUpdate(context, callback);
    }
}
