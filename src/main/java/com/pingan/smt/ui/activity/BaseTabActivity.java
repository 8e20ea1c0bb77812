package com.pingan.smt.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pingan.smt.ui.widget.Hotseat;
import com.pingan.smt.ui.widget.HotseatDisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of bottom tabs: the hotseat lists mHotseatDisplayInfos, and each tab's fragment (made
 * once from its class name, tagged with the class's simple name) is shown in the content view.
 */
public abstract class BaseTabActivity extends FragmentActivity implements Hotseat.OnItemClickListener {
    private static final String KEY_TAB_INDEX = "base_tab_index";
    protected Hotseat mHotseat;
    protected final List<HotseatDisplayItem> mHotseatDisplayInfos = new ArrayList<>();
    private int currentIndex = -1;

    protected abstract int getContentId();

    protected abstract int getHotseatId();

    protected abstract int getDefaultTabIndex();

    /** Call after setContentView. */
    protected void init(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initDisplayInfo();
        initData(savedInstanceState);
    }

    protected void initView(Bundle savedInstanceState) {
        mHotseat = findViewById(getHotseatId());
        mHotseat.setOnItemClickListener(this);
    }

    protected void initDisplayInfo() {
    }

    /** (Re)builds the tabs from mHotseatDisplayInfos and shows the saved or default one. */
    protected void initData(Bundle savedInstanceState) {
        if (mHotseatDisplayInfos.isEmpty()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // an earlier switch still pending (two posted switches in a row) has to be in before its tab is hidden
        fm.executePendingTransactions();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() == getContentId()) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        mHotseat.setItems(mHotseatDisplayInfos);
        int index = savedInstanceState != null
                ? savedInstanceState.getInt(KEY_TAB_INDEX, getDefaultTabIndex()) : getDefaultTabIndex();
        currentIndex = -1;
        switchFragment(index < mHotseatDisplayInfos.size() ? index : 0, null, false, true);
    }

    @Override
    public void onItemClick(int index) {
        switchFragment(index, null, true, true);
    }

    /** Shows the tab at selectedPos; bundle becomes the arguments of a fragment made now. */
    protected void switchFragment(int selectedPos, Bundle bundle, boolean isClickedHotseat, boolean show) {
        if (selectedPos == currentIndex) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // the switch posted just before (start tab, then a tab asked for) has to be in before its tab is hidden
        fm.executePendingTransactions();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentIndex >= 0 && currentIndex < mHotseatDisplayInfos.size()) {
            Fragment old = fm.findFragmentByTag(tagOf(currentIndex));
            if (old != null) {
                transaction.hide(old);
            }
        }
        String tag = tagOf(selectedPos);
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(this, mHotseatDisplayInfos.get(selectedPos).fragmentName, bundle);
            transaction.add(getContentId(), fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        currentIndex = selectedPos;
        mHotseat.setSelected(selectedPos);
    }

    /** The fragment's simple class name, with the tab id when two tabs show the same class. */
    private String tagOf(int index) {
        HotseatDisplayItem item = mHotseatDisplayInfos.get(index);
        String name = item.fragmentName.substring(item.fragmentName.lastIndexOf('.') + 1);
        for (HotseatDisplayItem other : mHotseatDisplayInfos) {
            if (other != item && other.fragmentName.equals(item.fragmentName)) {
                return name + "#" + item.id;
            }
        }
        return name;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB_INDEX, currentIndex);
    }
}
