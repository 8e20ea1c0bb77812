/*
 * Shows a list of live channels through the parent list fragment, with type set to "3", and
 * reloads it whenever an UpdateLiveDataEvent arrives. Tapping a row opens the live details screen
 * for that channel. The class is registered for routing under the "/video/live/list/channel2"
 * path.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.event.UpdateLiveDataEvent;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;

import io.reactivex.functions.Consumer;

@Route(path = "/video/live/list/channel2")
public class LiveChannelListFragment2 extends LiveChannelListFragment {
    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before super.initView, so anything the parent reads from type during its own
        // setup already sees "3".
        type = "3";
        super.initView(view, savedInstanceState);
        // Every UpdateLiveDataEvent received after this registration calls refresh with
        // Resource.API.PAGE.
        registe(UpdateLiveDataEvent.class, new Consumer<UpdateLiveDataEvent>() {
            @Override
            public void accept(UpdateLiveDataEvent updateLiveDataEvent) throws Exception {
                refresh(Resource.API.PAGE);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveChannelModel item = (LiveChannelModel) adapter.getItem(position);
        // getItem can return null for a position without data, and the click is then ignored.
        if (item == null)
            return;
        VideoNavigation.LiveDetailsActivity(item);
    }
}
