package com.garneren.lib.workspace;

import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;

/** The page engine's cache of the last answers (file cache, per key). */
public class CacheProxy {
    private static final CacheProxy INSTANCE = new CacheProxy();

    public static CacheProxy getInstance() {
        return INSTANCE;
    }

    public void saveCache(String key, Object value) {
        FileCacheUtils.put(key, value);
    }

    public <T> T getCache(String key, Class<T> cls) {
        return FileCacheUtils.getModelSync(key, cls);
    }
}
