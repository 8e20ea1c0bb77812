// Stand-in for FlycoTabLayout's OnTabSelectListener (not served): tab taps of the tab layouts.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
