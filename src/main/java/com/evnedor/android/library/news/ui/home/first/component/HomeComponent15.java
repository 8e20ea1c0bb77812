/*
 * Fixed shortcut grid of six labelled icons laid out in a single row of six columns. Each icon
 * opens either a set web page or an in-app route. The content is built in initView and does not
 * depend on the model, so initData is empty and this block never changes its own visibility. The
 * adapter field is declared below the methods without an initializer because initView assigns it
 * during the superclass constructor.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.news.model.HomeListModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.ArrayList;
import java.util.List;

public class HomeComponent15 extends DefaultHomeComponent {
    private TextView tv_more;
    private TextView tv_title;
    private LinearLayout container;
    private RelativeLayout rl;
    private RecyclerView mRecyclerView;

    public HomeComponent15(Context context, HomeListModel model) {
        super(context, model);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_home_component_15;
    }

    @Override
    protected void initView(Context context) {
        tv_title = findViewById(R.id.tv_title);
        tv_more = findViewById(R.id.tv_more);
        container = findViewById(R.id.container);
        mRecyclerView = findViewById(R.id.RecyclerView);
        // The grid sits inside a scrolling page, so nested scrolling is turned off.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseAdapter<DataItem>() {
            @Override
            protected ItemConverter<DataItem> createItemConverter(int viewType) {
                return new ItemConverter<DataItem>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_list_home_component15;
                    }

                    @Override
                    public void convert(BaseViewHolder baseViewHolder, int position, DataItem model) {
                        // Loads a local drawable by its resource id with a corner radius of 5,
                        // then sets the label text.
                        GlideHelper.loadRound(baseViewHolder.getView(R.id.iv_logo), model.resouceID, 5);
                        baseViewHolder.setText(R.id.tv_name, model.name);
                    }
                };
            }
        };
        // The order of this list must match the switch in the click listener, because taps are
        // dispatched by index alone. Reordering entries here without also reordering the cases
        // would open the wrong target.
        List<DataItem> list = new ArrayList<DataItem>();
        list.add(new DataItem("看电视", R.drawable.icon_home_component15_0));
        list.add(new DataItem("听广播", R.drawable.icon_home_component15_1));
        list.add(new DataItem("读报纸", R.drawable.icon_home_component15_2));
        list.add(new DataItem("正直播", R.drawable.icon_home_component15_3));
        list.add(new DataItem("刷视频", R.drawable.icon_home_component15_4));
        list.add(new DataItem("星沙号", R.drawable.icon_home_component15_5));
        // Six columns for six entries keep every shortcut in one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0, 1, 2 and 5 open a web page, passing a title and false. Positions 3
                // and 4 use the same route path and differ only in the title extra. Any other
                // position does nothing.
                switch (position){
                    case 0:
                        ModulesNavigation.web("https://h5.portal.example/subsite/?appid=YOUR_APP_ID&subid=1605","看电视",false);
                    break;
                    case 1:
                        ModulesNavigation.web("https://h5.portal.example/subsite/?appid=YOUR_APP_ID&subid=1641","听广播",false);
                    break;
                    case 2:
                        ModulesNavigation.web("https://paper.example/pad/column/202207/20/node_A01.html","读报纸",false);
                        break;
                    case 3:
                        ARouter.getInstance()
                                .build("/news/wrap/a")
                                .withString("title", "正直播")//跳转的title
                                .navigation();
                        break;
                    case 4:
                        ARouter.getInstance()
                                .build("/news/wrap/a")
                                .withString("title", "短视频")//跳转的title
                                .navigation();
                        break;
                    case 5:
                        ModulesNavigation.web("https://accounts.example/index.php/home/Index/index.html","星沙号",false);
                        break;
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Left without an initializer; an initializer would run after the superclass constructor and
     * replace the adapter set in initView.
     */
    private BaseAdapter<DataItem> mAdapter;

    /**
     * One grid cell, holding its label text and the drawable resource id for its icon.
     */
    public static class DataItem {
        public String name;
        public int resouceID;

        public DataItem(String name, int resouceID) {
            this.name = name;
            this.resouceID = resouceID;
        }
    }


}
