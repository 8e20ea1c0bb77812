/*
 * Draws a horizontal four-stage tracker: a ring per stage, a connector after each stage except the
 * last, and a text label under each ring. Lines before the current stage are solid and the rest
 * are dashed. Labels up to and including the current stage use the theme colour, and later ones
 * use the body text colour. The width is split evenly between stages, and onMeasure forces a fixed
 * height from the ring size, text height and margins. updateCurrent clamps its argument into the
 * valid index range and invalidates the view, so a redraw picks up the new stage. Sizes such as
 * the radius, margin and stroke width are raw pixel counts. The label text size is converted from
 * sp.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

public class ZhengWuProgressView extends View {
    /**
     * Must not exceed nodes.length (4), because onDraw reads nodes[i] for every i below mMax.
     */
    private int mMax = 4;
    /**
     * 0-based index of the reached stage, kept within 0 to mMax-1 by updateCurrent.
     */
    private int mCurrent = 0;
    private Paint mNodePaint, mLinePaint, mDashedLinePaint, textPaint, textUnPaint;
    private int mNodeRaduis = 8;
    private int mMargin = 8;
    private int paintWidth = 4;
    /**
     * Distance from the font's top to its descent, added below the rings to place each label's
     * baseline.
     */
    private int textOffsetHeight;

    private String[] nodes = new String[]{"已提交", "审核通过", "送达相关部门", "已回复"};

    public ZhengWuProgressView(Context context) {
        super(context);
        init();
    }

    public ZhengWuProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZhengWuProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mNodePaint = new Paint();
        mNodePaint.setStyle(Paint.Style.STROKE);
        mNodePaint.setColor(Color.RED);
        mNodePaint.setStrokeWidth(paintWidth);
        mNodePaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.RED);
        mLinePaint.setStrokeWidth(paintWidth);
        mLinePaint.setAntiAlias(true);

        mDashedLinePaint = new Paint();
        mDashedLinePaint.setColor(Color.RED);
        // 虚线的间隔，从0开始刻度
        PathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);
        mDashedLinePaint.setPathEffect(effects);
        mDashedLinePaint.setStrokeWidth(paintWidth);
        mDashedLinePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.theme));
        textPaint.setTextSize(DimenUtil.sp2px(getContext(), 14));
        textPaint.setAntiAlias(true);

        textUnPaint = new Paint();
        textUnPaint.setColor(getResources().getColor(R.color.textcolor_Body1));
        textUnPaint.setTextSize(DimenUtil.sp2px(getContext(), 14));
        textUnPaint.setAntiAlias(true);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Measured with textPaint only. Both text paints use the same size, so one value serves
        // both.
        textOffsetHeight = fontMetrics.descent - fontMetrics.top;

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        int textHeight = fontMetrics.bottom - fontMetrics.top;
        // Example with no padding and a 20px text height: 8*2 + 20 + 8 + 4*4 = 60px.
        height += mNodeRaduis * 2 + textHeight + mMargin + paintWidth * 4;
        // The height is forced to EXACTLY whatever the parent offers, while the width spec passes
        // through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 400px wide with no padding gives 400 / 4 = 100px per stage. The float division
        // keeps the fractions.
        float itemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (mMax * 1.0f);
        float start = getPaddingLeft();
        float nodeY = getPaddingTop() + paintWidth;
        for (int i = 0; i < mMax; i++) {
            // The centre sits radius plus stroke width in from the slot's left and top, so the
            // stroked ring is not clipped at the edge.
            canvas.drawCircle(mNodeRaduis + start + paintWidth, mNodeRaduis + nodeY + paintWidth, mNodeRaduis, mNodePaint);
            // The last stage has no following connector.
            if (i < mMax - 1) {
                // With mCurrent 2, segments 0 and 1 are solid and segment 2 is dashed.
                if (i < mCurrent) {
                    // Each segment runs from just past the ring to the start of the next slot.
                    canvas.drawLine(start + mNodeRaduis * 2 + paintWidth, nodeY + mNodeRaduis + paintWidth,
                            start + itemWidth,
                            nodeY + mNodeRaduis + paintWidth,
                            mLinePaint);
                } else {
                    canvas.drawLine(start + mNodeRaduis * 2 + paintWidth, nodeY + mNodeRaduis + paintWidth,
                            start + itemWidth,
                            nodeY + mNodeRaduis + paintWidth,
                            mDashedLinePaint);
                }
            }
            // With mCurrent 2, the first three labels are drawn in the theme colour and the fourth
            // in the body colour.
            if (i <= mCurrent) {
                canvas.drawText(nodes[i],
                        start,
                        nodeY + mNodeRaduis * 2 + mMargin + textOffsetHeight, textPaint);
            } else {
                canvas.drawText(nodes[i],
                        start,
                        nodeY + mNodeRaduis * 2 + mMargin + textOffsetHeight, textUnPaint);
            }
            start += itemWidth;
        }
    }


    public void updateCurrent(int current) {
        // Example with mMax 4: -1 becomes 0 and 7 becomes 3.
        if (current < 0) {
            current = 0;
        }
        else if (current >= mMax) {
            current = mMax - 1;
        }
        mCurrent = current;
        // Invalidating here makes the next onDraw pick up the new stage.
        invalidate();
    }
}
