package com.garneren.business.workspace.api;

import java.util.List;

/** Answer of ConfigApi: the configs found. */
public class ConfigApiResult {
    private List<ConfigBean> list;

    public List<ConfigBean> getList() {
        return list;
    }
}
