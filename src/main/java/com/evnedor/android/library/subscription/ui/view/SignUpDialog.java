/*
 * Shows a bottom sheet for signing up to an activity: the activities appear in a two-column grid,
 * and the user picks one and enters a name and phone number. Tapping a card toggles it as the
 * single selection, and the amount field shows that activity's money, or 0 when its status is "0".
 * The commit button checks, in order, for a selection, a name, a phone number and a valid mobile
 * number format, and shows a toast for the first check that fails. When all checks pass it hands
 * the selected model, name and phone to the commit callback and leaves the dialog open. The list
 * arrives through setData, which needs the adapter that initView creates.
 */
package com.evnedor.android.library.subscription.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.util.DataUtils;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.dialog.AbstractBottomDialog;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.List;

public class SignUpDialog extends AbstractBottomDialog {

    /**
     * Kept for building the grid layout manager in initView.
     */
    private Context mContext;
    private RecyclerView rv;
    private Adapter mAdapter;
    private TextView tv_count;
    private EditText et_name;
    private EditText et_phone;
    /**
     * Optional; if it is unset, a commit that passes every check does nothing.
     */
    private OnCommitClick mOnCommitClick;


    public SignUpDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    public void setOnCommitClick(OnCommitClick onCommitClick) {
        mOnCommitClick = onCommitClick;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_signup;
    }

    @Override
    protected void initView(View rootView) {
        tv_count = (TextView) rootView.findViewById(R.id.tv_count);
        et_name = (EditText) rootView.findViewById(R.id.et_name);
        et_phone = (EditText) rootView.findViewById(R.id.et_phone);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new Adapter();
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects the tapped card, or clears the selection if the card was already
                // selected, then redraws the grid.
                mAdapter.setPositon(position);
                HdHuodongModel o = ((HdHuodongModel) adapter.getData().get(position));
                tv_count.setText(o.getMoney());
                // Status "0" shows an amount of 0; any other status shows the activity's money.
                if (o.getProspectiveStatus().equals("0")) {
                    tv_count.setText("0");
                } else {
                    tv_count.setText(o.getMoney());
                }
            }
        });
        rootView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in this order, so only the first problem is reported, and the
                // dialog is not dismissed on success.
                if (mAdapter.getHdmodel() == null) {
                    ToastHelper.toastDefault("请选择活动");
                } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastHelper.toastDefault("请填写姓名");
                } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastHelper.toastDefault("请填写电话");
                } else if (!DataUtils.isMobileNumber(et_phone.getText().toString())) {
                    ToastHelper.toastDefault("请填写正确电话");
                } else if (mOnCommitClick != null) {
                    mOnCommitClick.onCommitClick(mAdapter.getHdmodel(), et_name.getText().toString(), et_phone.getText().toString());
                }

            }
        });
    }

    /**
     * Replaces the grid's items; mAdapter is created in initView, so this must run after the view
     * is set up.
     */
    public void setData(List<HdHuodongModel> list) {
        mAdapter.setNewData(list);
    }

    /**
     * Holds the single selected position alongside the item list and uses it to draw the
     * highlight.
     */
    private class Adapter extends BaseAdapter<HdHuodongModel> {

        /**
         * Index of the selected item, or -1 when nothing is selected.
         */
        private int positon = -1;

        @Override
        protected ItemConverter<HdHuodongModel> createItemConverter(int viewType) {
            return new ItemConverter<HdHuodongModel>() {
                @Override
                public int layoutId() {
                    return R.layout.item_hd_huodong_adapter;
                }

                @Override
                public void convert(BaseViewHolder baseHolder, int position, HdHuodongModel data) {
                    // Each card shows the activity name, its remaining quota, and "免费" when its
                    // status is "0" or else its money.
                    baseHolder.setText(R.id.tv_name, data.getProspectiveName())
                            .setText(R.id.tv_count, "剩余：" + data.getActivityQuota());

                    if (data.getProspectiveStatus().equals("0")) {
                        baseHolder.setText(R.id.tv_status, "免费");
                    } else {
                        baseHolder.setText(R.id.tv_status, data.getMoney());
                    }
                    // Only the selected card shows the check icon and the blue background; all
                    // other cards show the gray one.
                    if (positon == position) {
                        baseHolder.setVisible(R.id.iv, true);
                        baseHolder.setBackgroundRes(R.id.ll_bg, R.drawable.bg_hdhd_blue);
                    } else {
                        baseHolder.setVisible(R.id.iv, false);
                        baseHolder.setBackgroundRes(R.id.ll_bg, R.drawable.bg_hdhd_gray);
                    }
                }
            };
        }


        //选中
        private void setPositon(int positon) {
            // Tapping the selected position again clears it to -1; any other tap moves the
            // selection there. Either way the whole grid is redrawn so the old and new highlights
            // update.
            if (this.positon == positon) {
                this.positon = -1;
                notifyDataSetChanged();
            } else {
                this.positon = positon;
                notifyDataSetChanged();
            }
        }

        //获取选中的model
        private HdHuodongModel getHdmodel() {
            // Returns null when nothing is selected, which the commit check treats as "no activity
            // chosen".
            if (positon == -1) {
                return null;
            }
            return getItem(positon);
        }

    }

    /**
     * Called with the selected activity and the raw name and phone text once validation passes.
     */
    public interface OnCommitClick {
        void onCommitClick(HdHuodongModel HdHuodongModel, String name, String phone);
    }

}
