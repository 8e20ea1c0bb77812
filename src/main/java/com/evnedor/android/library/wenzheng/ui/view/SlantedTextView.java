/*
 * Draws a diagonal band across the top-right corner with text rotated along it. setText and
 * setSlantedBackgroundColor only store the value and call invalidate; onDraw rebuilds the shape
 * from the current view size on every pass.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A status ribbon across a row's top right corner: a coloured triangle band with its text.
 */
public class SlantedTextView extends View {

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBandPaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 10 multiplied by screen density, which gives 10dp text.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setSlantedBackgroundColor(int color) {
        mBandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        Path band = new Path();
        // The corners sit at thirds of the width and height; a 90x90 view gives (30,0), (60,0),
        // (90,30), (90,60).
        band.moveTo(w / 3f, 0);
        band.lineTo(w * 2 / 3f, 0);
        band.lineTo(w, h / 3f);
        band.lineTo(w, h * 2 / 3f);
        band.close();
        canvas.drawPath(band, mBandPaint);
        canvas.save();
        // The point (3w/4, h/4) lies on the band's centre line, for example (67.5, 22.5) at 90x90.
        // Rotating 45 degrees about it aligns the text with the band, and save/restore keeps the
        // rotation off later drawing.
        canvas.rotate(45, w * 3 / 4f, h / 4f);
        // The baseline moves down by a third of the text size so the glyphs sit roughly centred on
        // the band.
        canvas.drawText(mText, w * 3 / 4f, h / 4f + mTextPaint.getTextSize() / 3, mTextPaint);
        canvas.restore();
    }
}
