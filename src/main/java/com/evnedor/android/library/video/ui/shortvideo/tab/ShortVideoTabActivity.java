/*
 * Hosts a three-tab pager: the first tab shows a short-video list fragment and the other two show
 * web pages, with tab labels taken from mDataList. initDataAndBindeView fills the label and
 * fragment lists, binds them to mViewPager through an inline FragmentPagerAdapter and links
 * mTabLayout to the pager. initView and hookBeforeAfterInitView restyle the inherited toolbar and
 * status bar, giving a transparent background, a left-aligned title, a narrowed left area and a
 * white status bar with dark icons.
 */
package com.evnedor.android.library.video.ui.shortvideo.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigation;
import com.evnedor.android.library.video.ui.haschild.AbstractTabActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.FrameworkNavigation;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

import java.util.ArrayList;

@Route(path = "/video/shortvideo/tab")
public class ShortVideoTabActivity extends AbstractTabActivity<String> {

    private TextView tv_title;
    private TextView tv_submit;
    private FixImageView iv_logo;

    private String[] title = new String[]{"相关新闻", "履历介绍"};

    @Override
    protected void initDataAndBindeView() {
        // Tab labels. getPageTitle reads this list by pager position, so it must keep the same
        // length and order as fragmentList, or a title lookup throws IndexOutOfBoundsException.
        mDataList = new ArrayList<>();
        mDataList.add("短视频");
        mDataList.add("看电视");
        mDataList.add("听广播");

        fragmentList = new ArrayList<>();
        // Each navigation result is cast to BaseFragment, so a route that returns another type
        // fails here with a ClassCastException.
        fragmentList.add((BaseFragment) SmallVideoNavigation.list("0"));
        fragmentList.add((BaseFragment) FrameworkNavigation
                .webFragment("https://h5.portal.example/subsite/?appid=115&subid=1605"));
        fragmentList.add((BaseFragment) FrameworkNavigation
                .webFragment("https://h5.portal.example/subsite/?appid=115&subid=1641"));

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the stored instances instead of building new ones, so the adapter shows
                // exactly the fragments added above.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mDataList.get(position);
            }
        });
        mTabLayout.setViewPager(mViewPager);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void initView() {
        // The base setup runs before the view lookups and the toolbar() call below.
        super.initView();
        tv_title = findViewById(R.id.tv_title);
        tv_submit = findViewById(R.id.tv_submit);
        iv_logo = findViewById(R.id.iv_logo);

        toolbar().setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    @Override
    protected void hookBeforeAfterInitView(@Nullable final Bundle savedInstanceState) {
        super.hookBeforeAfterInitView(savedInstanceState);
        toolbar().setVisibility(View.VISIBLE);
        mStatusLayoutManager.showContent();
        LinearLayout titleLayout = toolbar().getTitleLayout();
        titleLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        toolbar().getLeftText().setVisibility(View.GONE);

        // The cast assumes the left layout sits inside a LinearLayout. Its width is then fixed at
        // 40 dp, converted to pixels by DimenUtil, and the params are set back so the new width
        // takes effect.
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) toolbar().getLeftLayout()
                .getLayoutParams();
        leftLayoutParams.width = DimenUtil.dp2px(this,40);
        toolbar().getLeftLayout().setLayoutParams(leftLayoutParams);

        // reset() clears earlier bar settings before the white status bar with dark font is
        // applied. fitsSystemWindows(true) keeps the content clear of the status bar.
        mImmersionBar.reset().fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

}
