/*
 * Supplies one process-wide ProtocolHandler for opening service urls. The default handler forwards
 * each url and its params to ServiceProtocol.
 */
package com.garneren.lib.workspace.handler;

import android.app.Activity;

import com.garneren.lib.router.ServiceProtocol;

import java.util.Map;

/** The handler that opens a page's protocol urls (banner targets): the app's ServiceProtocol. */
public class HandlerProxy {
    private static final HandlerProxy INSTANCE = new HandlerProxy();

    public interface ProtocolHandler {
        void handle(Activity activity, String url, Map<String, String> params);
    }

    /**
     * This class has no setter, so getProtocolHandler always returns this default handler.
     */
    private ProtocolHandler protocolHandler = new ProtocolHandler() {
        @Override
        public void handle(Activity activity, String url, Map<String, String> params) {
            // The activity, url and params are passed on unchanged.
            ServiceProtocol.instance().startService(activity, url, params);
        }
    };

    public static HandlerProxy getInstance() {
        return INSTANCE;
    }

    public ProtocolHandler getProtocolHandler() {
        return protocolHandler;
    }
}
