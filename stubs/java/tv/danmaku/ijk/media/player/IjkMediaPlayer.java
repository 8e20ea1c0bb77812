// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk, not served; a native decoder): a plain
// player that takes the data source and keeps the playing state that callers read. It decodes nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    private String dataSource;
    private boolean playing;

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void start() {
        playing = dataSource != null;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        dataSource = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
