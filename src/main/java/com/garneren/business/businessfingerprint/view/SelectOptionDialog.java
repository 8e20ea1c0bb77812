/*
 * Builds a bottom action sheet at run time. The constructor inflates a container holding a title,
 * and each addOption or setCancel call appends a divider and then a 56 dp text row to it. Rows
 * appear in call order, so the cancel row ends up last only if setCancel is called last; its 6 dp
 * gap stands out against the 1 pixel line between options. Both builders return the dialog for
 * chaining. A row click runs only the listener it was given; nothing here dismisses the dialog.
 */
package com.garneren.business.businessfingerprint.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.R;
import com.garneren.lib.base.util.DensityUtils;
import com.garneren.lib.base.util.ScreenUtils;

public class SelectOptionDialog extends Dialog {
    private LinearLayout contentView;
    private TextView titleView;

    public SelectOptionDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = (LinearLayout) inflater.inflate(R.layout.fingerprint_dialog_select_option, null);
        setContentView(contentView);
        // Forces full screen width; zero decor padding and a transparent background leave only the
        // layout visible at the bottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        contentView.setLayoutParams(layoutParams);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);

        titleView = contentView.findViewById(R.id.title_view);
    }

    /**
     * A String argument selects this overload and fills the inflated title view; a CharSequence
     * goes to Dialog's own setTitle, whose title bar was removed.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The gap is 6 dp converted to pixels, unlike addOption's fixed 1 pixel line.
     */
    public SelectOptionDialog setCancel(String title, View.OnClickListener clickListener) {
        addItemDivider(DensityUtils.dp2px(6));
        addItemView(title, clickListener);
        return this;
    }

    public SelectOptionDialog addOption(String title, View.OnClickListener clickListener) {
        addItemDivider(1);
        addItemView(title, clickListener);
        return this;
    }

    /**
     * height is in pixels; the divider spans the container's width in the light gray divider
     * color.
     */
    private void addItemDivider(int height) {
        View divider = new View(getContext());
        LinearLayout.LayoutParams dividerLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        divider.setLayoutParams(dividerLP);
        int dividerColor = ContextCompat.getColor(getContext(), R.color.fingerprint_gray_e8e8e8);
        divider.setBackgroundColor(dividerColor);
        contentView.addView(divider);
    }

    /**
     * Each row is a white, full-width bar with 18 sp dark text centered in it.
     */
    private void addItemView(String title, View.OnClickListener clickListener) {
        TextView itemView = new TextView(getContext());
        LinearLayout.LayoutParams itemLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(56));
        itemView.setLayoutParams(itemLP);
        int bgColor = ContextCompat.getColor(getContext(), R.color.fingerprint_white_ffffff);
        int textColor = ContextCompat.getColor(getContext(), R.color.black_333333);
        itemView.setTextColor(textColor);
        itemView.setBackgroundColor(bgColor);
        itemView.setText(title);
        itemView.setTextSize(18);
        itemView.setGravity(Gravity.CENTER);
        itemView.setOnClickListener(clickListener);
        contentView.addView(itemView);
    }
}
