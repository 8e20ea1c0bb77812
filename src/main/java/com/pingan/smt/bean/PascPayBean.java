package com.pingan.smt.bean;

/** A page's payment order; action names the JS handler that gets the result. */
public class PascPayBean {
    public String merchantNo;
    public String token;
    public String mchOrderNo;
    public String action;
}
