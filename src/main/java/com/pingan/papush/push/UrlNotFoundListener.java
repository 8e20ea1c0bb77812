/*
 * Callback interface that is handed a URL that could not be found.
 */
package com.pingan.papush.push;

public interface UrlNotFoundListener {
    void onUrlNotFound(String url);
}
