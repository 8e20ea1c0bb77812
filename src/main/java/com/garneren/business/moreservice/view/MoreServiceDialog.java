/*
 * Confirmation dialog with a message, an action button and a close icon, sized to about five
 * sixths of the screen width. The constructor inflates the layout and sets text only for non-empty
 * strings, so otherwise the layout's own text remains. It then routes both clicks to onClick, and
 * a listener set afterwards receives the button press.
 */
package com.garneren.business.moreservice.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garneren.business.service.R;

public class MoreServiceDialog extends Dialog implements View.OnClickListener{

    private TextView tvContent;

    private TextView tvUpdateNow;

    private View ivCancel;

    private View vCenterLine;

    private View ivTitle;

    private IMoreServiceDialog dialogClick;

    /**
     * The context must be an Activity because it is cast for window sizing; any other context
     * throws ClassCastException.
     */
    public MoreServiceDialog(Context context, String content,String name) {
        super(context, R.style.AppBaseDialog);
        setContentView(R.layout.more_service_service_check_dialog);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvUpdateNow = (TextView) findViewById(R.id.tv_update_now);
        ivCancel = findViewById(R.id.iv_cancel);
        ivTitle = findViewById(R.id.iv_title);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(name)) {
            tvUpdateNow.setText(name);
        }
        ivCancel.setOnClickListener(this);
        tvUpdateNow.setOnClickListener(this);
        // Touching outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        setAttributes((Activity) context);// 设置dialog宽度

    }

    public void showClose(boolean isShow){
        if(ivCancel != null) {
            ivCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setContentColor(int color){
        if(tvContent != null) {
            tvContent.setTextColor(color);
        }
    }

    public void setMoreServiceDialogListener(IMoreServiceDialog dialogClick){
        this.dialogClick = dialogClick;
    }



    /**
     * 设置dialog宽度为屏幕宽度的5/6
     */
    private void setAttributes(Activity context) {
        Window dialogWindow = getWindow();
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // On a 1080 px wide display this gives about 900 px.
        int width = (int) (d.getWidth() * 0.8333333F);
        p.width = width; // 宽度为屏幕的5/6
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
        }else if (v.getId() == R.id.tv_update_now) {
            dismiss();
            if(dialogClick != null) {
                dialogClick.onButtonClick();
            }
        }
    }
}
