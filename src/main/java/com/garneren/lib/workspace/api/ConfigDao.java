package com.garneren.lib.workspace.api;

import com.garneren.lib.workspace.bean.ConfigResp;

/** Fetches a page config (blocking); the app hands its implementation to DaoFactory. */
public interface ConfigDao {
    ConfigResp getConfig(ConfigDaoParams configDaoParams);
}
