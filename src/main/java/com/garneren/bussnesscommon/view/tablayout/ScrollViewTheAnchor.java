/*
 * Keeps a `TabLayout` and a `GroupScrollView` of anchor views in step, with anchor index equal to
 * tab position. Selecting a tab smooth-scrolls to its anchor unless a touch is in progress.
 * Scrolling after a drag moves the tab indicator to the deepest anchor reached, allowing for a
 * covering header. Touch events update the shared `state` and `tagFlag`, which decide which
 * direction of syncing is allowed. The constructor registers this object on both views.
 */
package com.garneren.bussnesscommon.view.tablayout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.garneren.lib.widget.GroupScrollView;

import java.util.ArrayList;

public class ScrollViewTheAnchor implements TabLayout.OnTabSelectedListener, GroupScrollView.ScrollViewListener, View.OnTouchListener {
    //锚点集合
    private ArrayList<View> mAimingPointList;
    //外层的TabLayout
    private TabLayout mOutside_tab;
    private GroupScrollView mScrollView;
    //上下文
    private Context mContext;
    //上方遮挡布局高度
    private float mCoverHeight;
    /**
     * Holds the last touch action, with CANCEL stored as UP. It starts at 1 (ACTION_UP), so tab
     * clicks scroll before any touch.
     */
    private int state = 1;
    /**
     * Set by a drag and cleared by a tab selection, so scrolling caused by a tab click does not
     * move the indicator back.
     */
    private boolean tagFlag;

    public ScrollViewTheAnchor(TabLayout outside_tab, GroupScrollView scrollView,
                               ArrayList<View> aimingPointList, Context mContext,
                               float coverHeight) {
        this.mOutside_tab = outside_tab;
        this.mScrollView = scrollView;
        this.mAimingPointList = aimingPointList;
        this.mContext = mContext;
        // Stored in pixels, converted once from dp.
        this.mCoverHeight = dip2px(mContext,coverHeight);

        mOutside_tab.addOnTabSelectedListener(this);
        mScrollView.setScrollViewListener(this);
        mScrollView.setOnTouchListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tagFlag = false;
        int position = tab.getPosition();
        if(state == 1){
            // The anchor top is offset by 15 px. Skipped while a finger is down or moving, since
            // `state` is then not UP.
            mScrollView.smoothScrollTo(0, mAimingPointList.get(position).getTop() - 15);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    public static int dip2px(Context context, float dipValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest. At density 3, 48 dp gives 144.5, which truncates to 144
        // px.
        return (int) (dipValue * scale + 0.5F);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to the scroll view.
        state = event.getAction() == MotionEvent.ACTION_CANCEL ? MotionEvent.ACTION_UP : event.getAction();
        if (event.getAction() == MotionEvent.ACTION_MOVE){
            tagFlag = true;
        }

        return false;
    }

    @Override
    public void onScrollChanged(GroupScrollView scrollView, int x, int y, int oldx, int oldy) {
        //得到这个时候滑动的距离
        int outsideTabScrollY = mScrollView.getScrollY();
        for (int i=0;i < mAimingPointList.size();i++){
            // Walks anchors from last to first, so the first hit is the deepest one reached. With
            // tops 0, 800, 1600, a 100 px cover and scrollY 750, 850 ≥ 800 selects tab 1.
            int position = mAimingPointList.size() - i - 1;

            //当前锚点
            int m1 = mAimingPointList.get(position).getTop();
            //最后一个锚点被滑过后的距离
            int m2 = mAimingPointList.get((mAimingPointList.size() - 1)).getTop();
            //大于这个距离 那就固定在最后一个
            if (outsideTabScrollY > m2){
                // Snaps back to the last anchor's top, so content past it cannot stay in view.
                mScrollView.smoothScrollTo(0,m2);
            }

            // Only a drag sets `tagFlag`, so tab-driven smooth scrolls leave the indicator alone.
            if (outsideTabScrollY + mCoverHeight >= m1 && tagFlag) {
                mOutside_tab.setScrollPosition(position, 0, true);
                break;
            }
        }

    }

    @Override
    public void onScrollStop(boolean clampeAD) {

    }
}
