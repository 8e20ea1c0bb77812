package com.garnonia.pavc.crm.sdk.speech.library.token;

/** Who calls, sent as the "client" header: the device's id and the app key. */
public class Client {
    public String udid;
    public String cid;
}
