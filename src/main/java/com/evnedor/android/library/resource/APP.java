/*
 * Holds two integer constants, APP and GDCZ, both set to 1.
 */
package com.evnedor.android.library.resource;

/**
 * 常量
 *
 */

public final class APP {
    public final static int APP = 1;//app
    public final static int GDCZ = 1;
}
