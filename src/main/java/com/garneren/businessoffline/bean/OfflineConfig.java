/*
 * Serializable holder for one offline page configuration: page type, config id and URL, position
 * in the tab bar, and a nested Query with id, domain and H5 URL fields.
 */
package com.garneren.businessoffline.bean;

import java.io.Serializable;

/**
 * @Description 离线配置实体类
 */

public class OfflineConfig implements Serializable {
    /**
     * A fixed id keeps already serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -2349692708851483212L;
    private String pageType;
    private Query query;
    private String configId;
    private String configUrl;
    private int tabBarIndex;// 业务分类 Tabbar顺序

    public int getTabBarIndex() {
        return tabBarIndex;
    }

    public void setTabBarIndex(int tabBarIndex) {
        this.tabBarIndex = tabBarIndex;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    /**
     * Query is a non-static inner class, so each instance holds a reference to its enclosing
     * OfflineConfig. Serializing a Query therefore also writes that OfflineConfig, and creating a
     * Query needs an outer instance.
     */
    public class Query implements Serializable {
        private String id;
        private String jmDomain;
        private String h5Url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJmDomain() {
            return jmDomain;
        }

        public void setJmDomain(String jmDomain) {
            this.jmDomain = jmDomain;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }
    }
}
