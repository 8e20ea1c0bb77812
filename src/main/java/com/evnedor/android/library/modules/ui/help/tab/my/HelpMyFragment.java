/*
 * Shows a login prompt to signed-out users and, once the account reports a login, hides that
 * prompt and fills a ViewPager with three child pages whose titles come from mTitles. initView
 * looks up the views, clears the page list and wires the login button to the account login route;
 * afterInitView and onResume both call attch, which builds the pager adapter only when logged in
 * and the list is still null. The list and mTitles are indexed by the same position, so both must
 * keep the same length and order.
 */
package com.evnedor.android.library.modules.ui.help.tab.my;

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
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/modules/help/tab/my")
public class HelpMyFragment extends BaseFragment {
    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent component) {

    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_my, container, false);
    }

    protected SlidingTabLayout mTabLayout;
    protected ViewPager mViewPager;

    @Override
    protected void initView(View v, @Nullable Bundle savedInstanceState) {
        mTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
        // Cleared so that a newly created view starts without pages and attch can attach a fresh
        // adapter to it.
        fragmentList = null;
        // Keeps one page on each side of the current one alive, so with three pages the neighbours
        // of the current tab stay loaded.
        mViewPager.setOffscreenPageLimit(1);

        ViewListen.setClick(findViewById(R.id.btn_login), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                navigation(Routes.Account.LOGIN).navigation();
            }
        });
    }

    @Override
    protected void afterInitView(View v, @Nullable Bundle savedInstanceState) {
        attch();
    }

    /**
     * Runs after initView and again on every resume, so a user who logs in elsewhere gets the tabs
     * on return. The fragmentList null check makes the adapter get built at most once per view.
     */
    protected void attch() {
        // Returns quietly if the views have not been looked up yet, since onResume also calls this
        // method.
        if (mViewPager == null) {
            return;
        }

        if (AccountHelper.getInstance().isLogin() && fragmentList == null) {
            findViewById(R.id.layout_logou).setVisibility(View.GONE);
            fragmentList = new ArrayList<>();

            fragmentList.add((BaseFragment) ModulesNavigation.helpTabMyAttention());
            fragmentList.add((BaseFragment) ModulesNavigation.helpTabMyAnswer());
            fragmentList.add((BaseFragment) ModulesNavigation.helpTabMyQuestion());

            // The child fragment manager is used because the pages are nested inside this
            // fragment; getItem hands out the stored instances instead of creating new ones.
            mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentList.size();
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    // mTitles has exactly three entries, matching the three fragments added above;
                    // adding a page without a title would throw ArrayIndexOutOfBoundsException
                    // here.
                    return mTitles[position];
                }
            });
            mTabLayout.setViewPager(mViewPager);
        }
    }

    protected String[] mTitles = new String[]{"我的关注", "我的回答", "我的求助"};
    protected List<BaseFragment> fragmentList;

    @Override
    public void onResume() {
        super.onResume();
        attch();
    }
}
