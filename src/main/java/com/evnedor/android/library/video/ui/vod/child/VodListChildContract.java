package com.evnedor.android.library.video.ui.vod.child;

import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Page index and page size travel as strings, so callers format the numbers themselves, e.g. page
 * 2 of 20 items as "2" and "20".
 */
public interface VodListChildContract {

    interface View extends IView {
        /**
         * 获取下拉列表内容
         * @param open 返回结果
         * @param message 返回描述
         * @param models 返回列表
         */
         void GetDownConetent(boolean open, String message, List<VodProgramModel> models);

        /**
         * 获取上拉列表内容
         * @param open 返回结果
         * @param message 返回描述
         * @param models 返回列表
         */
        void GetUpContent(boolean open, String message, List<VodProgramModel> models);

        /**
         * The count arrives as a boxed Integer, so an implementation must handle null before
         * unboxing it.
         */
        void getNum(Integer num);
    }

    interface Presenter extends IPresenter<VodListChildContract.View> {
        /**
         * 获取下拉列表数据
         * @param ChannelID 频道ID
         * @param PageIndex 页码
         */
        void GetDownConetent(String ChannelID,String PageIndex);

        /**
         * Asks for the total count of one channel. Unlike the list calls, it takes no page index.
         */
        void getNum(String ChannelID);

        /**
         * 获取上拉列表内容
         * @param ChannelID 频道ID
         * @param PageIndex  页码
         * @param PageSize 每页大小
         */
        void GetUpContent(String ChannelID,String PageIndex, String PageSize);
    }
}
