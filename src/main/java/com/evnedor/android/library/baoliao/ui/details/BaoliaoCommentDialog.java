/*
 * Shows a bottom dialog with one text field and a submit button, and hands the typed text to an
 * OnSubmitListener given at construction. The submit button is enabled only while the watcher
 * reports the field as non-empty. The soft keyboard is raised on show and hidden on dismiss, and
 * the dialog closes on submit only when the listener returns true.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.dialog.AbstractBottomDialog;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.uitl.ContextUtil;

public class BaoliaoCommentDialog extends AbstractBottomDialog {

    private TextView mEditText;

    private TextView mSubmit;

    private OnSubmitListener submitListener;

    /**
     * The listener is called without a null check on every submit click, so it must be non-null.
     */
    public BaoliaoCommentDialog(Context context,
                                @NonNull OnSubmitListener submitListener) {
        super(context);
        this.submitListener = submitListener;
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_baoliao_comment;
    }

    @Override
    protected void initView(View view) {
        mEditText = (TextView) view.findViewById(R.id.action_bar_edittext);
        mSubmit = (TextView) view.findViewById(R.id.action_bar_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false return keeps the dialog open with the typed text still in place, so the
                // user can edit and submit again.
                if (submitListener.onSubnit(mEditText.getText().toString())) {
                    dismiss();
                }
            }
        });


        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean isHasEmpty) {
                // The button's enabled state follows the field: it is disabled whenever the
                // watcher reports empty input and enabled again as soon as text appears.
                mSubmit.setEnabled(!isHasEmpty);
            }
        }, mEditText);

    }


    @Override
    public void show() {
        // The dialog is shown first so the field is on screen before the keyboard is requested for
        // it; a null InputMethodManager simply skips the request.
        super.show();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while mEditText is still attached, before the dialog window goes
        // away.
        ContextUtil.hideSoftInput(mEditText);
        super.dismiss();
    }

    public interface OnSubmitListener {
        boolean onSubnit(String content);
    }


}
