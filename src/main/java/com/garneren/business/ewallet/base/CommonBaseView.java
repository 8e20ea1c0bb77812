/*
 * View contract for screens that can show and dismiss a loading message, show an error tip, and
 * return their FragmentActivity.
 */
package com.garneren.business.ewallet.base;

import android.support.v4.app.FragmentActivity;

import com.garneren.business.ewallet.NotProguard;

@NotProguard
public interface CommonBaseView extends EwalletBaseView {
  void showLoading(String content);

  void dismissLoading();

  void showErrorTip(String errorStr);

  FragmentActivity getActivity();
}
