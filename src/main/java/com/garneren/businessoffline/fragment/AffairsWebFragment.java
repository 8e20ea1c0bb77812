/*
 * A CommonWebViewFragment whose getTabIndex override reports tab index 1.
 */
package com.garneren.businessoffline.fragment;

public class AffairsWebFragment extends CommonWebViewFragment {
    @Override
    protected int getTabIndex() {
        return 1;
    }
}
