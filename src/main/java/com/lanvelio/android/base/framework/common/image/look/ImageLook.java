/*
 * Opens the image viewer screen through ARouter with the list, the start index and one caption.
 */
package com.lanvelio.android.base.framework.common.image.look;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public final class ImageLook {

    private ImageLook() {
    }

    /** Opens the image viewer (route /framework/image/look) at image among images, with a text. */
    public static void look(String image, List<String> images, String content) {
        // Copied into an ArrayList so it can travel as a Serializable extra; when image is not in
        // the list, indexOf gives -1 and the viewer starts at 0.
        ArrayList<String> list = new ArrayList<>(images);
        ARouter.getInstance().build("/framework/image/look")
                .withSerializable("images", list)
                .withInt("index", Math.max(0, list.indexOf(image)))
                .withString("content", content)
                .navigation();
    }
}
