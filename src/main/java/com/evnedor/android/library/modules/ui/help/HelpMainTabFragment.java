/*
 * Builds the same four-tab help pager as HelpMainTabActivity, but inside a fragment and without a
 * toolbar title. initView makes the tab entries and the page fragments in matching order, then
 * wires pager and tabs to follow each other. A button opens the ask screen, or the login screen
 * when no user is logged in. Nothing is injected, and no presenters are supplied.
 */
package com.evnedor.android.library.modules.ui.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.TabEntity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/modules/help/main/fragment")
public class HelpMainTabFragment extends BaseFragment {
    protected CommonTabLayout tabLayout;
    protected ViewPager viewPager;
    protected List<Fragment> fragmentList;

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_main, container, false);
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // No presenters belong to this fragment, and the base class receives null, not an empty
        // list.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Runs after contentLayout has inflated fragment_help_main, which must contain the
        // TabLayout, ViewPager and image_pose ids looked up here.
        tabLayout = (CommonTabLayout) findViewById(R.id.TabLayout);
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        // The tab order must match fragmentList, because a tab index is used directly as the page
        // index and the reverse.
        customTabEntities.add(new TabEntity("全部", R.drawable.icon_help_tab_0_0, R.drawable.icon_help_tab_0_1));
        customTabEntities.add(new TabEntity("热点", R.drawable.icon_help_tab_1_0, R.drawable.icon_help_tab_1_1));
        customTabEntities.add(new TabEntity("专家", R.drawable.icon_help_tab_2_0, R.drawable.icon_help_tab_2_1));
        customTabEntities.add(new TabEntity("我的", R.drawable.icon_help_tab_3_0, R.drawable.icon_help_tab_3_1));
        tabLayout.setTabData(customTabEntities);

        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        fragmentList = new ArrayList<>();
        // Each navigation result is cast to a support Fragment, and any other type fails with
        // ClassCastException.
        fragmentList.add((Fragment) ModulesNavigation.helpTabAll());
        fragmentList.add((Fragment) ModulesNavigation.helpTabHot());
        fragmentList.add((Fragment) ModulesNavigation.helpTabExpert());
        fragmentList.add((Fragment) ModulesNavigation.helpTabMy());
        // With a limit of 1, the neighbours of the current page keep their views; for example, on
        // page 1, pages 0 and 2 stay built.
        viewPager.setOffscreenPageLimit(1);
        // The child fragment manager nests the pages inside this fragment's lifecycle. The
        // activity's manager would treat them as siblings of this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                // Keeps the tab highlight in step when the user swipes the pager.
                tabLayout.setCurrentTab(position);
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, which also fires onPageSelected above whenever the page
                // changes.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        ViewListen.setClick(findViewById(R.id.image_pose), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Logged-out users are routed to login, and the return stops helpAsk from also
                // opening.
                if (!AccountHelper.getInstance().isLogin()) {
                    navigation(Routes.Account.LOGIN).navigation();
                    return;
                }
                ModulesNavigation.helpAsk();
            }
        });

    }

}
