/*
 * Static helpers that open the small-video screens through ARouter by path, packing each argument
 * as an extra under its own key. Each returns whatever ARouter's navigation() yields for that
 * path.
 */
package com.evnedor.android.library.smallvideo.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoNavigation {
    /**
     * 视频列表
     */
    public static Object list(String ResUnitID) {
        // The list screen receives only the ResUnitID string, under the key "ResUnitID".
        return ARouter.getInstance().build("/smallvideo/list")
                .withString("ResUnitID", ResUnitID)
                .navigation();
    }

    /**
     * 视频評論
     */
    public static Object VideoCommentAcitivity(String VideoID, String count) {
        // Both VideoID and count are passed as strings, so callers format the comment count
        // themselves.
        return ARouter.getInstance().build("/smallvideo/videocomment")
                .withString("VideoID", VideoID)
                .withString("count", count)
                .navigation();
    }

    /**
     * 视频详情
     */
    public static Object SmallVideoDetailActivity(List<SmallVideoModel> dataList, int position) {
        // The list is copied into a new ArrayList because withParcelableArrayList takes an
        // ArrayList. A null dataList throws from the ArrayList constructor before navigation
        // starts.
        return ARouter.getInstance().build("/smallvideo/detail")
                .withParcelableArrayList("dataList", new ArrayList<>(dataList))
                .withInt("position", position)
                .navigation();
    }
}
