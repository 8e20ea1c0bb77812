// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout, not served): segment tabs
// from titles; given fragments, it shows the current tab's fragment in a container and hides the rest.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * Titled segment tabs; when fragments are given, the current tab's fragment is shown and the rest
 * are hidden.
 */
public class SegmentTabLayout extends TabStrip {
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In both setTabData forms, empty titles give no tabs here, while the library throws
     * IllegalStateException.
     */
    public void setTabData(String[] titles) {
        buildTabs(titles);
    }

    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fa.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        buildTabs(titles);
        onTabChanged(getCurrentTab());
    }

    @Override
    protected void onTabChanged(int position) {
        if (fragments == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
