package com.garnonia.pavc.crm.sdk.speech.library.token;

/** The kept settings: app id, key and secret, and the switches for decibel check, VAD and saving audio. */
public class LocalData {
    public String appId;
    public String username;
    public String password;
    public boolean db;
    public boolean vad;
    public boolean savefile;
}
