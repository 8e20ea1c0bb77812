/*
 * Shows one account: a header filled from the presenter's detail, a follow button, and a tabbed
 * pager of its content. initView reads the ID from the "data" extra and builds the button and the
 * tabs, then afterInitView asks for the detail. The button label is always read from
 * SubscriptionUtil.isGz, and again after every add or cancel answer, rather than taken from the
 * answer's flag. The tabs come from navigation routes; a null route drops its title as well, so
 * titles and pages stay aligned.
 */
package com.evnedor.android.library.subscription.ui.detial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One account (extra "data": its ID): its header with follow/unfollow, and tabs of its posts,
 * questions, activities and small videos.
 */
@Route(path = "/subscription/detail")
public class SubcriptionDetailActivity extends ToolbarActivity implements SubcriptionDetailContract.View {

    @Inject
    SubcriptionDetailPresenter mPresenter;

    /**
     * The account ID from the "data" extra, used for follow state, the tabs and the detail
     * request.
     */
    private String mId;
    private TextView mFollow;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.subscription_activity_detail, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerSubscriptionDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        // Must be read before showFollow and the tab routes below, since both use it.
        mId = getIntent().getStringExtra("data");
        mFollow = findViewById(R.id.subscription_follow);
        // The first label comes from the local follow state, before any network answer.
        showFollow();
        ViewListen.setClick(mFollow, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A user who is not logged in gets the login screen, and no follow request is
                // sent.
                if (!AccountHelper.getInstance().isLogin()) {
                    AccountHelper.accountLogin();
                    return;
                }
                // The same button toggles: a followed account is cancelled, any other is added.
                if (SubscriptionUtil.isGz(mId)) {
                    mPresenter.cancel(mId);
                } else {
                    mPresenter.add(mId);
                }
            }
        });
        // Two parallel lists; addPage grows both together, so title i always names page i.
        final List<String> titles = new ArrayList<>();
        final List<Fragment> pages = new ArrayList<>();
        // The cast matches addPage's Fragment parameter.
        addPage(titles, pages, "动态", (Fragment) SubscriptionNavigation.DongTaiFragment(mId));
        addPage(titles, pages, "问答", SubscriptionNavigation.WenDaFragment(mId));
        addPage(titles, pages, "互动", SubscriptionNavigation.HuDongFragment(mId));
        addPage(titles, pages, "小视频", SubscriptionNavigation.SmallFragment(mId));
        ViewPager pager = findViewById(R.id.subscription_pager);
        // The adapter reads the captured lists, which are not changed after this point, so
        // getCount stays stable.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        ((TabLayout) findViewById(R.id.subscription_tab)).setupWithViewPager(pager);
    }

    /** A route that has no target (the small videos where that module is absent) gives no tab. */
    private static void addPage(List<String> titles, List<Fragment> pages, String title, Fragment page) {
        // A null page adds neither a title nor a page, so the tab count equals the number of
        // non-null routes.
        if (page != null) {
            titles.add(title);
            pages.add(page);
        }
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The detail is requested only after initView has found the views that getDetail fills.
        mPresenter.getDetail(mId);
    }

    private void showFollow() {
        mFollow.setText(SubscriptionUtil.isGz(mId) ? "已关注" : "关注");
    }

    @Override
    public void getDetail(ResUnitListBean guanzhu) {
        // A null answer shows an error toast and leaves the header as laid out.
        if (guanzhu == null) {
            ToastHelper.toastError("加载失败");
            return;
        }
        // The account name is shown in both the toolbar and the header.
        toolbar().setTitle(guanzhu.getResUnitName());
        ((TextView) findViewById(R.id.subscription_title)).setText(guanzhu.getResUnitName());
        ((TextView) findViewById(R.id.subscription_sub)).setText(guanzhu.getDescription());
        GlideHelper.loadCircle(findViewById(R.id.subscription_icon), guanzhu.getPicUrl());
    }

    @Override
    public void cancel(boolean b) {
        if (b) {
            ToastHelper.toastSucceed("取消关注成功");
        } else {
            ToastHelper.toastError("取消关注失败");
        }
        // Runs on success and failure alike, so the label always shows the stored follow state.
        showFollow();
    }

    @Override
    public void add(boolean b) {
        if (b) {
            ToastHelper.toastSucceed("关注成功");
        } else {
            ToastHelper.toastError("关注失败");
        }
        showFollow();
    }
}
