package com.lanvelio.android.base.framework.data.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * The host app's data providers by key; {@link #get(String)} gives null for a key none serves.
 */
public final class DataProviderManager {

    private static final DataProviderManager INSTANCE = new DataProviderManager();

    private final Map<String, IDataProvider> providers = new HashMap<>();

    public static DataProviderManager getInstance() {
        return INSTANCE;
    }

    public void register(String key, IDataProvider provider) {
        providers.put(key, provider);
    }

    public IDataProvider get(String key) {
        return providers.get(key);
    }
}
