package com.evnedor.android.library.news.ui.home.more;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

/**
 * 新闻一级列表界面的契约
 */

public interface NewsFirstMoreContract {


    /**
     * Results go to a RecyclerViewConract.View; page index and page size are passed as strings,
     * not numbers.
     */
    public interface Presenter extends IPresenter<RecyclerViewConract.View> {
        /**
         * 根据栏目ID获取该栏目下新闻列表
         *
         * @param ChannelID  栏目ID
         * @param PageIndex  分页页码
         * @param PageSize   分页大小
         */
        void getNewsFirstMoreNews(String ChannelID, String PageIndex, String PageSize);


    }


}
