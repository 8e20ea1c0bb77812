/*
 * Builds an account screen as a column of tappable rows and dividers inside a NestedScrollView,
 * and connects it to an injected AccountCenterPresenter. inject builds the NewsDagger component to
 * fill the presenter field, and getIPresenters returns that presenter to BaseFragment. initView
 * then fills mFrameLayout through addDefaultItem and addLine. The user is requested from
 * afterInitView with true and from onResume with false, and the presenter reports back through
 * loadUser. Every row helper writes into mFrameLayout, so initView must assign it before any
 * helper runs.
 */
package com.evnedor.android.library.news.ui.center;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter under the path /news/center, so it can be opened by that route string.
 */
@Route(path= "/news/center")
public class AccountCenterFragment extends BaseFragment
        implements AccountCenterContract.View, NestedScrollView.OnScrollChangeListener {

    /**
     * Receives every row and divider added by the helpers below; it stays null until initView
     * runs, and any helper called earlier fails with a NullPointerException.
     */
    protected LinearLayout mFrameLayout;

    /**
     * Set by inject through the component rather than constructed here; onResume guards against it
     * still being null.
     */
    @Inject
    protected AccountCenterPresenter mAccountCenterPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands the injected presenter to BaseFragment as a one-element list.
        return ListUtil.arrayList(mAccountCenterPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the component with an AsynCallModule bound to this fragment, then injects the
        // @Inject fields, including the presenter.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View contentLayout(LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_center, container, false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        // Both views come from the fragment_account_center layout, and the casts fail if those ids
        // point at views of other types.
        mFrameLayout = (LinearLayout) findViewById(R.id.frame);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.NestedScrollView);
        nestedScrollView.setOnScrollChangeListener(this);

        // Rows appear in the order they are added: first row, divider, second row, divider. Both
        // rows use the same icon resource.
        addDefaultItem(R.drawable.icon_account_center_aboutus, "我的收藏", new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                NewsNavigation.collect();
            }
        });
        addLine();
        addDefaultItem(R.drawable.icon_account_center_aboutus, "阅读日历", new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Passes this row's own title string as the argument, so changing the label also
                // changes what accountHistory receives.
                NewsNavigation.accountHistory("阅读日历");
            }
        });
        addLine();
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The first load passes true, and each later onResume repeats the request with false.
        mAccountCenterPresenter.loadUser(true);
    }

    @Override
    public void loadUser(AccountModel accountModel) {

    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps onResume from failing when it runs before the presenter has been injected.
        if (null != mAccountCenterPresenter) {
            mAccountCenterPresenter.loadUser(false);
        }
    }

    /**
     * Inflates one row, sets its icon and title, attaches the click listener and appends the row
     * to mFrameLayout, then returns the row so callers can adjust it. Because the row is inflated
     * with a null parent, its root layout_ attributes are dropped and mFrameLayout applies its
     * default layout params.
     */
    protected View addDefaultItem(@DrawableRes int id,
                                  String title,
                                  OnClickListener onClickListener) {
        View view = View.inflate(getContext(), R.layout.view_account_center_item, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.item_icon);
        imageView.setImageResource(id);

        TextView textView = (TextView) view.findViewById(R.id.item_title);
        textView.setText(title);

        ViewListen.setClick(view, onClickListener);

        mFrameLayout.addView(view);

        return view;
    }

    protected View addLine() {
        View view = new View(getContext());
        // The divider spans the full width and is exactly one pixel high, with only a left margin
        // taken from the dp_8 dimension, so it starts indented from the left edge.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        layoutParams.setMargins(margin, 0, 0, 0);
        view.setBackgroundResource(R.color.line);
        mFrameLayout.addView(view, layoutParams);

        return view;
    }

    /**
     * A thicker separator that spans the full width, with the dp_8 dimension as its height and no
     * margin.
     */
    protected View addGroupLine() {
        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.dp_8));
        view.setBackgroundResource(R.color.line);
        mFrameLayout.addView(view, layoutParams);

        return view;
    }

}
