/*
 * Lists a channel's news under an ads banner. The channel id from the "CHID" argument goes with
 * each request: ads once after init when showAds allows it, and pages through refresh and
 * loadMore. The ad reply builds a banner as the adapter header. Because that header shifts the
 * rows, each redraw adds getHeaderLayoutCount to the data position. A row tap marks the item read
 * before opening it, and a banner tap counts the ad before opening it.
 */
package com.evnedor.android.library.news.ui.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A channel's news list (argument CHID) under its ads banner: pull to refresh, load more, read
 * marks; a tapped ad is counted and opened.
 */
@Route(path = Routes.News.NEWS_LIST_HASAD2)
public class NewsListHasAdFragment extends DefaultRecyclerviewFragment implements NewsListContract.View, OnBannerListener {

    @Inject
    protected NewsListPresenter mNewsListPresenter;
    protected String CHID;
    /**
     * Holds the ads in banner order, so a banner position indexes it directly; null until an ad
     * reply with items arrives.
     */
    protected List<ADModel> mAdList;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsListPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        CHID = getArguments() == null ? null : getArguments().getString("CHID");
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        super.afterInitView(view, savedInstanceState);
        // Subclasses return false from showAds to skip the ad request, and the banner with it.
        if (showAds()) {
            mNewsListPresenter.getListAd(CHID);
        }
    }

    protected boolean showAds() {
        return true;
    }

    @Override
    protected void refresh(int page) {
        // The page number goes out as the presenter's top argument.
        mNewsListPresenter.refresh(CHID, String.valueOf(page));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The count already shown goes out as dtop, the offset of the next page.
        mNewsListPresenter.load(CHID, String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsListModel model = (NewsListModel) adapter.getItem(position);
        // The read mark is set through the presenter first, then the row is redrawn at its adapter
        // position. With the banner as one header, data position 3 is adapter position 4.
        mNewsListPresenter.updateReadStatus(model);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        NewsNavigation.listItemNavigation(model);
    }

    @Override
    public void getListAd(boolean isSuccess, String message, List<ADModel> list) {
        // A failed or empty reply leaves the list without a banner and keeps any earlier mAdList.
        if (!isSuccess || list == null || list.isEmpty()) return;
        mAdList = list;
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ADModel ad : list) {
            images.add(ad.getADPicUrl());
            titles.add(ad.getADTitle());
        }
        Banner banner = new Banner(getContext());
        // The banner is half as tall as the screen is wide, e.g. 540 pixels on a screen 1080
        // pixels wide.
        banner.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().widthPixels / 2));
        banner.setImages(images).setBannerTitles(titles).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideHelper.load(imageView, (String) path);
            }
        }).setOnBannerListener(this).start();
        mAdapter.setHeaderView(banner);
    }

    @Override
    public void OnBannerClick(int position) {
        // Images and titles were added in list order, so banner position 0 is mAdList's first ad.
        // A banner tap can only come after getListAd has set mAdList, since the banner is created
        // there.
        ADModel ad = mAdList.get(position);
        mNewsListPresenter.insertADStatistics(ad.getID());
        NewsNavigation.adNavigation(ad);
    }

    @Override
    public void addVoteAndResMTM(NewsListModel model, int position) {
        // Uses the same header offset as onItemClick.
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
    }
}
