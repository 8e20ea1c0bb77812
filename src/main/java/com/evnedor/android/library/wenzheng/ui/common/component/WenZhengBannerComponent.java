/*
 * A header that pairs an advertisement Banner with a vertical list of AuthorModle entries whose
 * rows share the banner's height. init() creates the banner, sizes it from the screen width, and
 * derives recHead, the pixel height the list may fill. setNewData() divides that height among up
 * to four rows, and the adapter applies it to each row as it binds. showBanner() attaches ad
 * models and starts the rotation. Banner clicks and author row clicks both go to one
 * onWenZhengBannerListener, which is read when the click happens.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.AdvertisementView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.ReflectUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class WenZhengBannerComponent extends LinearLayout {
    private Banner mBanner;
    private RecyclerView mRecyclerView;
    private LinearLayout container;
    private LinearLayout container2;

    private BaseAdapter<AuthorModle> mAdaper;
    /**
     * recHead is the height left for the list and is set once in init(); itemHead is the per-row
     * height, recomputed by setNewData() and read while rows bind.
     */
    private int recHead;
    private int itemHead;

    public WenZhengBannerComponent(Context context) {
        super(context);
        init(context);
    }

    public void setListener(onWenZhengBannerListener listener) {
        this.listener = listener;
    }

    private onWenZhengBannerListener listener;

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.component_wenzheng_banner, this);
        container = (LinearLayout) findViewById(R.id.container);
        container2 = (LinearLayout) findViewById(R.id.container2);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        mAdaper = new BaseAdapter<AuthorModle>() {
            @Override
            protected ItemConverter<AuthorModle> createItemConverter(int viewType) {
                return new ItemConverter<AuthorModle>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_wenzheng_banner;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, final int position, final AuthorModle item) {
                        // Every row takes the shared itemHead height, so the bound rows together
                        // fill recHead; the row label comes from getResUnitName().
                        holder.itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHead));
                        holder.setText(R.id.tv_name, item.getResUnitName());
                    }
                };
            }
        };
        mAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored when the item comes back null or no listener is set.
                AuthorModle m = (AuthorModle) adapter.getItem(position);
                if (m != null && listener != null) {
                    listener.onAuthorItemClick(m, position);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        mRecyclerView.setAdapter(mAdaper);

        // mBanner starts null, so the banner is created and configured here during init().
        if (mBanner == null) {
            mBanner = AdvertisementView.create(getContext(), 4);
            int[] size = DimenUtil.getScreenSize(context);
            // The banner width is 76% of the screen width minus 20 dp, and its height is 0.637 of
            // that width. On a 1080 px screen where 20 dp is 60 px and 25 dp is 75 px: width =
            // (1080 - 60) * 0.76 = 775, height = (int)(775 * 0.637) = 493, and recHead = 493 - 75
            // = 418.
            final int width = (int) ((size[0] - DimenUtil.dp2px(context, 20)) * 0.76);

            recHead = (int) (width * 0.637f) - DimenUtil.dp2px(context, 25);

            final LayoutParams params = new LayoutParams(width, (int) (width * 0.637f));
            mBanner.setLayoutParams(params);
            mBanner.setBannerStyle(1);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (listener != null) {
                        listener.OnWenZhengBannerClick(position);
                    }
                }
            });

            // container2 spans the full width at the same height as the banner.
            LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (width * 0.637f));
            container2.setLayoutParams(params2);

            container.addView(mBanner);
            // Banner's titleBackground and titleView are reached by field name through
            // ReflectUtil; a null titleView is left unstyled.
            ReflectUtil.setField(Banner.class, "titleBackground", mBanner, Color.WHITE);
            View titleView = (View) ReflectUtil.getFieldValue(Banner.class, "titleView", mBanner);
            if (titleView != null) {
                titleView.setBackgroundResource(R.drawable.bg_ad);
            }

        }
    }

    public void showBanner(List<ADModel> models) {
        // A null list is ignored; otherwise the ads are attached and the banner starts.
        if (models != null) {
            AdvertisementView.attach(mBanner, models);
            mBanner.start();
        }
    }

    public void setNewData(List<AuthorModle> models) {
        // Null or empty lists are ignored and the old rows stay. With recHead at 418, four or more
        // items give rows of 418 / 4 = 104 px, and three items give 139 px each. itemHead is set
        // before setNewData so the rebind uses the new height.
        if (models != null && models.size() > 0) {
            if (models.size() >= 4) {
                itemHead = recHead / 4;
            } else {
                itemHead = recHead / models.size();
            }
            mAdaper.setNewData(models);
        }
    }


    public interface onWenZhengBannerListener {
        void OnWenZhengBannerClick(int position);

        void onAuthorItemClick(AuthorModle model, int position);
    }
}
