/*
 * Builds a bottom-anchored dialog entirely in code. builder() creates the title view, the grid and
 * the dialog, and setTitle, setNumColumns and addMenuItem then fill them, so builder() has to run
 * first or those calls reach null fields. Every setter returns this so calls chain up to show().
 * An item click dismisses the dialog before it calls that item's listener.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet of choices laid out in a grid of the given number of columns, under an optional
 * title; a choice closes the sheet and runs its listener.
 */
public class BottomGridMenu {

    /**
     * Limits title and item colours to three fixed Color values; setTitle and addMenuItem read the
     * stored int directly.
     */
    public enum MenuColor {
        Black(Color.BLACK), Blue(Color.BLUE), Red(Color.RED);

        private final int color;

        MenuColor(int color) {
            this.color = color;
        }
    }

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private GridLayout mGrid;

    public BottomGridMenu(Context context) {
        mContext = context;
    }

    /**
     * Each call creates a new view tree and a new dialog, so calling it again drops the title and
     * items set before.
     */
    public BottomGridMenu builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTitle = new TextView(mContext);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, 24, 0, 24);
        // Stays hidden until setTitle runs, so a menu with no title shows only the grid.
        mTitle.setVisibility(View.GONE);
        root.addView(mTitle);
        mGrid = new GridLayout(mContext);
        root.addView(mGrid);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(root);
        // getWindow() can return null, so bottom gravity and the full-width, content-height size
        // are set only when a window exists.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public BottomGridMenu setTitle(String title, MenuColor color) {
        mTitle.setText(title);
        // A null colour gives a gray title, while a null item colour gives black.
        mTitle.setTextColor(color == null ? Color.GRAY : color.color);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomGridMenu setNumColumns(int num) {
        mGrid.setColumnCount(num);
        return this;
    }

    public BottomGridMenu addMenuItem(String text, MenuColor color, final OnMenuClickListener listener) {
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setPadding(16, 24, 16, 24);
        item.setTextColor((color == null ? MenuColor.Black : color).color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs, and it still closes when the listener
                // is null.
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Weight 1 on an unspecified column lets the grid place items in order and stretch the
        // columns evenly; with three columns, each takes a third of the width.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        mGrid.addView(item, params);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnMenuClickListener {
        void onClick();
    }
}
