package com.garneren.business.businessfingerprint.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/** Small 3x3 preview above the gesture pad: shows which cells a pattern used. */
public class LockPatternIndicator extends View {
    private final boolean[] selected = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultIndicator() {
        for (int i = 0; i < 9; i++) {
            selected[i] = false;
        }
        invalidate();
    }

    public void setIndicator(List<LockPatternView.Cell> cells) {
        setDefaultIndicator();
        for (LockPatternView.Cell cell : cells) {
            selected[cell.getIndex()] = true;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            paint.setColor(selected[i] ? Color.BLUE : Color.LTGRAY);
            canvas.drawCircle((i % 3 + 0.5f) * size, (i / 3 + 0.5f) * size, size / 4, paint);
        }
    }
}
