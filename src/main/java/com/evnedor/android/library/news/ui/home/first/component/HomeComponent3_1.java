/*
 * Shows the model's "ads" JSON array as a banner carousel and opens the tapped ad through
 * NewsNavigation. initView builds the banner in code, keeps it hidden and inserts it at the top of
 * the layout's container. initData then fills the banner, shows it and starts it when at least one
 * ad parses. The list field is shared with the click callback, which uses it to map a banner
 * position to an ad.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.AdvertisementView;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeComponent3_1 extends DefaultHomeComponent implements OnBannerListener {


    private Banner mBanner;

    public HomeComponent3_1(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected void initData() {
        // This relies on initView having already created mBanner. With no ads the banner simply
        // stays GONE, while the component itself keeps its visibility.
        if (model == null || model.getData() == null) return;
        String adsString = model.getData().getString("ads");
        list = JsonUtil.parseArray(adsString, ADModel.class);
        if (list != null && list.size() > 0) {
            AdvertisementView.attach(mBanner, list);
            mBanner.setVisibility(VISIBLE);
            mBanner.start();
        }
    }


    private List<ADModel> list;
    private LinearLayout container;

    @Override
    protected void initView(Context context) {
        container = findViewById(R.id.container);
        DimenUtil.dp2px(getContext(), 8f);
        int[] space = new int[]{0, 0, 0, 0};
        mBanner = AdvertisementView.createInRecyclerView(getContext(), space, 0.207f, 0);
        // The banner starts hidden so an empty or failed ad list shows nothing.
        mBanner.setVisibility(GONE);
        mBanner.setBannerStyle(0);
        mBanner.setOnBannerListener(this);
        // Index 0 puts the banner before any views the layout already placed in the container.
        container.addView(mBanner, 0);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_3;
    }

    @Override
    public void OnBannerClick(int position) {
        // Guards against clicks before any ads are loaded. The position is then used directly as
        // an index into the same list the banner was built from.
        if (list == null || list.size() <= 0) {
            return;
        }
        ADModel adModel = list.get(position);
        NewsNavigation.adNavigation(adModel);
    }
}
