/*
 * A small popup holding the delete button from message_popup_delete, sized to its content. It is
 * focusable and closes on an outside touch. showOnView places it from the middle of the anchor
 * view. The owner sets the button's click handler through setOnClickListener.
 */
package com.garneren.business.push.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.garneren.business.push.R;

/** A small pop-up with one "delete" button, shown over the long-pressed message. */
public class ButtonPopupWindow extends PopupWindow {
    private final View button;

    public ButtonPopupWindow(Context context) {
        // The last argument makes the popup focusable. The layout is inflated without a parent, so
        // its root layout params are not applied.
        super(LayoutInflater.from(context).inflate(R.layout.message_popup_delete, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        button = getContentView().findViewById(R.id.message_btn_delete);
        setOutsideTouchable(true);
    }

    public void showOnView(View view) {
        // showAsDropDown anchors below the view's bottom-left corner. For a 300×100 view the popup
        // starts 150 px to the right and 50 px up, at the view's centre.
        showAsDropDown(view, view.getWidth() / 2, -view.getHeight() / 2);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
