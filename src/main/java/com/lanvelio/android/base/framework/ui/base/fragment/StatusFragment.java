/*
 * Builds a fragment's view as a root layout holding a status container, inflates the subclass's
 * content into that container, and hands both to a StatusLayoutManager whose retry action calls
 * the subclass's retry(). The manager exists only after contentLayout has run.
 */
package com.lanvelio.android.base.framework.ui.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.status.StatusLayoutManager;

/**
 * A fragment whose content sits in a status area (content, loading, empty, error with retry). The
 * root layout holds the status area as R.id.framework_status_container.
 */
public abstract class StatusFragment extends BaseFragment {

    /**
     * Null until contentLayout builds the view; subclasses switch between content, loading, empty
     * and error through it.
     */
    protected StatusLayoutManager mStatusLayoutManager;

    /**
     * An override must still hold a ViewGroup with the id framework_status_container, because
     * contentLayout looks that id up in the inflated root.
     */
    protected int rootLayoutResId() {
        return R.layout.framework_fragment_status;
    }

    protected abstract int contentLayoutResId();

    protected abstract void retry();

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(rootLayoutResId(), container, false);
        ViewGroup statusContainer = root.findViewById(R.id.framework_status_container);
        View content = inflater.inflate(contentLayoutResId(), statusContainer, false);
        statusContainer.addView(content);
        mStatusLayoutManager = new StatusLayoutManager(statusContainer, content, new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
        return root;
    }
}
