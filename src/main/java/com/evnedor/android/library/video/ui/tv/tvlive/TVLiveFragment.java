/*
 * Registers the live channel list at the router path /video/tv/live, reusing
 * LiveChannelListFragment and swapping only its row adapter for TVLiveAdapter.
 */
package com.evnedor.android.library.video.ui.tv.tvlive;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;

/**
 * 直播
 */
@Route(path = "/video/tv/live")
public class TVLiveFragment extends LiveChannelListFragment {

    @Override
    protected BaseAdapter adapter() {
        return new TVLiveAdapter();
    }
}
