/*
 * Callbacks for paging events: setup finished, a page released along with its direction, and a
 * page selected.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);


}
