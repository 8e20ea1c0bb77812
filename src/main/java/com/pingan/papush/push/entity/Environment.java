/*
 * Each constant carries a gateway base URL, which toString returns. fromValue maps a URL string
 * back to its constant.
 */
package com.pingan.papush.push.entity;

public enum Environment {
    TEST_STG1("https://push-gw-stg1.example:3001"),
    TEST_STG2("http://203.0.113.10:3000"),
    TEST_STG3("http://203.0.113.11:3000"),
    TEST_F("https://fmip-gw-stg1.example:13843"),
    PRODUCTION("https://push-gw.example:443"),
    PRODUCTION_F("https://fmip-gw.example:443"),
    PRODUCTION_GATEWAY_STAT("https://push-stat.example:443"),
    PRODUCTION_GATEWAY_STAT_HTTP("http://push-stat.example:3000"),
    TEST_STG_GATEWAY_HTTP("http://203.0.113.12:3000"),
    PRODUCTION_GATEWAY_HTTP("http://push-gw.example:3000"),
    TEST_F_GATEWAY_HTTP("http://203.0.113.13:3000"),
    PRODUCTION_F_GATEWAY_HTTP("http://fmip-gw.example:3000");

    private String value = null;

    Environment(String s) {
        this.value = s;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * A linear scan with exact equals. An unknown or null value returns null, and so does a near
     * match such as the same URL with a trailing slash.
     */
    public static Environment fromValue(String value) {
        for (Environment gateway : Environment.values()) {
            if (gateway.toString().equals(value)) {
                return gateway;
            }
        }

        return null;
    }
}
