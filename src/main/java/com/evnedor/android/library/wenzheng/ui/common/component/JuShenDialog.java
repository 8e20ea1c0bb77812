/*
 * Wraps an Android `Dialog` that shows a message with one confirm button. The constructor only
 * captures the default display, and `builder()` must run before `setMsg`, `setCancelable`, `show`
 * or `getMessageView`, because those use the views and dialog it creates. The content panel is
 * sized to 60% of the display width, and tapping confirm dismisses the dialog. `show` and
 * `dismiss` do nothing if the dialog is already in the target state.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

public class JuShenDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout ll_content;
    private TextView tv_confirm, tv_content;
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean autoDismiss = true;
    private FabuDialogListener lister;

    public JuShenDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, creates the dialog with the shared message style and wires the confirm
     * button, then returns this so setters can be chained. Calling it again creates a new dialog
     * and views, replacing the old references.
     */
    public JuShenDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_jushen_wenzheng, null);

        // 对话框
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.MessageDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        ll_content.setLayoutParams(new LinearLayout.LayoutParams(
                (int) (display.getWidth() * 0.6), LinearLayout.LayoutParams.WRAP_CONTENT));

        // Confirm only closes the dialog; on a 1080-pixel-wide display the panel above is 648
        // pixels wide.
        ViewListen.setClick(tv_confirm, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    public TextView getMessageView() {
        return tv_content;
    }

    public JuShenDialog setMsg(String msg) {
        showMsg = true;
        // An empty message shows the placeholder "内容"; any other value, including null, is passed
        // straight to `setText`.
        if ("".equals(msg)) {
            tv_content.setText("内容");
        } else {
            tv_content.setText(msg);
        }
        return this;
    }


    public JuShenDialog setAutoDismiss(boolean auto) {
        autoDismiss = auto;
        return this;
    }

    /**
     * Needs `builder()` first, since `dialog` is null until then.
     */
    public JuShenDialog setCancelable(boolean cancle) {
        dialog.setCancelable(cancle);
        return this;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        dialog.show();
    }

    public boolean isShowing() {
        // True only when `builder()` has run and the dialog is currently on screen.
        return !(dialog == null || !dialog.isShowing());
    }

    public Dialog getDialog() {
        return dialog;
    }


    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public JuShenDialog setLister(FabuDialogListener lister) {
        this.lister = lister;
        return this;
    }


    public interface FabuDialogListener {
        void submit(float statisfaction);
    }

}
