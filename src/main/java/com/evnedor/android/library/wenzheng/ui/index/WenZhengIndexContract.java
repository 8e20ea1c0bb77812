/*
 * MVP contract for the home screen. Each Presenter method starts one request for a section of the
 * page, and the answer comes back through the View method of the same name. The View receives the
 * fetched data, and for the paged sections also a flag that tells which kind of request produced
 * it.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface WenZhengIndexContract {
  interface View extends IView{
    /**
     * isDown is true when the request used "0" as dtop or orderTimeField, and the list is null
     * when the request failed.
     */
    void getWenZhengType1List(boolean isDown, List<WenZhengInforModel> weiboInfors);
    void getPaiHangBangType2List(List<PaiHangBangModel> weiboInfors);
    void getRemenType3(boolean isDown, List<NewsListModel> weiboInfors);
    void getWenjiType4(boolean isDown,  List<WenjiModel> weiboInfors);
    void getNotice( List<NewsListModel> weiboInfors);
    void getLanmuData( List<LanmuModel> weiboInfors);
    void getBumenlist(int position,boolean isYiji, List<AuthorModle> models);
    void getLiuyanXuzhi(String content);
    void getAdList(List<ADModel> strings);
  }

  interface Presenter extends IPresenter<View>{
    void getWenZhengType1List(String Home, String Politicalunit, String dtop, String top, String politicType, String classify);
    void getPaiHangBangType2List(String orderTimeField, String orderNumField);
    void getRemenType3(String orderTimeField);
    void getWenjiType4(String orderTimeField);
    void getNotice();
    void getLanmuData();
    void getBumenlist(int position,boolean isYiji, String ParentID);
    void getLiuyanXuzhi();
    void getAdList();
  }
}
