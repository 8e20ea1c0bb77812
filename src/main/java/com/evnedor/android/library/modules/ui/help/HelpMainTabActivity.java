/*
 * Shows a four-page help screen. A CommonTabLayout is kept in step with a ViewPager, and the
 * toolbar title follows the current page. initView builds the tab entries and the page fragments
 * in matching order, adds a listener in each direction between pager and tabs, and sets the first
 * title. A button opens the ask screen for logged-in users and sends others to login.
 */
package com.evnedor.android.library.modules.ui.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.resource.Routes;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/modules/help/main/activity")
public class HelpMainTabActivity extends ToolbarActivity {
    protected CommonTabLayout tabLayout;
    protected ViewPager viewPager;
    protected List<Fragment> fragmentList;

    /**
     * Shares one index with the tabs and the pages, so it must stay the same length; an extra page
     * would make setTitle throw ArrayIndexOutOfBoundsException.
     */
    protected String[] titles = {"全部", "热点", "专家", "我的"};

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_help_main, null);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // This screen has no presenters, and the base class receives null, not an empty list.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void initView() {
        tabLayout = (CommonTabLayout) findViewById(R.id.TabLayout);
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        // Each entry takes a title and two icon ids, and position 0 here must be page 0 in
        // fragmentList.
        customTabEntities.add(new TabEntity("全部", R.drawable.icon_help_tab_0_0, R.drawable.icon_help_tab_0_1));
        customTabEntities.add(new TabEntity("热点", R.drawable.icon_help_tab_1_0, R.drawable.icon_help_tab_1_1));
        customTabEntities.add(new TabEntity("专家", R.drawable.icon_help_tab_2_0, R.drawable.icon_help_tab_2_1));
        customTabEntities.add(new TabEntity("我的", R.drawable.icon_help_tab_3_0, R.drawable.icon_help_tab_3_1));
        tabLayout.setTabData(customTabEntities);

        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        fragmentList = new ArrayList<>();
        // Each navigation result is cast to a support Fragment, so any other type fails here with
        // ClassCastException.
        fragmentList.add((Fragment) ModulesNavigation.helpTabAll());
        fragmentList.add((Fragment) ModulesNavigation.helpTabHot());
        fragmentList.add((Fragment) ModulesNavigation.helpTabExpert());
        fragmentList.add((Fragment) ModulesNavigation.helpTabMy());
        // Keeps one page alive on each side of the current page, so at most three of the four
        // pages hold views at once.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping moves the tab highlight and the title; tab taps go the other way below,
                // so each path sets the title itself.
                tabLayout.setCurrentTab(position);
                toolbar().setTitle(titles[position]);
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                toolbar().setTitle(titles[position]);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The pager opens on page 0 without firing onPageSelected, so the first title has to be
        // set here.
        toolbar().setTitle(titles[0]);
        ViewListen.setClick(findViewById(R.id.image_pose), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Logged-out users go to the login route, and the return stops the ask screen from
                // opening as well.
                if (!AccountHelper.getInstance().isLogin()) {
                    navigation(Routes.Account.LOGIN).navigation();
                    return;
                }
                ModulesNavigation.helpAsk();
            }
        });

    }

}
