/*
 * Empty marker interface; CommonBaseView extends it and adds no-op-free view methods.
 */
package com.garneren.business.ewallet.base;

public interface EwalletBaseView {
}
