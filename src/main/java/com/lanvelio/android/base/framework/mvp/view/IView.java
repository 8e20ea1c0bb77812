package com.lanvelio.android.base.framework.mvp.view;

import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

/**
 * A screen that a presenter reports to; it can show and hide its loading state.
 */
public interface IView extends LoadingProxy {
}
