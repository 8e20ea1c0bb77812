/*
 * A text watcher reformats the whole text after every change: it removes the spaces, splits what
 * remains by the current groups, and writes the text back if it differs. setFormatType picks the
 * groups, the keyboard and a length cap that counts the spaces. Until a type is set, the field
 * behaves as a plain ClearEditText.
 */
package com.garneren.lib.userbase.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.garneren.lib.widget.toolbar.ClearEditText;

/**
 * A ClearEditText that groups what is typed with spaces by its format type: a mobile number
 * "138 1234 5678", a verification code (6 digits, no grouping), a bank card in groups of four, an
 * id card "110101 19900101 123X". getOriginalText gives the text without the spaces.
 */
public class FormatEditText extends ClearEditText {
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_CODE = 1;
    public static final int TYPE_BANK_CARD = 2;
    public static final int TYPE_ID_CARD = 3;
    /**
     * Empty until setFormatType is called, and empty again for TYPE_CODE, so in both cases the
     * watcher returns without reformatting.
     */
    private int[] groups = {};
    /**
     * True while the watcher rewrites the text, so the nested afterTextChanged that the replace
     * triggers returns at once instead of recursing.
     */
    private boolean formatting;

    public FormatEditText(Context context, AttributeSet attrs) {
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
                if (formatting || groups.length == 0) {
                    return;
                }
                // Spaces are removed first, so spaces the user typed or pasted are dropped and the
                // groups are rebuilt; e.g. "1381 234" becomes "1381234", then "138 1234".
                String formatted = format(s.toString().replace(" ", ""));
                // Only changed text is written back, so a keystroke that leaves the text already
                // in its grouped form costs no replace.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public void setFormatType(int type) {
        int max;
        switch (type) {
            case TYPE_PHONE:
                groups = new int[]{3, 4, 4};
                // 11 digits plus 2 spaces.
                max = 13;
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case TYPE_CODE:
                groups = new int[]{};
                max = 6;
                setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_ID_CARD:
                groups = new int[]{6, 8, 4};
                // 18 characters plus 2 spaces.
                max = 20;
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                break;
            // Any other value, TYPE_BANK_CARD included, gets groups of four.
            default:
                groups = new int[]{4, 4, 4, 4, 4};
                // 20 digits plus 4 spaces.
                max = 24;
                setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }
        // The cap counts spaces too, and this call replaces any filters set earlier on the view.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    /**
     * The last group takes every remaining character instead of its own size, so nothing is cut;
     * e.g. "1234567890123456789" with {4,4,4,4,4} gives "1234 5678 9012 3456 789".
     */
    private String format(String raw) {
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < groups.length && pos < raw.length(); i++) {
            int end = i == groups.length - 1 ? raw.length() : Math.min(raw.length(), pos + groups[i]);
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(raw, pos, end);
            pos = end;
        }
        return sb.toString();
    }

    public String getOriginalText() {
        // Gives "" when getText is null; otherwise the text with every space removed.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
