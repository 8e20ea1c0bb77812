/*
 * Holds SM4 state: mode 1, padding on, and a 32-long array sk.
 */
package com.garneren.lib.sm;

/**
 * SM4 上下文
 */
public class SM4_Context {
    public int mode = 1;
    public boolean isPadding = true;
    public long[] sk = new long[32];
}
