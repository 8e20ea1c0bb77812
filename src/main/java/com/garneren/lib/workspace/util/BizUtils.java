package com.garneren.lib.workspace.util;

import android.content.Context;

import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.net.ApiError;
import com.garneren.lib.net.resp.BaseResp;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/** Blocking backend calls of the page engine (run them off the main thread). */
public class BizUtils {

    /** The data of a successful answer; an ApiError for a failed call or a non-success code. */
    public static <T> T getNetData(Call<BaseResp<T>> call) {
        Response<BaseResp<T>> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new ApiError(-1, e.getMessage());
        }
        BaseResp<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new ApiError(response.code(), response.message());
        }
        if (body.code != BaseResp.SUCCESS) {
            throw new ApiError(body.code, body.msg);
        }
        return body.data;
    }

    public static void checkNetwork(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            throw new ApiError(-1, "network unavailable");
        }
    }

    public static String getCacheKeyScrollNews() {
        return "workspace_scroll_news";
    }
}
