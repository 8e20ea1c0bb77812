package com.garneren.lib.widget.toolbar;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input that reports each change. Format type 0 is a phone number shown as "138 0000 0000",
 * 1 a digit code; {@link #getOriginalText} gives the text without the spaces.
 */
public class ClearEditText extends EditText {
    private int formatType = -1;
    private boolean formatting;
    private EditTextChangeListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                if (formatType == 0) {
                    String digits = s.toString().replace(" ", "");
                    StringBuilder b = new StringBuilder();
                    for (int i = 0; i < digits.length(); i++) {
                        if (i == 3 || i == 7) {
                            b.append(' ');
                        }
                        b.append(digits.charAt(i));
                    }
                    if (!b.toString().equals(s.toString())) {
                        formatting = true;
                        setText(b);
                        setSelection(b.length());
                        formatting = false;
                    }
                }
                if (listener != null) {
                    listener.afterChange(getOriginalText());
                }
            }
        });
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
        setInputType(formatType == 0 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_NUMBER);
    }

    public String getOriginalText() {
        return getText().toString().replace(" ", "");
    }

    public void setEditTextChangeListener(EditTextChangeListener listener) {
        this.listener = listener;
    }

    public interface EditTextChangeListener {
        void afterChange(String text);
    }
}
