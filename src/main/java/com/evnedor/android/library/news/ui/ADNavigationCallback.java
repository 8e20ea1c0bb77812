/*
 * Callback with a single intercept method that takes an ADModel and returns a boolean.
 */
package com.evnedor.android.library.news.ui;

import com.evnedor.android.library.model.models.ADModel;

public interface ADNavigationCallback {
    boolean intercept(ADModel ad);
}
