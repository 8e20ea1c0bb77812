package com.evnedor.android.library.video.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.VideoModel;
import com.evnedor.android.library.video.model.VodListModel;
import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;

/**
 * Routes into the video, live and VOD screens; the extra keys are the names the screens read.
 */
public class VideoNavigation {

    /** The player fragment of a PlayerModel (its type and URLs). */
    public static BaseFragment player(PlayerModel model) {
        return (BaseFragment) ARouter.getInstance().build("/video/player/fragment").withParcelable("model", model).navigation();
    }

    /** The full-screen player of a PlayerModel. */
    public static void simplePlayer(PlayerModel model) {
        ARouter.getInstance().build("/video/player/simple").withParcelable("model", model).navigation();
    }

    /** TV ("1") or radio ("2"): the channels and their programme list. */
    public static Object dianboTvAndBroadcast(String type) {
        return ARouter.getInstance().build("/video/dianbo/tv").withString("type", type).navigation();
    }

    /** The live channels of a type: "1" TV, "2" radio, "3" activities. */
    public static Object liveList(String type) {
        return ARouter.getInstance().build("/video/live/list/channel").withString("type", type).navigation();
    }

    /** The VOD programmes of an app section. */
    public static Object vodList(String app) {
        return ARouter.getInstance().build("/video/vod/list").withString("App", app).navigation();
    }

    /** Hot videos (by hot-content id). */
    public static Object videoList(String hotConID) {
        return ARouter.getInstance().build("/video/video/list").withString("HotConID", hotConID).navigation();
    }

    /** A TV or radio live room. */
    public static void liveMain(LiveChannelModel model) {
        ARouter.getInstance().build("/video/live/main").withString("data", model.getID()).withParcelable("model", model).navigation();
    }

    /** A live room with its playback list. */
    public static void liveMain2(LiveChannelModel model) {
        ARouter.getInstance().build("/video/live/main2").withParcelable("data", model).withString("ID", model.getID())
                .withString("type", model.getLiveType()).navigation();
    }

    /** An image-text live. */
    public static void LiveDetailsActivity(LiveChannelModel model) {
        ARouter.getInstance().build("/video/live/detail2").withParcelable("model", model).navigation();
    }

    public static void videoDetails(VideoModel model) {
        ARouter.getInstance().build("/video/video/list/details").withParcelable("model", model).navigation();
    }

    public static void vodChild(VodListModel model) {
        ARouter.getInstance().build("/video/vod/list/child").withParcelable("data", model).withString("VODType", model.getVODType())
                .withString("ID", model.getID()).withString("ProgramName", model.getProgramName()).navigation();
    }

    public static void vodDetails(VodProgramModel model) {
        ARouter.getInstance().build("/video/vod/details").withParcelable("model", model).navigation();
    }

    public static void persionVideoList(String userGUID) {
        ARouter.getInstance().build("/video/pvlist/list").withString("userGUID", userGUID).navigation();
    }

    public static Object navigation(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
