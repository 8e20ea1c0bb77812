package com.pingan.smt.bean;

/** The page's ask of PASC.app.captureScreen: whether screenshots are allowed. */
public class CaptureScreenBean {
    public boolean isCapture;
}
