/*
 * Shows a centered message dialog with a title and one button that only closes it. The title text
 * and a height value are fixed at construction. show() sizes the window each time from the screen
 * width and that height.
 */
package com.garneren.business.company.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garneren.business.company.R;
import com.garneren.lib.base.util.DensityUtils;
import com.garneren.lib.base.util.ScreenUtils;
import com.garneren.lib.search.util.DeviceUtil;
import com.garneren.lib.userbase.base.view.FormatEditText;

public class TipDialog extends Dialog {
    private Context context;
    private FormatEditText personPhone;
    private Button button;
    private TextView tvTitle;
    private String title;
    /**
     * The default of 140 is replaced by the constructor argument, which show() passes through
     * DensityUtils.dp2px.
     */
    private int height = 140;

    public TipDialog(@NonNull Context context, String title, int height) {
        super(context, R.style.choose_option_dialog);
        this.context = context;
        this.height = height;
        this.title = title;
        setLayoutParams(context);
    }

    private void setLayoutParams(Context context) {
        int width = ScreenUtils.getScreenWidth();
        View contentView = LayoutInflater.from(context).inflate(R.layout.company_dialog_tip, null);
        setContentView(contentView);
        personPhone = contentView.findViewById(R.id.personPhone);
        button = contentView.findViewById(R.id.button);
        tvTitle = contentView.findViewById(R.id.tvTitle);
        // title is assigned in the constructor before setLayoutParams runs, so it is already set
        // here. It cannot be changed after construction.
        tvTitle.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void setPersonSmsLogin() {
        // Enables the button only when the phone field's getOriginalText has exactly 11
        // characters. Otherwise it disables the button and fades it to 0.3 alpha.
        boolean hasPhone = personPhone.getOriginalText().length() == 11;
        if (hasPhone) {
            //按钮可以用
            button.setEnabled(true);
            button.setAlpha(1);
        } else {
            //按钮不能用
            button.setEnabled(false);
            button.setAlpha(0.3f);
        }
    }

    @Override
    public void show() {
        super.show();
        Window windoww = getWindow();
        WindowManager.LayoutParams attributes = windoww.getAttributes();
        // Width is the display's pixel width less DeviceUtil.dpTpPx of 100, which leaves a margin
        // at the sides. Height is recomputed from the stored height on every show.
        attributes.width = getScreenWidth(getContext()) - DeviceUtil.dpTpPx(context, 100.0f);
        attributes.height = DensityUtils.dp2px(height);
        attributes.gravity = Gravity.CENTER;
        windoww.setAttributes(attributes);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
