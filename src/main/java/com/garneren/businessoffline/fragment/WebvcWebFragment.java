/*
 * Reuses the parent page host, always picking the config entry for tab 2.
 */
package com.garneren.businessoffline.fragment;

public class WebvcWebFragment extends CommonWebViewFragment {

    @Override
    protected int getTabIndex() {
        return 2;
    }
}
