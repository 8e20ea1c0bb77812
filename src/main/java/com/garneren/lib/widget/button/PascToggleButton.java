/*
 * A Switch that filters its own checked-change events. toggleOn and toggleOff raise a flag around
 * setChecked, so the internal listener drops that change. Taps by the user still reach the
 * OnToggleChanged listener.
 */
package com.garneren.lib.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/** An on/off switch; the listener hears only changes the user makes by tapping. */
public class PascToggleButton extends Switch {
    private OnToggleChanged listener;
    /**
     * Raised only while set() runs; CompoundButton calls the change listener synchronously inside
     * setChecked, so the flag is still up when the listener reads it.
     */
    private boolean bySetter;

    public PascToggleButton(Context context) {
        this(context, null);
    }

    public PascToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!bySetter && listener != null) {
                    listener.onToggle(isChecked);
                }
            }
        });
    }

    public void toggleOn() {
        set(true);
    }

    public void toggleOff() {
        set(false);
    }

    private void set(boolean on) {
        bySetter = true;
        setChecked(on);
        bySetter = false;
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
