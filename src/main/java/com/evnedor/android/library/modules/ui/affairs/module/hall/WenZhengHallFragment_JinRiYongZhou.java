/*
 * Registers a router path for a variant of the hall fragment that, once the parent's setup has
 * run, shows a different drawable in the image_qustion view.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvelio.android.base.framework.R;

@Route(path = "/modules/wenzheng/tab/hall/jinriyongzhou")
public class WenZhengHallFragment_JinRiYongZhou extends WenZhengHallFragment {

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The parent's setup runs first, so the image is replaced only after that setup has
        // finished with the same view.
        super.afterInitView(view, savedInstanceState);

        ImageView image_qustion = (ImageView) findViewById(R.id.image_qustion);
        image_qustion.setImageResource(R.drawable.icon_wenzheng_main_zhengwu);
    }

}
