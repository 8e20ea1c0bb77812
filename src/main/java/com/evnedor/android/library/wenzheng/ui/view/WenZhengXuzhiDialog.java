/*
 * Shows a notice dialog that cannot be cancelled and whose confirm button stays disabled for ten
 * seconds each time it is shown. The constructor only records the display. init must run next,
 * because setTxtmsg, setOnPosOnClick, show and dismiss all use the views or the timer that init
 * creates. show starts the countdown, each tick relabels the button, onFinish enables it, and
 * dismiss stops the timer.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

public class WenZhengXuzhiDialog extends Dialog {

    private Display display;
    private CountDownTimer mCountDownTimer;

    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_pos;
    private ImageView img_line;

    public WenZhengXuzhiDialog(@NonNull Context context) {
        super(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void init() {
        //加载布局文件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_liuyan_xuzhi_dialog,
                null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.messagedialog_layout);
        txt_title = (TextView) view.findViewById(R.id.messagedialog_title);
        txt_msg = (TextView) view.findViewById(R.id.messagedialog_message);
        btn_pos = (Button) view.findViewById(R.id.messagedialog_PositiveButton);

        //定义Dialog布局和参数
        setContentView(view);
        // The back key and outside touches do not close the dialog.
        setCancelable(false);

        //设置Dialog宽度为屏幕宽度的80%
        lLayout_bg.setLayoutParams(
                new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        mCountDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 9400 ms left shows "9s".
                btn_pos.setText("同 意 (" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                btn_pos.setText("同 意");
                btn_pos.setEnabled(true);
            }
        };
    }

    public void setTxtmsg(String txtmsg) {
        this.txt_msg.setText(txtmsg);
    }

    public void setOnPosOnClick(View.OnClickListener onPosOnClick) {
        btn_pos.setOnClickListener(onPosOnClick);
    }

    @Override
    public void show() {
        mCountDownTimer.start();
        // The button is disabled before super.show so it cannot be pressed before the countdown
        // ends. Each show restarts the full ten seconds.
        btn_pos.setEnabled(false);
        super.show();
    }

    @Override
    public void dismiss() {
        // Stops pending ticks from editing the button once the dialog is gone.
        mCountDownTimer.cancel();
        super.dismiss();
    }

}
