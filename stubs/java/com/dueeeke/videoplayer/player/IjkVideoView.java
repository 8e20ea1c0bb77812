// Stand-in for the dueeeke player's IjkVideoView (com.dueeeke.videoplayer, not served): a view that
// takes the video URL and reports the play state; playback goes to the IjkPlayer stand-in, which
// decodes nothing (a renderer), so the view stays blank.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IjkVideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private IjkPlayer player;
    private String url;
    private int currentPlayState = STATE_IDLE;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Starts the URL set; without one the state is STATE_ERROR. */
    public void start() {
        if (url == null) {
            currentPlayState = STATE_ERROR;
            return;
        }
        if (player == null) {
            player = new IjkPlayer(getContext());
            player.initPlayer();
            player.setDataSource(url);
        }
        player.start();
        currentPlayState = STATE_PLAYING;
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            currentPlayState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (player != null && currentPlayState == STATE_PAUSED) {
            player.start();
            currentPlayState = STATE_PLAYING;
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        currentPlayState = STATE_IDLE;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public int getCurrentPlayState() {
        return currentPlayState;
    }
}
