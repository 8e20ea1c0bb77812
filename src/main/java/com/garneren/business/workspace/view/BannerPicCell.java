package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import com.garneren.lib.widget.tangram.util.ConfigUtils;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * A picture of a banner card (CsBaseConfigurableFragment.getBanner): a "res://" picture or one
 * loaded from its url; a tap goes out on the engine's bus as "onBannerItemClick" with the
 * picture's name, link and service id.
 */
public class BannerPicCell extends BaseCell<ImageView> {
    public static final String TYPE = "component-bannerPic";

    @Override
    public void bindView(@NonNull ImageView view) {
        super.bindView(view);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Integer res = ConfigUtils.getDrawableFromUrl(view.getContext(), optStringParam("picUrl"));
        if (res != null) {
            view.setImageResource(res);
        } else {
            doLoadImageUrl(view, optStringParam("picUrl"));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayMap<String, String> args = new ArrayMap<>();
                args.put("picName", optStringParam("picName"));
                args.put("picSkipUrl", optStringParam("picSkipUrl"));
                args.put("serviceId", optStringParam("serviceId"));
                serviceManager.getService(BusSupport.class).post(BusSupport.obtainEvent("onBannerItemClick", id, args, null));
            }
        });
    }
}
