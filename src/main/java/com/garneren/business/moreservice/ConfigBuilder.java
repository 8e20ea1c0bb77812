/*
 * Collects the more-services settings through chained setters. Each setter returns the same
 * instance, and so does build, so a later setter call still changes a built config.
 */
package com.garneren.business.moreservice;

import com.garneren.business.moreservice.all.data.MoreServiceItem;

import java.util.List;

/**
 * Settings of the more-services page: given to MoreServiceManager.init, or to goToMoreService for
 * one opening (tab type and search hint).
 */
public class ConfigBuilder {
    /**
     * Package-private, so code in this package reads the fields directly. Fields without a setter
     * here keep Java defaults: null, 0 or false.
     */
    String identifierNotEditable;
    ServiceClickListener serviceClickListener;
    List<MoreServiceItem> defaultServiceItems;
    String searchHint;
    String configId;
    int maxCount;
    int minCount;
    boolean hideEdit;
    String moreType;

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public ConfigBuilder moreType(String moreType) {
        this.moreType = moreType;
        return this;
    }

    public ConfigBuilder serviceClickListener(ServiceClickListener serviceClickListener) {
        this.serviceClickListener = serviceClickListener;
        return this;
    }

    public ConfigBuilder searchHint(String searchHint) {
        this.searchHint = searchHint;
        return this;
    }

    public ConfigBuilder defaultServiceItems(List<MoreServiceItem> defaultServiceItems) {
        this.defaultServiceItems = defaultServiceItems;
        return this;
    }

    public ConfigBuilder build() {
        return this;
    }
}
