/*
 * Hides the soft keyboard for the window holding the given EditText, using the InputMethodManager
 * with HIDE_NOT_ALWAYS, so a keyboard shown with SHOW_FORCED stays up.
 */
package com.garneren.business.company.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtils {
    public static void hideSoftInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * Makes the same call with the same flag as hideSoftInput.
     */
    public static void hideSoftInputOnlyHw(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
