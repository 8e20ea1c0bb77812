package com.lanvelio.android.base.framework.mvp;

import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * The view of a paging list screen: the first page (refresh) and each next page (load).
 */
public interface RecyclerViewConract {

    interface View extends IView {
        void refresh(boolean isSuccess, String message, List data);

        void load(boolean isSuccess, String message, List data);
    }
}
