/*
 * Builds an AlertDialog from fragment arguments that Builder fills: icon, title, message, close
 * button, optional confirm button, colours, cancelability and bottom placement. Button clicks are
 * rebound after the dialog shows, because AlertDialog's own button handling dismisses on any
 * click. A listener that is set then decides whether to dismiss; without one, the fragment
 * dismisses itself. Listeners live only in fields, not in the arguments, so a fragment recreated
 * by the system keeps its texts but loses its listeners.
 */
package com.garneren.lib.widget.dialog.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;

/**
 * A confirm dialog: optional image and title, a description, a close and a confirm button (the
 * confirm one can be hidden). Built with {@link Builder}; the buttons call the listeners, which
 * dismiss the dialog themselves.
 */
public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Copied in by Builder.build; null means the matching button just dismisses.
     */
    private OnConfirmListener<ConfirmDialogFragment> onConfirmListener;
    private OnCloseListener<ConfirmDialogFragment> onCloseListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to an empty bundle, so a fragment made without Builder still shows, with no
        // message and the built-in button labels.
        final Bundle a = getArguments() == null ? new Bundle() : getArguments();
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        // 0 is what getInt returns for an unset key, so a resource id of 0 means no icon.
        if (a.getInt("imageRes") != 0) {
            b.setIcon(a.getInt("imageRes"));
        }
        if (!TextUtils.isEmpty(a.getCharSequence("title"))) {
            b.setTitle(a.getCharSequence("title"));
        }
        b.setMessage(a.getCharSequence("desc"));
        // The built-in label is used when Builder left the close text unset.
        b.setNegativeButton(a.getCharSequence("closeText", "取消"), null);
        // getBoolean defaults to false, so the confirm button shows unless hiding was asked for.
        if (!a.getBoolean("hideConfirm")) {
            b.setPositiveButton(a.getCharSequence("confirmText", "确定"), null);
        }
        final AlertDialog dialog = b.create();
        // TRANSLATE_BOTTOM moves the window to the bottom edge; DEFAULT or no value leaves the
        // window's placement as is.
        if (a.getSerializable("animation") == AnimationType.TRANSLATE_BOTTOM && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        // The buttons exist only once the dialog is shown, so styling and click rebinding wait for
        // onShow; setting a button's click listener replaces AlertDialog's dismissing handler.
        dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
            @Override
            public void onShow(android.content.DialogInterface d) {
                style(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), a.getInt("closeColor"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCloseListener != null) {
                            onCloseListener.onClose(ConfirmDialogFragment.this);
                        } else {
                            dismiss();
                        }
                    }
                });
                style(dialog.getButton(AlertDialog.BUTTON_POSITIVE), a.getInt("confirmColor"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A given listener must dismiss the dialog itself; the fragment dismisses
                        // only when no listener was set.
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm(ConfirmDialogFragment.this);
                        } else {
                            dismiss();
                        }
                    }
                });
                TextView message = (TextView) dialog.findViewById(android.R.id.message);
                // A descColor of 0, the unset value, keeps the theme colour; the message view is
                // found by the platform's id.
                if (message != null && a.getInt("descColor") != 0) {
                    message.setTextColor(a.getInt("descColor"));
                }
            }
        });
        // Not cancelable unless Builder asked, so by default the back key and taps outside leave
        // it open.
        setCancelable(a.getBoolean("cancelable", false));
        return dialog;
    }

    /**
     * Returns quietly on a null button; a colour of 0 keeps the theme's text colour.
     */
    private static void style(Button button, int color, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        if (color != 0) {
            button.setTextColor(color);
        }
        button.setOnClickListener(listener);
    }

    /** Shows the dialog in the activity's fragment manager. */
    public void show(android.support.v4.app.FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }

    public static class Builder {
        /**
         * Everything shown on screen goes into this bundle so it survives fragment recreation;
         * listeners are kept apart.
         */
        private final Bundle args = new Bundle();
        private OnConfirmListener<ConfirmDialogFragment> onConfirmListener;
        private OnCloseListener<ConfirmDialogFragment> onCloseListener;

        public Builder setTitle(CharSequence title) {
            args.putCharSequence("title", title);
            return this;
        }

        public Builder setDesc(CharSequence desc) {
            args.putCharSequence("desc", desc);
            return this;
        }

        public Builder setDescColor(int color) {
            args.putInt("descColor", color);
            return this;
        }

        public Builder setImageRes(int res) {
            args.putInt("imageRes", res);
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            args.putCharSequence("confirmText", text);
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            args.putInt("confirmColor", color);
            return this;
        }

        public Builder setCloseText(CharSequence text) {
            args.putCharSequence("closeText", text);
            return this;
        }

        public Builder setCloseTextColor(int color) {
            args.putInt("closeColor", color);
            return this;
        }

        public Builder setHideConfirmButton(boolean hide) {
            args.putBoolean("hideConfirm", hide);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            args.putBoolean("cancelable", cancelable);
            return this;
        }

        public Builder setAnimationType(AnimationType type) {
            args.putSerializable("animation", type);
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener<ConfirmDialogFragment> listener) {
            onConfirmListener = listener;
            return this;
        }

        public Builder setOnCloseListener(OnCloseListener<ConfirmDialogFragment> listener) {
            onCloseListener = listener;
            return this;
        }

        /**
         * Arguments go in through setArguments, while listeners are assigned straight to the new
         * fragment's fields.
         */
        public ConfirmDialogFragment build() {
            ConfirmDialogFragment f = new ConfirmDialogFragment();
            f.setArguments(args);
            f.onConfirmListener = onConfirmListener;
            f.onCloseListener = onCloseListener;
            return f;
        }
    }
}
