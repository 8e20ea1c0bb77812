/*
 * Contract for a channel list: the presenter's getChannelList takes a parent ID, and the view's
 * getChannelList receives the matching list of ChannelModel.
 */
package com.evnedor.android.library.news.ui.channellist;

import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsChannelListContract {

    interface View extends IView {

        void getChannelList(List<ChannelModel> list);

    }

    interface Presenter extends IPresenter<View> {

        /**
         * @param parentID 上级栏目id
         */
        void getChannelList(String parentID);

    }

}
