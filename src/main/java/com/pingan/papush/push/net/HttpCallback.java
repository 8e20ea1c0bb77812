/*
 * Callback for one HTTP request: on success it gets the response body, and on failure it gets the
 * HTTP status code and the exception.
 */
package com.pingan.papush.push.net;

public interface HttpCallback {
    void requestSuccess(String response);

    void requestError(int httpResponseCode, Exception exception);
}
