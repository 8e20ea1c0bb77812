/*
 * Shows a centered report dialog where the user picks one of five reasons, may tick an anonymity
 * box and may type free text. The five reason buttons share one change listener that keeps exactly
 * one of them checked by clearing the others. The report button turns the checked button into a
 * reason number from 1 to 5 and passes it, with the anonymity flag and the text, to the listener
 * given at construction; both buttons close the dialog.
 */
package com.evnedor.android.library.subscription.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.dialog.AbstractDialog;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

public class ReportDialog extends AbstractDialog {

    /**
     * May be null; the report button then closes the dialog without reporting anything.
     */
    private OnReportListener mOnReportListener;
    private RadioButton checkBox0;
    private RadioButton checkBox1;
    private RadioButton checkBox2;
    private RadioButton checkBox3;
    private RadioButton checkBox4;
    private EditText editTextContent;
    private CheckBox checkBoxNoname;

    public ReportDialog(@NonNull Context context, OnReportListener onReportListener) {
        super(context);
        mOnReportListener = onReportListener;
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_report;
    }

    @Override
    protected void initView(View view) {
        checkBox0 = (RadioButton) findViewById(R.id.checkbox_0);
        checkBox1 = (RadioButton) findViewById(R.id.checkbox_1);
        checkBox2 = (RadioButton) findViewById(R.id.checkbox_2);
        checkBox3 = (RadioButton) findViewById(R.id.checkbox_3);
        checkBox4 = (RadioButton) findViewById(R.id.checkbox_4);

        // Exclusive selection is kept in code rather than by the layout, so every reason button
        // must be wired to this one listener. Clearing the other buttons fires this listener again
        // with isChecked false, which returns at once, so there is no recursive loop.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) return;
                updateCheckedChanged(buttonView);
            }
        };
        checkBox0.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox1.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox2.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox3.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox4.setOnCheckedChangeListener(onCheckedChangeListener);

        // Runs after the listeners are attached, so the listener also clears any other button the
        // layout marked checked, leaving reason 1 as the default.
        checkBox0.setChecked(true);

        editTextContent = (EditText) findViewById(R.id.edit_content);
        checkBoxNoname = (CheckBox) findViewById(R.id.checkbox_noname);

        // Cancel only closes the dialog; the listener is not called.
        ViewListen.setClick(findViewById(R.id.btn_cancel), new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });

        ViewListen.setClick(findViewById(R.id.btn_report), new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (mOnReportListener == null) {
                    dismiss();
                    return;
                }
                // Maps the checked button to the reason: checkBox0 gives 1 and checkBox4 gives 5,
                // so checkBox2 being checked gives 3. The value stays 0 only if no button is
                // checked.
                int reportId = 0;
                if (checkBox0.isChecked()) {
                    reportId = 1;
                } else if (checkBox1.isChecked()) {
                    reportId = 2;
                } else if (checkBox2.isChecked()) {
                    reportId = 3;
                } else if (checkBox3.isChecked()) {
                    reportId = 4;
                } else if (checkBox4.isChecked()) {
                    reportId = 5;
                }

                // The text is passed as typed and may be an empty string; the dialog closes right
                // after the callback returns.
                mOnReportListener.onReport(reportId, checkBoxNoname.isChecked(), editTextContent.getText().toString());

                dismiss();
            }
        });
    }

    /**
     * 更新勾选
     *
     * @param buttonView
     */
    private void updateCheckedChanged(CompoundButton buttonView) {
        // Clears every reason button except the one just checked, using identity comparison; each
        // cleared button re-enters the shared listener, which ignores it.
        if (checkBox0 != buttonView) {
            checkBox0.setChecked(false);
        }
        if (checkBox1 != buttonView) {
            checkBox1.setChecked(false);
        }
        if (checkBox2 != buttonView) {
            checkBox2.setChecked(false);
        }
        if (checkBox3 != buttonView) {
            checkBox3.setChecked(false);
        }
        if (checkBox4 != buttonView) {
            checkBox4.setChecked(false);
        }
    }

    @Override
    protected int[] getDialogSize(DisplayMetrics displayMetrics) {
        // Width is 80% of the screen width, truncated to an int (a 1080-pixel screen gives 864),
        // and the height wraps the content.
        return new int[]{(int) (displayMetrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Receives the chosen reason, the anonymity flag and the entered text when the user presses
     * report.
     */
    public interface OnReportListener {

        /**
         * 举报
         *
         * @param reportReason 举报ID
         *                     1 2 3 4 5
         * @param noName
         * @param content
         */
        void onReport(int reportReason, boolean noName, String content);
    }
}
