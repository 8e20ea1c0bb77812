/*
 * Fragment registered with ARouter that implements the banner click listener and
 * NewsListContract.View. Every override either has an empty body or returns 0 or null, so none of
 * the list, ad, vote or banner callbacks change any state.
 */
package com.evnedor.android.library.news.ui.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.StatusFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Other code looks this fragment up through ARouter by this path string.
 */
@Route(path = "/news/list/hasad3")
public class NewsListHasAdFragment3 extends StatusFragment implements OnBannerListener ,NewsListContract.View {

    @Override
    protected int rootLayoutResId() {
        return 0;
    }

    @Override
    protected int contentLayoutResId() {
        return 0;
    }

    @Override
    protected void retry() {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Receives the ad list with a hasN flag and a message, and does nothing with them.
     */
    @Override
    public void getListAd(boolean hasN, String msg, List<ADModel> mModelList) {

    }

    @Override
    public void refresh(boolean hasN, String msg, List mModelList) {

    }

    /**
     * Receives one NewsListModel and its position, and ignores both.
     */
    @Override
    public void addVoteAndResMTM(NewsListModel entity, int postion) {

    }

    @Override
    public void load(boolean hasN, String msg, List mModelList) {

    }
}
