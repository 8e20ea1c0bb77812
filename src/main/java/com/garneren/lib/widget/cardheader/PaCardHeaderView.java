/*
 * A TextView preset as a card title: vertically centred, 16sp dark grey text, with setTitle simply
 * setting the text.
 */
package com.garneren.lib.widget.cardheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A card's header line: the card title, tappable as a whole. */
public class PaCardHeaderView extends TextView {
    public PaCardHeaderView(Context context) {
        this(context, null);
    }

    public PaCardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after super, so these values override any matching attributes given in XML.
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(16);
        setTextColor(0xFF333333);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }
}
