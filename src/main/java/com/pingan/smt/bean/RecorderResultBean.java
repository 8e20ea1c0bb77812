package com.pingan.smt.bean;

/** Recognised text sent to the page. */
public class RecorderResultBean {
    public String text;
}
