/*
 * Wraps an Android Dialog that shows a title, a message, and cancel and submit buttons, sized to a
 * share of the screen width. The constructor only captures the context and the default display.
 * builder() must run next, because it inflates the layout, finds every view and creates the Dialog
 * that the setters, show() and dismiss() all use. Setters return this so calls can be chained. A
 * SubmitListener set through setLister runs when submit is tapped, just before the dialog closes.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

/**
 * 自定义Dialog，可以根据需要自行修改
 *
 */
public class WenZhengManageDialog {
    private Context context;
    private Dialog dialog;
    private RelativeLayout rl_content;
    private TextView tv_content, tv_submit;
    private Display display;
    private ImageView iv_top;
    private TextView tv_title, tv_cancle;
    /**
     * Optional callback; when it is null, tapping submit only closes the dialog.
     */
    private SubmitListener lister;

    public WenZhengManageDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so builder() can size the content area to its width.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Call this before any setter or show(): the view fields and the dialog stay null until this
     * method assigns them.
     */
    public WenZhengManageDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_manage_wenzheng, null);

        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        iv_top = (ImageView) view.findViewById(R.id.iv_top);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);

        dialog = new Dialog(context, R.style.MessageDialogStyle);
        dialog.setContentView(view);
        // The content width is 80% of the display width, truncated to an int, so a 1080-pixel-wide
        // display gives 864; the height wraps the content.
        rl_content.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        ViewListen.setClick(tv_cancle, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });
        ViewListen.setClick(tv_submit, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The listener runs first, and the dialog then closes whether or not a listener
                // was set.
                if (lister != null) {
                    lister.submit();
                }
                dismiss();
            }
        });
        return this;
    }

    public TextView getMessageView() {
        return tv_content;
    }

    public WenZhengManageDialog setMsg(String msg) {
        // An empty message falls back to the placeholder text "内容", so the view is not left blank.
        if ("".equals(msg)) {
            tv_content.setText("内容");
        } else {
            tv_content.setText(msg);

        }
        return this;
    }

    public WenZhengManageDialog setTitle(String msg) {
        // Applies the same empty-string fallback as setMsg, but to the title view.
        if ("".equals(msg)) {
            tv_title.setText("内容");
        } else {
            tv_title.setText(msg);

        }
        return this;
    }

    public WenZhengManageDialog setAutoDismiss(boolean autoDismiss) {
        return this;
    }

    public WenZhengManageDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        // Returns early, so calling show() on a dialog that is already visible does nothing.
        if (isShowing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        // Also returns false before builder() has created the dialog, so dismiss() does nothing at
        // that point.
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        return true;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public interface SubmitListener {
        public void submit();
    }

    public WenZhengManageDialog setLister(SubmitListener lister) {
        this.lister = lister;
        return this;
    }

}
