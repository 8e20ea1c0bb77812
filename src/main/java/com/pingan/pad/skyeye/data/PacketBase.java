package com.pingan.pad.skyeye.data;

import java.util.HashMap;

/**
 * A packer of request bodies, with the address it sends to.
 */
abstract class PacketBase {
    String host;
    String path;
    String url;
    int packType;

    /** The body for param's "entity", null when there is none. */
    abstract byte[] pack(HashMap<String, Object> param);
}
