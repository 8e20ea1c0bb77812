// Stand-in for the dueeeke player's IjkPlayer (com.dueeeke.videoplayer, not served): the player
// wrapper over the IjkMediaPlayer stand-in (a renderer: it decodes nothing).
package com.dueeeke.videoplayer.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayer {
    protected final Context mAppContext;
    protected IjkMediaPlayer mMediaPlayer;

    public IjkPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public void initPlayer() {
        mMediaPlayer = new IjkMediaPlayer();
    }

    public void setDataSource(String path) {
        mMediaPlayer.setDataSource(path);
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void release() {
        mMediaPlayer.release();
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }
}
