package com.garneren.lib.net;

/** A BaseResp answer whose code is not success: the numeric code and the server's message. */
public class ApiError extends RuntimeException {
    private final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
