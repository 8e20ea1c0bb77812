package com.pingan.smt.bean;

/** A page's brightness call: type true sets brightness (0..1, below 0 restores), false reads it. */
public class ScreenBrightnessBean {
    public boolean type;
    public String brightness;
}
