/*
 * Extends IjkPlayer only to expose its protected mMediaPlayer, so callers can reach the underlying
 * IjkMediaPlayer directly.
 */
package com.evnedor.android.library.video.ui.player;

import android.content.Context;

import com.dueeeke.videoplayer.player.IjkPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DTIjkPlayer extends IjkPlayer {

    public DTIjkPlayer(Context context) {
        super(context);
    }

    public IjkMediaPlayer getPlayer(){
       return mMediaPlayer;
    }
}
