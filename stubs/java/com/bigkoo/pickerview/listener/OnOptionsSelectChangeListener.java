// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.bigkoo, not served): the
// selection while the user moves through the options.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
