/*
 * Wraps an Android `Dialog` that asks for a star rating with a close icon and a submit button. The
 * constructor only captures the default display, and `builder()` must run before `setMsg`,
 * `setCancelable`, `show` or `getMessageView`, since those use what it creates. Submit reads the
 * rating bar, passes the value to the `FabuDialogListener` set via `setLister`, then closes the
 * dialog. The content panel is 80% of the display width.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

public class PingFenDialog {
    private Context context;
    private Dialog dialog;
    private ImageView iv_close;
    private TextView tv_submit, tv_content;
    private LinearLayout ll_content;
    private AppCompatRatingBar mAppCompatRatingBar;
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean autoDismiss = true;
    private FabuDialogListener lister;

    public PingFenDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, creates the dialog and wires both buttons, then returns this for
     * chaining. A second call builds a fresh dialog and replaces the view references.
     */
    public PingFenDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_pingfen_wenzheng, null);

        // 对话框
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        mAppCompatRatingBar = view.findViewById(R.id.mAppCompatRatingBar);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        iv_close = view.findViewById(R.id.iv_close);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.MessageDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        ll_content.setLayoutParams(new LinearLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        // The close icon dismisses without notifying the listener.
        ViewListen.setClick(iv_close, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });

        ViewListen.setClick(tv_submit, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The rating is read when submit is tapped, so 3.5 stars on the bar reaches
                // `submit` as 3.5f. The listener runs before the dialog is dismissed; with none
                // set, the dialog just closes.
                float rating = mAppCompatRatingBar.getRating();
                if (lister != null) {
                    lister.submit(rating);
                }
                dismiss();
            }
        });

        return this;
    }

    public TextView getMessageView() {
        return tv_content;
    }

    public PingFenDialog setMsg(String msg) {
        showMsg = true;
        // An empty message shows the placeholder "内容"; any other value, null included, goes
        // straight to `setText`.
        if ("".equals(msg)) {
            tv_content.setText("内容");
        } else {
            tv_content.setText(msg);
        }
        return this;
    }


    public PingFenDialog setAutoDismiss(boolean auto) {
        autoDismiss = auto;
        return this;
    }

    /**
     * Needs `builder()` first, as `dialog` is null until then.
     */
    public PingFenDialog setCancelable(boolean cancle) {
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
        // True only once `builder()` has run and the dialog is on screen.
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

    public PingFenDialog setLister(FabuDialogListener lister) {
        this.lister = lister;
        return this;
    }


    /**
     * `statisfaction` is the rating bar's value at the moment submit was tapped.
     */
    public interface FabuDialogListener {
        void submit(float statisfaction);
    }

}
