package com.pingan.pad.skyeye.data;

/**
 * One submit: where to, the package and its packed body (null when there is nothing to send).
 */
class SubmitRequest {
    String host;
    String path;
    String url;
    String action;
    String appKey;
    Object data;
    byte[] body;
    boolean hasPayload;
}
