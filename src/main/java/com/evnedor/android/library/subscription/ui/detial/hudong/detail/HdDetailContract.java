/*
 * Pairs each detail-screen request on the presenter with a callback on the view. getDetail,
 * getBmuser, getHudongList and getWqhd each take an id and answer with a model or a list. commit,
 * add and cancel answer with a success flag. addFoot has no view callback.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface HdDetailContract {

    interface View extends IView {
        void getDetail(HdDetailModel hdDetailModel);

        void getBmuser(List<BmuserModel> list);

        void getHudongList(List<HudongModel> list);
        void getWqhd(List<HdHuodongModel> list);
        /**
         * msgOrID carries the new ID on success. On failure it carries an error message, which may
         * be empty or null.
         */
        void commit(HdHuodongModel hdHuodongModel,boolean success,String msgOrID);
        /**
         * guanzhuModel is the int passed to Presenter.cancel or add, returned unchanged so the
         * view knows which request finished.
         */
        void cancel(boolean isSuccess,int guanzhuModel);
        void add(boolean isSuccess,int guanzhuModel);
    }

    interface Presenter extends IPresenter<View> {
        void getDetail(String id);
        void getBmuser(String id);
        void getHudongList(String id);
        void getWqhd(String id);
        void commit(HdHuodongModel hdHuodongModel,String name,String phone);
        void addFoot(String resourceGUID,String id);
        void cancel(String aid,int guanzhuModel);
        void add(String aid,int guanzhuModel);
    }
}
