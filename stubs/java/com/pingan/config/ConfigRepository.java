// Stand-in for the config SDK com.pingan.config (the product's own SDK, served by no registry):
// reads a config model from the local config cache
// (filesDir/config/<configId>.json); null when nothing is cached.
package com.pingan.config;

import android.content.Context;

import com.google.gson.Gson;
import com.pingan.config.callback.IConfigCryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ConfigRepository {
    private static final ConfigRepository INSTANCE = new ConfigRepository();
    private Context context;

    public static ConfigRepository getInstance() {
        return INSTANCE;
    }

    public void initConfig(Context context, String appVersion, String appId, String channel, String debug,
                           String host, IConfigCryption cryption) {
        this.context = context.getApplicationContext();
    }

    public void setUseBase(boolean useBase) {
        // one config base for all: nothing else to choose here
    }

    public <T> T getLocalModel(String configId, Class<T> cls) {
        if (context == null) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), "config"), configId + ".json");
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            return new Gson().fromJson(reader, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
