/*
 * Keeps menu items as they are added and builds the rows only when the dialog is first created:
 * one text row per item, in the order added, above a cancel row. Items added after that are not
 * shown. Tapping a row dismisses the menu first, then calls that item's listener if one was given.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom menu: one row per item ({@link #addMenuItem}) and a cancel row. Picking a row closes the
 * menu, then runs the item's listener.
 */
public class BottomMenu extends AbstractBottomDialog {

    public enum MenuColor {
        Black(R.color.framework_text);

        final int colorRes;

        MenuColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnMenuClickListener {
        void onClick();
    }

    /**
     * Each entry is {text, color, listener}, in that order; initView casts by these positions.
     */
    private final List<Object[]> items = new ArrayList<>();

    public BottomMenu(Context context) {
        super(context);
    }

    public BottomMenu addMenuItem(String text, MenuColor color, OnMenuClickListener listener) {
        items.add(new Object[]{text, color, listener});
        return this;
    }

    @Override
    protected int layoutId() {
        return R.layout.framework_dialog_bottom_menu;
    }

    /**
     * Called from AbstractDialog.onCreate, so every item must be added before the menu is first
     * shown.
     */
    @Override
    protected void initView(View view) {
        LinearLayout container = view.findViewById(R.id.framework_menu_items);
        for (Object[] item : items) {
            TextView row = (TextView) View.inflate(getContext(), R.layout.framework_item_bottom_menu, null);
            row.setText((String) item[0]);
            // The enum holds a color resource id, which is resolved here to a color value.
            row.setTextColor(getContext().getResources().getColor(((MenuColor) item[1]).colorRes));
            final OnMenuClickListener listener = (OnMenuClickListener) item[2];
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
            // Each row spans the menu's width with the fixed height given by
            // framework_menu_item_height.
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getContext().getResources().getDimensionPixelSize(R.dimen.framework_menu_item_height)));
        }
        // Cancel only dismisses the menu; no item listener runs.
        view.findViewById(R.id.framework_menu_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
