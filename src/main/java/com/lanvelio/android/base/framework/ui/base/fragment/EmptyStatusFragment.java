package com.lanvelio.android.base.framework.ui.base.fragment;

/**
 * A status fragment with nothing around its status area.
 */
public abstract class EmptyStatusFragment extends StatusFragment {
}
