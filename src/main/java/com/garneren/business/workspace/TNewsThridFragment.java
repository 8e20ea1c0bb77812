/*
 * Hosts a news screen as a child fragment inside a container layout, inflating its view once and
 * returning the same view whenever the fragment's view is requested again. onCreateView inflates
 * the layout named by layoutResId and runs initView only on the first call. initView pads the top
 * view for the toolbar. It then builds the news fragment from an ARouter route with position 0 and
 * refresh turned on, and adds it to the container under the tag "NewsCenter" through the child
 * fragment manager.
 */
package com.garneren.business.workspace;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.resource.Routes;
import com.garneren.business.life.util.ViewUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class TNewsThridFragment extends RxFragment {


    private FrameLayout common_fragmenbnt_container;
    private View mRootView;
    private View viewTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the root view in a field means initView and its child transaction run at most
        // once per fragment instance; later calls skip straight to returning the stored view.
        if (mRootView == null) {
            // attachToRoot is false because the framework attaches the returned view to the
            // container itself.
            mRootView = inflater.inflate(layoutResId(), container, false);
            initView(mRootView);
        }
        return mRootView;
    }

    public int layoutResId() {
        return com.pingan.smt.R.layout.fragment_main_container;
    }

    public void initView(View view) {
        viewTop = view.findViewById(com.pingan.smt.R.id.viewTop);
        ViewUtils.setPaddingToolbar(viewTop, getContext(), "");

        common_fragmenbnt_container = ((FrameLayout) view.findViewById(com.pingan.smt.R.id.common_fragmenbnt_container));
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        NewsNavigation.listFirst();
        Fragment newsfragment = (Fragment) ARouter.getInstance().build(Routes.News.HOME_TAB3).
                withInt("position", 0).withBoolean("refreshState", true).navigation();
        // The add and commit are both skipped when the routed fragment instance is already
        // attached, so a commit only ever goes with an add.
        if (!newsfragment.isAdded()) {
            transaction.add(com.pingan.smt.R.id.common_fragmenbnt_container, newsfragment, "NewsCenter");
            transaction.commit();
        }

    }
}
