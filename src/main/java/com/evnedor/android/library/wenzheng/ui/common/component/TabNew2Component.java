/*
 * A horizontal three-tab bar inflated from a layout, whose RadioGroup reports the selected tab to
 * one listener as a type string: tab1 sends "0", tab2 sends "1" and tab3 sends "4". The listener
 * is read at selection time, so selections made before setListener are dropped.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lanvelio.android.base.framework.R;

public class TabNew2Component extends LinearLayout {

    private RadioGroup mTabRb;
    private OnViewClickListener listener;

    public TabNew2Component(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.component_tab_fenlei_type2, this);
        mTabRb = (RadioGroup) findViewById(R.id.rg_tab);
        mTabRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab1) {
                    if (listener != null) {
                        listener.onRadioButtonClick("0");
                    }
                } else if (checkedId == R.id.tab2) {
                    if (listener != null) {
                        listener.onRadioButtonClick("1");
                    }
                } else if (checkedId == R.id.tab3) {
                    if (listener != null) {
                        listener.onRadioButtonClick("4");
                    }
                }
            }
        });
    }

    /**
     * Selects tab1. If tab1 was not already checked, the change listener fires and the listener
     * receives "0"; if it was already checked, RadioGroup raises no event and nothing is sent.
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
