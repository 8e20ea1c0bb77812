/*
 * Immutable key and value for one form field; HttpRequest.encodeParams skips it when either side
 * is empty.
 */
package com.pingan.papush.push.net;

public class PairParam {
    private String key;
    private String value;

    public PairParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "PairParam{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
