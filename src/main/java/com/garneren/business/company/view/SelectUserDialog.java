/*
 * Builds a bottom-anchored dialog where the user types a phone number into a FormatEditText set to
 * phone format. Each text change re-checks the input and enables the confirm button only for an
 * 11-character value. Pressing the button passes that value to the OnCLickSelect callback given at
 * construction, then dismisses the dialog. Each show stretches the window to full screen width and
 * clears the field, so a reused dialog starts empty.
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
import com.garneren.lib.base.util.ScreenUtils;
import com.garneren.lib.userbase.base.view.FormatEditText;
import com.garneren.lib.widget.toolbar.ClearEditText;

public class SelectUserDialog extends Dialog {
    private OnCLickSelect onCLickSelect;
    private Context context;
    private FormatEditText personPhone;
    private Button button;
    private TextView sure;

    public SelectUserDialog(@NonNull Context context, OnCLickSelect select) {
        super(context, R.style.choose_option_dialog);
        this.context = context;
        this.onCLickSelect = select;
        setLayoutParams(context);
    }

    private void setLayoutParams(Context context) {
        int width = ScreenUtils.getScreenWidth();
        View contentView = LayoutInflater.from(context).inflate(R.layout.company_opertor_adddialog, null);
        setContentView(contentView);
        personPhone = contentView.findViewById(R.id.personPhone);
        button = contentView.findViewById(R.id.button);
        personPhone.setFormatType(FormatEditText.TYPE_PHONE);
        personPhone.setEditTextChangeListener(new ClearEditText.EditTextChangeListener() {
            @Override
            public void afterChange(String s) {
                setPersonSmsLogin();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the getOriginalText value, the same one the 11-character check measures,
                // and only then closes the dialog.
                onCLickSelect.onSure(personPhone.getOriginalText());
                dismiss();
            }
        });

    }

    private void setPersonSmsLogin() {
        // A length of exactly 11 enables the button at full opacity. 10 or 12 characters, or an
        // empty field, disable it and fade it to 0.3 alpha.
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
        // Width is the display's full pixel width from getScreenWidth below, and the gravity pins
        // the dialog to the bottom edge.
        attributes.width = getScreenWidth(getContext());
        attributes.gravity = Gravity.BOTTOM;
        windoww.setAttributes(attributes);
        if (personPhone != null) {
            personPhone.setText("");
        }
    }

    public interface OnCLickSelect {
        void onClose();

        void onSure(String phone);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
