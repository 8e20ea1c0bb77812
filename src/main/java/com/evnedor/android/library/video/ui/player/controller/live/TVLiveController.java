/*
 * Configures the playback controller for live TV. After the base controller builds its views, it
 * shows the seek bar, both time labels and the refresh button, and hides the play-state hint.
 */
package com.evnedor.android.library.video.ui.player.controller.live;

import android.support.annotation.NonNull;
import android.view.View;

import com.evnedor.android.library.video.ui.player.controller.DefaultAbstractController;
import com.dueeeke.videoplayer.player.IjkVideoView;

public class TVLiveController extends DefaultAbstractController {

    public static String PLAY_STATE_HINT = "正在直播";

    public TVLiveController(@NonNull IjkVideoView ijkPlayer) {
        super(ijkPlayer);
    }

    @Override
    protected  void afterInitView() {
        super.afterInitView();
        seekBarProgress.setVisibility(View.VISIBLE);
        textTimeCurrent.setVisibility(View.VISIBLE);
        textTimeTotal.setVisibility(View.VISIBLE);
        // The hint is hidden here, yet its text is still set to the same value that
        // PLAY_STATE_HINT holds.
        textPlayStateHint.setVisibility(View.GONE);
        textPlayStateHint.setText("正在直播");
        imageRefresh.setVisibility(View.VISIBLE);
    }

}
