package com.lanvelio.android.base.framework.data.asyn;

/**
 * A failure that a call reports itself (the server's answer said no), with a code.
 */
public class AsynException extends Exception {

    private final int code;

    public AsynException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
