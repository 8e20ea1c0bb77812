/*
 * Holds the shared key string service_pool_version for callers to use.
 */
package com.pingan.smt.servicepool.utils;

public class Constants {

        public static final String KEY_SERVICE_POOL_VERSION = "service_pool_version";

}
