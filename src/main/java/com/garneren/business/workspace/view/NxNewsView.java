/*
 * Hosts a news home fragment inside a card. After the layout is inflated, initAddFragment sets the
 * root frame's height and gets the fragment through an ARouter route with refresh disabled and
 * position 0. It then places the fragment into the container through the given fragment's child
 * fragment manager. refresh asks that fragment to reload its data, so it depends on
 * initAddFragment having run.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment2;
import com.evnedor.android.library.resource.Routes;
import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class NxNewsView extends BaseCardView {

    FrameLayout rootFL;
    RelativeLayout containerRL;
    NewsHomeFragment2 newsHomeFragment;
    Context mContext;


    public NxNewsView(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void initViews(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.cell_item_nx_news, this);
        rootFL = (FrameLayout) findViewById(R.id.cell_item_nx_news_root);
        containerRL = (RelativeLayout) findViewById(R.id.cell_item_nx_news_container); //利用findViewById找到对应view
    }

    public void initAddFragment(Fragment rootFragment,int fragmentHeight){
        // Sets a static flag on the fragment class before the fragment is built; being static, it
        // applies to every instance, not just this one.
        NewsHomeFragment2.ifShowEmty = true;
        // Changes the existing layout params in place; the new height shows once the view is laid
        // out again.
        rootFL.getLayoutParams().height = fragmentHeight;
        newsHomeFragment = (NewsHomeFragment2) ARouter.getInstance()
                .build(Routes.News.HOME_TAB2)
                .withBoolean("enableRefresh",false)
                .withInt("position", 0)
                .navigation();
        // Exceptions from the transaction are caught and ignored, so a failure here leaves the
        // container without the fragment.
        try {
            // The container's id is the transaction target. commitAllowingStateLoss lets the
            // commit go through even after the host fragment's state has been saved.
            rootFragment.getChildFragmentManager().beginTransaction().replace(containerRL.getId(),newsHomeFragment).commitAllowingStateLoss();
            rootFragment.getChildFragmentManager().beginTransaction().show(newsHomeFragment);
        } catch (Exception e) {
        }

    }

    public void refresh(){
        //刷新
        newsHomeFragment.refreshData();
    }

}
