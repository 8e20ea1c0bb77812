package com.pingan.pad.skyeye.data;

/**
 * The collector's hosts and paths (paired by index, XOR-coded with KEY) and the seed values that
 * SkyeyeUtils.loadConfig derives. The product's coded hosts and key are not known here: the one
 * pair is empty, and BackgroundHandler sends to the app's host setting "host_analytics".
 */
class SdkConfig2 {
    static final String[] HOSTS = {null};
    static final String[] PATHS = {null};
    static final String KEY = null;
    static final String HTTP_HOST = null;
    static final String HTTPS_HOST = null;
    static final String PATH = null;
    static String decodedSeed;
    static String derivedKey;
    static String derivedValue;
}
