/*
 * Agreement page URLs, built once when the class loads from AppProxy's H5 host and differing only
 * in the type query value.
 */
package com.pingan.smt.util;

import com.garneren.lib.base.AppProxy;

public class ProtocalUtil {
    public static final String PRIVACY_POLICY_URL = AppProxy.getInstance().getH5Host() + "/feature/provision/?type=1#/";
    public static final String SERVICE_PROTOCAL_URL = AppProxy.getInstance().getH5Host() + "/feature/provision/?type=2#/";
    public static final String FACE_PROTOCAL_URL = AppProxy.getInstance().getH5Host() + "/feature/provision/?type=3#/";

}
