/*
 * Holds the page engine's data sources in one process-wide instance: a config dao that the app
 * must set, and a scrolling-news dao built on the backend api.
 */
package com.garneren.lib.workspace.api;

import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.workspace.bean.ScrollNewsResp;
import com.garneren.lib.workspace.util.BizUtils;

import java.util.HashMap;

/** The page engine's data sources: the app's config dao and the scrolling news. */
public class DaoFactory {
    private static final DaoFactory INSTANCE = new DaoFactory();
    /**
     * Stays null until setConfigDao is called, and getConfigDao returns it as it is.
     */
    private ConfigDao configDao;

    public interface ScrollNewsDao {
        ScrollNewsResp getScrollNews();
    }

    public static DaoFactory getInstance() {
        return INSTANCE;
    }

    public void setConfigDao(ConfigDao configDao) {
        this.configDao = configDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public ScrollNewsDao getScrollNewsDao() {
        return new ScrollNewsDao() {
            @Override
            public ScrollNewsResp getScrollNews() {
                // Each getScrollNewsDao call returns a new dao. Its getScrollNews sends an empty
                // body and blocks on the network through BizUtils.getNetData, throwing ApiError on
                // failure.
                return BizUtils.getNetData(ApiGenerator.createApi(WorkspaceApi.class).getScrollNews(new HashMap<String, Object>()));
            }
        };
    }
}
