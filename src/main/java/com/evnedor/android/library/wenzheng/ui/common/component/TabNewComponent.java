/*
 * A horizontal six-tab bar inflated from a layout, whose RadioGroup turns the checked tab into a
 * type string for one listener. The mapping is not sequential: tab1 sends an empty string, tab2 to
 * tab5 send "2" to "5", and tab6 sends "8". Selections made before setListener reach no one,
 * because the listener is read at selection time.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lanvelio.android.base.framework.R;

public class TabNewComponent extends LinearLayout {

    private RadioGroup mTabRb;
    private OnViewClickListener listener;

    public TabNewComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.component_tab_fenlei_type, this);
        mTabRb = (RadioGroup) findViewById(R.id.rg_tab);
        mTabRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside tab1 to tab6 fall through every branch and send nothing.
                if (checkedId == R.id.tab1) {
                    if (listener != null) {
                        listener.onRadioButtonClick("");
                    }
                } else if (checkedId == R.id.tab2) {
                    if (listener != null) {
                        listener.onRadioButtonClick("2");
                    }
                } else if (checkedId == R.id.tab3) {
                    if (listener != null) {
                        listener.onRadioButtonClick("3");
                    }
                } else if (checkedId == R.id.tab4) {
                    if (listener != null) {
                        listener.onRadioButtonClick("4");
                    }
                }else if (checkedId == R.id.tab5) {
                    if (listener != null) {
                        listener.onRadioButtonClick("5");
                    }
                }else if (checkedId == R.id.tab6) {
                    if (listener != null) {
                        listener.onRadioButtonClick("8");
                    }
                }
            }
        });
    }

    /**
     * Checks tab1. A real change fires the listener with the empty string, but if tab1 is already
     * checked RadioGroup raises no event.
     */
    public void clearTabCheck() {
        mTabRb.check(R.id.tab1);
    }

    public OnViewClickListener getListener() {
        return listener;
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }


    public interface OnViewClickListener {
        void onRadioButtonClick(String type);
    }
}
