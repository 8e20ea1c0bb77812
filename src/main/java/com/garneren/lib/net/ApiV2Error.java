package com.garneren.lib.net;

/** A BaseV2Resp answer whose code is not "200": the code text and the server's message. */
public class ApiV2Error extends RuntimeException {
    private final String code;

    public ApiV2Error(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
