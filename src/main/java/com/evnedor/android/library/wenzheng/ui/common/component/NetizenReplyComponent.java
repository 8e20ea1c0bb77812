/*
 * Lists user comments on a post in a `RecyclerView` whose adapter uses the converter for comment
 * type 22 for every row. `setNewData` replaces the list and scrolls toward the end, and
 * `setMoreData` appends a page. Taps on a row's `tv_zan` child reach this class as the adapter's
 * child-click listener and are forwarded to the registered `OnItemChildClickListener`. The caller
 * then calls `setZan` to flip the row's like state and count and refresh that row.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengItemConvertor;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

public class NetizenReplyComponent extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView mRecyclerView;
    private OnItemChildClickListener listener;
    private ThisAdapter mThisAdapter;

    public NetizenReplyComponent(Context context) {
        super(context);
        init(context);
    }

    public NetizenReplyComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.component_wenzheng_netizen_reply, this);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Nested scrolling is turned off so that, inside a scrolling parent, the parent handles
        // the scroll; `LinearSnapHelper` then settles a fling with one item centred.
        mRecyclerView.setNestedScrollingEnabled(false);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        // The adapter is created once here and kept in `mThisAdapter`; every data method below
        // goes through it.
        mThisAdapter = new ThisAdapter();
        mRecyclerView.setAdapter(mThisAdapter);
        mThisAdapter.setOnItemChildClickListener(this);
    }

    public class ThisAdapter extends BaseAdapter<WenZhengCommentModel> {
        @Override
        protected ItemConverter<WenZhengCommentModel> createItemConverter(int viewType) {
            // The view type is ignored, so every row uses the same comment converter.
            return WenZhengItemConvertor.getWenzhengCommentType(22);
        }
    }

    public void setNewData(List<WenZhengCommentModel> models) {
        mThisAdapter.setNewData(models);
        // Posted so the scroll runs after the adapter has taken the new list, using the fixed
        // index 10000 rather than the list size.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(10000);
            }
        });
    }

    public int getDataSize() {
        // Returns 0 when the adapter's list is null.
        return mThisAdapter.getData() == null ? 0 : mThisAdapter.getData().size();
    }

    public void setZan(int position, boolean zan) {
        // `get(position)` throws `IndexOutOfBoundsException` for a position outside the list; the
        // null check covers only a null element.
        WenZhengCommentModel wenZhengCommentModel = mThisAdapter.getData().get(position);
        if (wenZhengCommentModel != null) {
            wenZhengCommentModel.setZan(zan);
            String goodPoint = wenZhengCommentModel.getGetGoodPoint();
            // The like count must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException. For example, "7" becomes "8" when liked and "6" when unliked.
            Integer integer = Integer.valueOf(goodPoint);
            integer = zan ? integer + 1 : integer - 1;
            wenZhengCommentModel.setGetGoodPoint("" + integer);
            // Refreshes just this row so the new like state and count are redrawn.
            mThisAdapter.notifyItemChanged(position);
        }
    }

    public void setMoreData(List<WenZhengCommentModel> models) {
        // Appends to the existing rows instead of replacing them.
        mThisAdapter.addData(models);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            int id = view.getId();
            // Only clicks on a row's `tv_zan` view are forwarded; other child IDs are ignored, as
            // are all clicks when no listener is set.
            if (id == R.id.tv_zan) {
                listener.zan(adapter, position);
            }
        }
    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemChildClickListener {
        void zan(BaseQuickAdapter adapter, int position);
    }

}
