/*
 * Fills a LeftTwoTextRightIconView from the cell's data: an image from the "icon" key, text from
 * "desc" and "title", and a right divider shown only when "showRightDivider" is true. The
 * base-class helpers setImageAndStyle, setTextAndStyle and getBoolean do the lookups.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.view.View;

import com.garneren.lib.widget.tangram.BaseCardCell;

public class LeftTwoTextRightIconCell extends BaseCardCell<LeftTwoTextRightIconView> {
    /**
     * Keys read from the cell's data; they must match the keys in the JSON the page is built from.
     */
    private static final String TITLE = "title";
    private static final String DESC = "desc";
    private static final String ICON = "icon";
    private static final String SHOW_RIGHT_DIVIDER = "showRightDivider";

    @Override
    protected void bindViewData(@NonNull LeftTwoTextRightIconView view) {
        super.bindViewData(view);
        setImageAndStyle(view, view.mIcon, ICON);
        setTextAndStyle(view, view.mIntro, DESC);
        setTextAndStyle(view, view.mTitle, TITLE);

        // Reads the flag from extras; the divider stays hidden unless getBoolean returns true.
        boolean isShowRightDivider = getBoolean(extras, SHOW_RIGHT_DIVIDER);
        view.mRightDivider.setVisibility(isShowRightDivider ? View.VISIBLE : View.GONE);
    }


}
