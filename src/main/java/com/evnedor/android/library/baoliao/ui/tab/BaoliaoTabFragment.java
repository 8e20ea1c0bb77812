/*
 * Loads the categories through the presenter and turns them into a tab bar over a ViewPager, with
 * one page per category after a leading "全部" page. retry() shows the loading state and requests
 * the categories, and afterInitView calls it for the first load. GetClassName then either shows
 * the error state or builds titles and pages in step and selects the tab given by the "index"
 * argument.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.baoliao.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The tip-off categories as tabs, "全部" first, each page a list of its category. Arguments:
 * "index" (the tab to open), "back" (show a back arrow that closes the host activity).
 */
@Route(path = "/baoliao/tab")
public class BaoliaoTabFragment extends EmptyStatusFragment implements BaoliaoTabContract.View {

    @Inject
    BaoliaoTabPresenter mBaoliaoTabPresenter;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected int contentLayoutResId() {
        return R.layout.baoliao_fragment_tab;
    }

    @Override
    protected void retry() {
        // The loading state is shown before the request goes out.
        mStatusLayoutManager.showLoading();
        mBaoliaoTabPresenter.GetClassName();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mBaoliaoTabPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerBaoliaoDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.baoliao_tab);
        mViewPager = findViewById(R.id.baoliao_pager);
        View back = findViewById(R.id.baoliao_back);
        // Hidden unless the "back" argument is true, so screens that embed the fragment without it
        // show no arrow.
        back.setVisibility(getArguments() != null && getArguments().getBoolean("back") ? View.VISIBLE : View.GONE);
        ViewListen.setClick(back, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Finishes whichever activity hosts the fragment, not just this page.
                getActivity().finish();
            }
        });
        ViewListen.setClick(findViewById(R.id.baoliao_publish), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                BaoliaoNavigation.baoliaoPublish(getActivity());
            }
        });
        ViewListen.setClick(findViewById(R.id.baoliao_my), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                BaoliaoNavigation.iPublished();
            }
        });
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    public void GetClassName(boolean success, String message, List<RevelationClassModel> models) {
        // A failed or null reply shows the error view; an empty list still shows the single "全部"
        // tab.
        if (!success || models == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        final List<String> titles = new ArrayList<>();
        final List<Fragment> pages = new ArrayList<>();
        titles.add("全部");
        // "全部" is built with an empty category id and always sits at position 0.
        pages.add((Fragment) BaoliaoNavigation.baoliaoAllList(""));
        // Titles and pages are filled in the same loop, so index i of one list matches index i of
        // the other.
        for (RevelationClassModel model : models) {
            titles.add(model.getClassName());
            pages.add((Fragment) BaoliaoNavigation.baoliaoList(model.getID()));
        }
        // All pages are built up front and kept in the list, and the adapter hands them out by
        // position. It uses the child fragment manager because the pages live inside this
        // fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Reads getPageTitle for the tab labels, so it must run after the adapter is set.
        mTabLayout.setupWithViewPager(mViewPager);
        int index = getArguments() == null ? 0 : getArguments().getInt("index");
        // Clamps the requested tab to the pages that exist: with four pages, index 7 opens 3 and
        // -1 opens 0. pages always holds at least "全部", so size minus one is never negative.
        mViewPager.setCurrentItem(Math.min(Math.max(index, 0), pages.size() - 1));
    }
}
