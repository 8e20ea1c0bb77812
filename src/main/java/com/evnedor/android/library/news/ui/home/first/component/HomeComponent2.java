/*
 * Shows a list of news items as a vertical marquee in which each scrolling row carries two
 * headlines. initView finds the marquee view and then parses the model's "news" JSON array.
 * Consecutive items are paired, one row view is inflated per pair, and the whole list is handed to
 * the marquee at once. Tapping a headline opens that item through NewsNavigation. onResume and
 * onPause start and stop the marquee timer.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.marquee.VerticalMarqueeLayout;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeComponent2 extends DefaultHomeComponent {


    /**
     * Holds the marquee container found in initView. It is the parent used when inflating each
     * row, and the lifecycle methods start and stop its timer.
     */
    private VerticalMarqueeLayout marqueeRoot;

    public HomeComponent2(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Context context) {
        // The marquee view must be looked up before initData2 runs, because initData2 passes the
        // inflated rows to it; data loading is done here for that reason and initData is left
        // empty.
        marqueeRoot = findViewById(R.id.marqueeLayout);
        initData2(context);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_2;
    }

    private void initData2(Context context) {
        // With no model or no data object the method returns without touching visibility, so the
        // component keeps whatever visibility it already had.
        if (model == null || model.getData() == null) {
            return;
        }

        String newsString = model.getData().getString("news");
        List<NewsListModel> newList = JsonUtil.parseArray(newsString, NewsListModel.class);

        if (newList != null && newList.size() > 0) {
            // Each array holds two consecutive items. For five items the loop builds [0,1], [2,3]
            // and [4,null], which gives three marquee rows.
            ArrayList<NewsListModel[]> datalist = new ArrayList<>();
            NewsListModel[] models = null;
            for (int i = 0; i < newList.size(); i++) {
                if (i % 2 == 0) {//偶数

                    // A new pair is started at every even index, and the next odd index fills its
                    // second slot.
                    models = new NewsListModel[2];
                    models[0] = newList.get(i);

                    // An even index that is also the last one has no partner, so its half-filled
                    // pair is added here; otherwise it would be dropped.
                    if (i == newList.size() - 1)
                        datalist.add(models);

                } else {
                    // On an odd index, models still refers to the pair created at the index just
                    // before it.
                    models[1] = newList.get(i);
                    datalist.add(models);
                }
            }
            if (datalist != null) {
                List<View> views = new ArrayList<>();
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (int i = 0; i < datalist.size(); i++) {
                    View view = inflateView(inflater, datalist.get(i));
                    views.add(view);
                }
                marqueeRoot.setViewList(views);
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Builds one marquee row from a pair. Each non-null slot sets its text view's title, makes it
     * visible and opens that item on click. A null second slot leaves tv_2 as the layout defines
     * it. The method returns null only when the array is null or has fewer than two slots.
     */
    private View inflateView(LayoutInflater inflater, NewsListModel[] datelist) {
        LayoutInflater inflater2 = inflater == null ? LayoutInflater.from(getContext()) : inflater;
        // Passing marqueeRoot with attachToRoot false gives the row layout parameters from that
        // parent without adding it; the marquee adds the rows itself via setViewList.
        View view = inflater2.inflate(R.layout.marquee_item2, marqueeRoot, false);
        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);

        if (datelist != null && datelist.length >= 2) {
            if (datelist[0] != null) {
                tv1.setText(datelist[0].getTitle());
                tv1.setVisibility(View.VISIBLE);
                ViewListen.setClick(tv1, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        NewsNavigation.listItemNavigation(datelist[0]);
                    }
                });
            }
            if (datelist[1] != null) {
                tv2.setText(datelist[1].getTitle());
                tv2.setVisibility(View.VISIBLE);

                ViewListen.setClick(tv2, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        NewsNavigation.listItemNavigation(datelist[1]);
                    }
                });
            }
        } else {
            return null;
        }
        return view;
    }

    private View inflateView(LayoutInflater inflater, VerticalMarqueeLayout marqueeRoot, String imgUrl,
                             String title) {
        LayoutInflater inflater2 = inflater == null ? LayoutInflater.from(getContext()) : inflater;
        View view = inflater2.inflate(R.layout.marquee_item, marqueeRoot, false);
        FixImageView iv_logo = view.findViewById(R.id.iv_logo);
        TextView tv_title = view.findViewById(R.id.tv_title);
        GlideHelper.loadRound(iv_logo, imgUrl, 3);
        tv_title.setText(title);
        return view;
    }


    @Override
    public void onResume() {
        if (marqueeRoot != null) {
            // The timer is stopped before it is started, so each resume begins from a stopped
            // timer rather than calling start on a running one.
            marqueeRoot.stopTimer();
            marqueeRoot.startTimer();
        }
    }

    @Override
    public void onPause() {
        if (marqueeRoot != null) {
            marqueeRoot.stopTimer();
        }
    }
}
