/*
 * Bottom dialog listing the share targets for one ShareWeb. initView places a ShareComponent into
 * the targets container. Picking an item dismisses the dialog and passes that item's type, with
 * the page, to UMengShare.
 */
package com.lanvelio.android.base.framework.common.umeng;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.dialog.AbstractBottomDialog;
import com.lanvelio.android.base.framework.ui.control.web.ShareComponent;

/**
 * A bottom menu of the share targets for one web page; a target shares the page
 * ({@link UMengShare#shareWeb}) and closes the menu.
 */
public class ShareMenu extends AbstractBottomDialog {

    private final Activity activity;
    private final ShareWeb web;

    public ShareMenu(Activity activity, ShareWeb web) {
        // The activity is kept alongside the dialog's own context because ShareComponent and
        // shareWeb both take it.
        super(activity);
        this.activity = activity;
        this.web = web;
    }

    @Override
    protected int layoutId() {
        return R.layout.framework_dialog_share;
    }

    @Override
    protected void initView(View view) {
        ((ViewGroup) view.findViewById(R.id.framework_share_targets)).addView(new ShareComponent(activity).init(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // The menu closes first, then the share starts with the tapped UmengAction's type.
                dismiss();
                UMengShare.getInstance().shareWeb(activity, ((UmengAction) adapter.getItem(position)).getType(), web);
            }
        }));
        view.findViewById(R.id.framework_menu_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the menu; nothing is shared.
                dismiss();
            }
        });
    }
}
