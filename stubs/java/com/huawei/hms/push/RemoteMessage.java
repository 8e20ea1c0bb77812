// Stand-in for Huawei HMS push's RemoteMessage: the data payload of a message.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getCollapseKey() {
        return null;
    }

    public String getData() {
        return data;
    }

    public int getTtl() {
        return 0;
    }
}
