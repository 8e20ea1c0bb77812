package com.garneren.business.businessfingerprint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose buttons may sit inside row layouts: a tap on a nested button checks it
 * through the group, so only one stays checked and the group's listener hears of it.
 */
public class PaRadioGroup extends RadioGroup {
    private boolean checking;

    public PaRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void check(int id) {
        checking = true;
        super.check(id);
        checking = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hook(this);
    }

    private void hook(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton && parent != this) {
                ((RadioButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked && !checking) {
                            check(button.getId());
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                hook((ViewGroup) child);
            }
        }
    }
}
