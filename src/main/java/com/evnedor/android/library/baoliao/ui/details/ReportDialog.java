/*
 * Shows a centered report dialog with five reason buttons, an anonymity check box and a free-text
 * field, and hands the user's choice to an OnReportListener. initView wires everything after the
 * base class inflates the layout from layoutId(). A single shared checked-change listener keeps
 * one reason selected through updateCheckedChanged. The report button turns the selected button
 * into a type number from 1 to 5, calls the listener and then dismisses the dialog.
 */
package com.evnedor.android.library.baoliao.ui.details;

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
     * The listener may be null; in that case the report button only closes the dialog.
     */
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
        // These lookups assume the layout holds RadioButtons under these ids; a different widget
        // type under an id fails the cast here.
        checkBox0 = (RadioButton) findViewById(R.id.checkbox_0);
        checkBox1 = (RadioButton) findViewById(R.id.checkbox_1);
        checkBox2 = (RadioButton) findViewById(R.id.checkbox_2);
        checkBox3 = (RadioButton) findViewById(R.id.checkbox_3);
        checkBox4 = (RadioButton) findViewById(R.id.checkbox_4);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other buttons in updateCheckedChanged fires this listener again
                // with false; returning early keeps those calls from cascading into further
                // updates.
                if (!isChecked) {
                    return;
                }
                updateCheckedChanged(buttonView);
            }
        };

        checkBox0.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox1.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox2.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox3.setOnCheckedChangeListener(onCheckedChangeListener);
        checkBox4.setOnCheckedChangeListener(onCheckedChangeListener);

        // This runs after the listeners are attached, so the default selection also clears the
        // others; a report sent without touching the buttons carries type 1.
        checkBox0.setChecked(true);

        editTextContent = (EditText) findViewById(R.id.edit_content);
        checkBoxNoname = (CheckBox) findViewById(R.id.checkbox_noname);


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

                // The type follows button order, from checkbox_0 giving 1 up to checkbox_4 giving
                // 5; 0 remains if no button is checked.
                int jubaoType = 0;
                if (checkBox0.isChecked()) {
                    jubaoType = 1;
                } else if (checkBox1.isChecked()) {
                    jubaoType = 2;
                } else if (checkBox2.isChecked()) {
                    jubaoType = 3;
                } else if (checkBox3.isChecked()) {
                    jubaoType = 4;
                } else if (checkBox4.isChecked()) {
                    jubaoType = 5;
                }

                // The arguments are the type, the anonymity flag and the entered text, which may
                // be empty.
                mOnReportListener.onReport(jubaoType, checkBoxNoname.isChecked(), editTextContent.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * Unchecks every reason button other than the one just checked, which gives radio-group
     * behaviour without a group.
     */
    private void updateCheckedChanged(CompoundButton buttonView) {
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
        // The width is 80% of the screen width truncated to int, so 1080 px gives 864; the height
        // wraps the content.
        return new int[]{
                (int) (displayMetrics.widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT
        };
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    private OnReportListener mOnReportListener;
    private RadioButton checkBox0;
    private RadioButton checkBox1;
    private RadioButton checkBox2;
    private RadioButton checkBox3;
    private RadioButton checkBox4;
    private CheckBox checkBoxNoname;
    private EditText editTextContent;

    public interface OnReportListener {

        /**
         * 上报事件
         */
        void onReport(int type, boolean jb_nice, String jbnr);
    }
}
