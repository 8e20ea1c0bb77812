/*
 * Looks up a page config in up to three places: the file cache, then the assets, and on request
 * the server. getConfigFromNet sends the version it already holds. When the server returns a
 * config, it is written to the cache, so later calls to getConfigFromCacheOrAssets return that
 * copy instead of the shipped one.
 */
package com.garneren.business.workspace.config;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.workspace.api.ConfigApi;
import com.garneren.business.workspace.api.ConfigApiResult;
import com.garneren.business.workspace.api.ConfigBean;
import com.garneren.business.workspace.api.ConfigParam;
import com.garneren.lib.base.util.AppUtils;
import com.garneren.lib.base.util.JsonUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;
import com.garneren.lib.workspace.bean.ConfigItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Page configs: the copy shipped in the app's assets (config/&lt;configId&gt;.json), the last one
 * fetched (file cache) and the server's (ConfigApi). Runs on a worker thread.
 */
public class ConfigBiz {
    /**
     * Prefix of the file cache key; a config with id "home" is stored under
     * "workspace_config_home".
     */
    private static final String CACHE_KEY = "workspace_config_";

    /** The shipped copy, or null when the app ships none. */
    public static ConfigItem getConfigFromAssets(Context context, String configId) {
        try (InputStream in = context.getAssets().open("config/" + configId + ".json");
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes next() return the whole file as one token; an empty file
            // makes next() throw, which ends up as null.
            return JsonUtils.fromJson(scanner.useDelimiter("\\A").next(), ConfigItem.class);
        } catch (Exception e) {
            // A missing file, bad JSON or any other failure gives null.
            return null;
        }
    }

    public static ConfigItem getConfigFromCacheOrAssets(Context context, String configId) {
        ConfigItem cached = FileCacheUtils.getModelSync(CACHE_KEY + configId, ConfigItem.class);
        // The cached copy wins even when the assets hold a newer one.
        return cached != null ? cached : getConfigFromAssets(context, configId);
    }

    /** The server's config (kept in the cache), or null when the server has none. */
    public static ConfigItem getConfigFromNet(Context context, String configId, String testFlag) throws Exception {
        ConfigItem held = getConfigFromCacheOrAssets(context, configId);
        com.garneren.business.workspace.api.ConfigItem ask = new com.garneren.business.workspace.api.ConfigItem();
        ask.setConfigId(configId);
        // When nothing is held or its version is empty, "0.0" is sent in place of a version.
        ask.setConfigVersion(held == null || TextUtils.isEmpty(held.configVersion) ? "0.0" : held.configVersion);
        ArrayList<com.garneren.business.workspace.api.ConfigItem> items = new ArrayList<>();
        items.add(ask);
        ConfigParam param = new ConfigParam();
        param.setAppVersion(AppUtils.getVersionName());
        param.setConfigItems(items);
        param.setTestFlag(testFlag);
        // execute() blocks the calling thread, so this must not run on the main thread; a network
        // failure throws out of here, and an unsuccessful HTTP status leaves body() null.
        BaseResp<ConfigApiResult> resp = ApiGenerator.createApi(ConfigApi.class).getConfigSync(param).execute().body();
        if (resp == null || resp.data == null || resp.data.getList() == null || resp.data.getList().isEmpty()) {
            return null;
        }
        // Only the first config of the list is used.
        ConfigBean bean = resp.data.getList().get(0);
        ConfigItem item = new ConfigItem();
        item.configId = bean.getConfigId();
        item.configVersion = bean.getConfigVersion();
        item.chineseName = bean.getChineseName();
        item.appVersion = bean.getAppVersion();
        item.configContent = bean.getConfigContent();
        // Stored under the same key that getConfigFromCacheOrAssets reads.
        FileCacheUtils.put(CACHE_KEY + configId, item);
        return item;
    }
}
