/*
 * Builds a three-tab pager for TV. Two pages, the live list and the programme list, are resolved
 * through ARouter with type "1", and the third is resolved by route with no arguments. All three
 * pages are created once in afterInitView and handed to a FragmentPagerAdapter on the child
 * fragment manager. The sliding tab strip is then bound to that pager. The fragment has no
 * presenter and injects nothing.
 */
package com.evnedor.android.library.video.ui.tv;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.DaggerVideoDagger;
import com.evnedor.android.library.video.model.*;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * TV: its live channels, its programmes and the paper forecast.
 */
@Route(path = "/video/tv/fragment")
public class TVFragment extends BaseFragment {

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // There is no presenter; the fragment only hosts pages.
        return null;
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the ViewPager and TabLayout ids that bindPages looks up.
        return inflater.inflate(R.layout.activity_tab_base, container, false);
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        List<Fragment> pages = new ArrayList<>();
        pages.add(page("/video/tv/live", "type", "1"));
        pages.add(page("/video/tv/dianbo", "type", "1"));
        pages.add((Fragment) VideoNavigation.navigation("/video/tv/dubao"));
        // Titles and pages pair by index, so both must keep the same length and order;
        // getPageTitle reads titles[position] for each page.
        bindPages(new String[]{"直播", "节目", "读报"}, pages);
    }

    /**
     * navigation() returns an Object that is cast to Fragment, so the path must route to a
     * fragment or the cast throws.
     */
    protected static Fragment page(String path, String key, String value) {
        return (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).withString(key, value).navigation();
    }

    /** Puts the pages under the tab strip. */
    protected void bindPages(final String[] titles, final List<Fragment> pages) {
        android.support.v4.view.ViewPager viewPager = (android.support.v4.view.ViewPager) findViewById(R.id.ViewPager);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new android.support.v4.app.FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance; FragmentPagerAdapter calls getItem only for a
                // position it holds no fragment for, so pages are built up front, not on demand.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((com.flyco.tablayout.SlidingTabLayout) findViewById(R.id.TabLayout)).setViewPager(viewPager);
    }
}
