package com.garneren.lib.workspace.bean;

import java.util.List;

/** The configs a config call answers with. */
public class ConfigResp {
    public List<ConfigItem> list;
}
