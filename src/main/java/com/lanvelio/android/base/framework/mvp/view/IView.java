package com.lanvelio.android.base.framework.mvp.view;

import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

/**
 * A screen that a presenter reports to; it can show and hide its loading state and show progress.
 */
public interface IView extends LoadingProxy {

    /** Shows an upload's progress, 0 to 100, on the loading state. */
    void updateProgress(int progress);
}
