// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo, not served): the pick,
// as indexes into the option levels, when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
