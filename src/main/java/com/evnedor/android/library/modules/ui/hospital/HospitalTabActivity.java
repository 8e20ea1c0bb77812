/*
 * Shows hospitals as swipeable tabs, with one department page for each hospital. After the views
 * are set up, afterInitView calls retry, which asks the injected presenter to fetch the hospital
 * list. The answer comes back in getHospitalInfo. It switches the status layout to content, empty
 * or error, and on a non-empty list stores it and calls updateFragment to rebuild the pager and
 * tab strip. inject fills the presenter field, and retry dereferences it, so injection has to
 * happen before the first load.
 */
package com.evnedor.android.library.modules.ui.hospital;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.HospitalModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/modules/hospital/tab")
public class HospitalTabActivity extends StatusToolbarActivity implements HospitalTabContract.View {
    /**
     * Null until inject runs; set by the component built in inject.
     */
    @Inject
    protected HospitalTabPresenter mRegistrationMainPresenter;

    protected SlidingTabLayout mTabLayout;
    protected ViewPager mViewPager;

    /**
     * Rebuilt in updateFragment with one entry per hospitalModelList item in the same order, so a
     * page index points to the same position in both lists.
     */
    protected List<BaseFragment> fragmentList;
    /**
     * Replaced only by a successful, non-empty load; an empty result or an error leaves the
     * previous list and pages in place.
     */
    protected List<HospitalModel> hospitalModelList;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands the single injected presenter to the base activity as a one-element list.
        return ListUtil.arrayList(mRegistrationMainPresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.activity_registration_main;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the title and a right-hand toolbar action that opens the user's own booking search
        // page through ModulesNavigation.
        toolbar().setTitle("预约挂号");
        toolbar().setRightText("我的预约");
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ModulesNavigation.hospitalMyOrderSearch();
            }
        });
        // Both views must be found here, before any load result arrives, because updateFragment
        // dereferences them.
        mTabLayout = (SlidingTabLayout) findViewById(R.id.TabLayout);
        mViewPager = (ViewPager) findViewById(R.id.ViewPager);
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Builds the component from the application component and an AsynCallModule bound to this
        // activity, then injects this activity's fields, including the presenter.
        DaggerModulesDagger.builder()
                .applicationComponent(appComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The first load takes the same path as a user-triggered retry.
        retry();
    }

    @Override
    protected void retry() {
        // Returns at once; the result arrives later through getHospitalInfo(boolean, String,
        // List).
        mRegistrationMainPresenter.getHospitalInfo();
    }

    @Override
    public void getHospitalInfo(boolean supportCache, String errorMsg, List<HospitalModel> data) {
        // Per the contract, supportCache means the request succeeded. On success an empty list
        // shows the empty state and a non-empty list replaces the pages; on failure the error
        // message is shown and the pages are left as they were.
        if (supportCache) {
            if (data.isEmpty()) {
                mStatusLayoutManager.showEmpty();
            } else {
                mStatusLayoutManager.showContent();
                hospitalModelList = data;
                updateFragment();
            }
        } else {
            mStatusLayoutManager.showError(errorMsg);
        }
    }

    /**
     * Must run only after hospitalModelList is set. For example, three hospitals give three
     * fragments, an adapter count of 3, and tab titles taken from the three hospital names in list
     * order.
     */
    protected void updateFragment() {
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        fragmentList = new ArrayList<BaseFragment>();
        for (HospitalModel temp : hospitalModelList) {
            // Each page is fetched through navigation by hospital id and cast to BaseFragment; the
            // cast throws ClassCastException if anything else comes back.
            fragmentList.add((BaseFragment) ModulesNavigation.hospitalDept(temp.getHospitalId()));
        }

        // A new adapter is set on every rebuild and replaces the previous one.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                // Matches fragmentList's size, because both lists are built from the same
                // hospitalModelList.
                return hospitalModelList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return hospitalModelList.get(position).getHospitalName();
            }
        });
        // Bound after the adapter is set so the tab strip can read the page count and titles.
        mTabLayout.setViewPager(mViewPager);
    }
}
