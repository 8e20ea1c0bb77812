package com.evnedor.android.library.news.ui.web;

import com.evnedor.android.library.news.model.NewsListModel;

/**
 * Implementations decide for each model; returning true means the item is intercepted.
 */
public interface NewsNavigationCallback {

    /**
     * 拦截
     *
     * @param model 数据
     * @return boolean true 拦截，false不拦截
     */
    boolean intercept(NewsListModel model);
}
