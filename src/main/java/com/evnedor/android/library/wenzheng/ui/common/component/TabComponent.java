/*
 * A horizontal header bar inflated from a layout. It holds a four-tab RadioGroup, a search icon
 * and an author label, and forwards user actions to a single OnViewClickListener. Selecting a tab
 * maps the radio ids tab1 to tab4 to the type strings "1" to "4", and clicks on the search icon
 * and the author label go to onSearchClick and onAuthorClick. The listener field is read when each
 * event fires, so setListener may be called any time after construction; events that arrive before
 * a listener is set are dropped.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

public class TabComponent extends LinearLayout {

    private TextView tv_author;
    private ImageView iv_search;
    private RadioGroup mTabRb;
    private OnViewClickListener listener;

    public TabComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.component_wenzheng_type, this);
        mTabRb = (RadioGroup) findViewById(R.id.rg_tab);
        // RadioGroup fires this only when the checked button changes, so tapping the tab that is
        // already checked sends nothing; ids other than the four tabs are ignored.
        mTabRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab1) {
                    if (listener != null) {
                        listener.onRadioButtonClick("1");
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
                }
            }
        });
        // Both click handlers go through ViewListen with onSafeClick overrides, and each checks
        // for a listener at click time.
        ViewListen.setClick(findViewById(R.id.im_search),
                new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (listener != null) {
                    listener.onSearchClick();
                }
            }
        });
        tv_author = (TextView) findViewById(R.id.tv_author);
        ViewListen.setClick(tv_author, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (listener != null) {
                    listener.onAuthorClick();
                }
            }
        });
    }

    /**
     * Does nothing if tv_author is null; otherwise the given text replaces the label's current
     * text.
     */
    public void setAuthor(String author) {
        if (tv_author != null) {
            tv_author.setText(author);
        }
    }

    public OnViewClickListener getListener() {
        return listener;
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }


    /**
     * The type argument carries the string mapped from the checked tab.
     */
    public interface OnViewClickListener {
        void onAuthorClick();

        void onRadioButtonClick(String type);

        void onSearchClick();
    }
}
