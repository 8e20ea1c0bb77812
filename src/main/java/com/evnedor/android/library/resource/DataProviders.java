/*
 * Gathers string keys for the news module in a nested interface; each key's value equals its own
 * constant name.
 */
package com.evnedor.android.library.resource;

/**
 * DataProviders
 *
 */
public interface DataProviders {

    interface News {
        String NEWS_MODEL = "NEWS_MODEL";
        String NEWS_LIST_ADAPTER = "NEWS_LIST_ADAPTER";
        String NEWS_LIST_ADAPTER_BARGE = "NEWS_LIST_ADAPTER_BARGE";
        String NEWS_LIST_ADAPTER_CLICK = "NEWS_LIST_ADAPTER_CLICK";
        String AD_LIST_ADAPTER_CLICK = "AD_LIST_ADAPTER_CLICK";
    }
}
