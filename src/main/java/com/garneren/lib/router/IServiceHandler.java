package com.garneren.lib.router;

import android.app.Activity;

import java.util.Map;

/** Opens the service that ServiceProtocol picked it for. */
public interface IServiceHandler {
    void handleService(Activity activity, String serviceUrl, Map<String, String> params);
}
