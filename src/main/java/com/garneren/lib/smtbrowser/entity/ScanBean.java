/*
 * Carries one scanned text in its result field.
 */
package com.garneren.lib.smtbrowser.entity;

public class ScanBean {
    public String result;

    public ScanBean(String result) {
        this.result = result;
    }
}
