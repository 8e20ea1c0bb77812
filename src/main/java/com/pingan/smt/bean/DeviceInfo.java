package com.pingan.smt.bean;

/** The device id given to a page. */
public class DeviceInfo {
    public String device_id;
}
