package com.garneren.business.workspace;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the workspace tabs: the host context once attached, and the page's running async calls,
 * disposed of with the page.
 */
public class BaseFragment extends RxFragment {
    protected Context mContext;
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
