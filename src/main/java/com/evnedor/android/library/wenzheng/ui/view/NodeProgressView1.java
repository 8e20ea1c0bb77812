/*
 * Draws a horizontal step indicator: a row of numbered circles joined by line segments, each with
 * a title above it and description lines below it, colored by how far progress has reached.
 * onMeasure places each Node's center from the view width, padding, radius and mNumber. onDraw
 * then paints lines, circles and text in that order at those points, using shared Paint objects
 * whose colors are switched per node. Progress comes from mCurentNode and nextFlag, and dtext
 * shifts it for description text only. When a finger lifts, taps in the bands above or below a
 * node are reported to the listener.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class NodeProgressView1 extends View {

    /**
     * Paints are created once in init() and reused; the draw loops change their colors, so each
     * draw call sets the color it needs before drawing.
     */
    private Paint mNodePaint, mTextPaint, mTitlePaint, mTitlePaintMark, mNumPaint, mLinePaint;
    private int mNodeColor;
    private int mTextColor;
    private int mTitleColor;
    private int mTitleColorMark;
    private int mNumColor;
    private int mNumProgressColor;
    private int mLineColor;
    private int mNodeProgressColor;
    private int mTextProgressColor;
    private int mTitleProgressColor;
    private int mLineProgressColor;
    /**
     * Index of the current step; nodes up to it, or only those before it when nextFlag is false,
     * use the progress colors.
     */
    private int mCurentNode;
    /**
     * mNodeRadio is the circle radius in pixels. mNumber is the node count used for spacing and
     * for picking which index is pinned to the right edge; onMeasure clamps it to the node list
     * size.
     */
    private int mNodeRadio, mNumber;
    private List<Node> nodes;
    private int mWidth, mHeight;
    private Canvas mCanvas;
    private boolean mClearPending;
    private int mTitleSize;
    private int mTextSize;
    private int mNumSize;
    private int mTitleMargin;
    private int mTextMargin;
    /**
     * Positions passed to setTitleMark, created lazily; duplicates are stored, and the code only
     * ever checks membership.
     */
    private List<Integer> mTitleMarkNums;
    private OnProgressItemTouchLister mOnProgressItemTouchLister;
    private int mLineSize;
    /**
     * Offset added to mCurentNode only when choosing description text colors. With current 1,
     * dtext 1 and nextFlag true, the descriptions of nodes 0 to 2 count as reached.
     */
    private int dtext;

    /**
     * 是否可以下一个
     */
    private boolean nextFlag = true;


    /**
     * true counts the current node itself as reached, while false counts only the nodes before it;
     * the change shows on the next draw.
     */
    public void setNextFlag(boolean nextFlag) {
        this.nextFlag = nextFlag;
    }

    public OnProgressItemTouchLister getmOnProgressItemTouchLister() {
        return mOnProgressItemTouchLister;
    }

    /**
     * The listener receives taps only through dispatchTouchEvent; passing null simply drops them.
     */
    public void setmOnProgressItemTouchLister(OnProgressItemTouchLister pMOnProgressItemTouchLister) {
        this.mOnProgressItemTouchLister = pMOnProgressItemTouchLister;
        setTransition();
    }

    public interface OnProgressItemTouchLister {
        void onItemButtomClick(int position, Node node);

        void onItemTopmClick(int position, Node node);

    }


    /**
     * The one- and two-argument constructors both chain here, so attributes are read and paints
     * are built before any measure or draw.
     */
    public NodeProgressView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
        init();

        setTransition();
    }

    public NodeProgressView1(Context context) {
        this(context, null);
        setTransition();
    }

    public NodeProgressView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setTransition() {
    }


    /**
     * Requesting layout makes onMeasure assign a point to each node before the draw and touch code
     * read getPoint().
     */
    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
        requestLayout();
    }

    /**
     * Marks a position for the top tap band. Adding the same position twice stores it twice, which
     * containPosition treats the same as once.
     */
    public void setTitleMark(int position) {
        if (mTitleMarkNums == null) {
            mTitleMarkNums = new ArrayList<>();
        }
        mTitleMarkNums.add(position);
    }

    public void clearTitleMark() {
        if (mTitleMarkNums != null) {
            mTitleMarkNums.clear();
        }
    }

    /**
     * Returns false until the first mark is added, because the list is created lazily.
     */
    public boolean containPosition(int position) {
        if (mTitleMarkNums == null) {
            return false;
        }
        return mTitleMarkNums.contains(position);
    }

    /**
     * Reads the nodeProgress1 styleable with fallbacks: gray idle colors, red progress colors, two
     * nodes, current node 0, and pixel sizes of 10 (5 for the line). The TypedArray is recycled at
     * the end, so no reads may follow it.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.nodeProgress1);
        mNodeColor = mTypedArray.getColor(R.styleable.nodeProgress1_node_bar, Color.GRAY);
        mNodeProgressColor = mTypedArray.getColor(R.styleable.nodeProgress1_node_progresscolor, Color.RED);
        mTextColor = mTypedArray.getColor(R.styleable.nodeProgress1_node_tip, Color.GRAY);
        mTextProgressColor = mTypedArray.getColor(R.styleable.nodeProgress1_node_progress_tip, Color.WHITE);
        mTitleColor = mTypedArray.getColor(R.styleable.nodeProgress1_title_tip, Color.GRAY);
        mTitleProgressColor = mTypedArray.getColor(R.styleable.nodeProgress1_title_progress_tip, Color.WHITE);
        mTitleColorMark = mTypedArray.getColor(R.styleable.nodeProgress1_title_tip_mark, Color.RED);
        mNumColor = mTypedArray.getColor(R.styleable.nodeProgress1_num_tip, Color.GRAY);
        mNumProgressColor = mTypedArray.getColor(R.styleable.nodeProgress1_num_progress_tip, Color.RED);
        // The idle line color reads the same attribute as the idle node color, so lines and
        // circles share that color.
        mLineColor = mTypedArray.getColor(R.styleable.nodeProgress1_node_bar, Color.GRAY);
        mLineProgressColor = mTypedArray.getColor(R.styleable.nodeProgress1_node_progress_bar, Color.RED);
        mNumber = mTypedArray.getInt(R.styleable.nodeProgress1_node_num, 2);
        mCurentNode = mTypedArray.getInt(R.styleable.nodeProgress1_node_current, 0);
        mNodeRadio = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_node_radio, 10);
        mTitleSize = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_title_font_size, 10);
        mTextSize = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_text_font_size, 10);
        mNumSize = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_num_font_size, 10);
        mTitleMargin = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_title_margin_line, 10);
        mTextMargin = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_text_margin_line, 10);
        mLineSize = mTypedArray.getDimensionPixelSize(R.styleable.nodeProgress1_line_size, 5);
        mTypedArray.recycle();
    }

    /**
     * Creates one Paint per drawn element from the values initAttrs read, so initAttrs must run
     * first. The text paints center their text horizontally on the x passed to drawText.
     */
    private void init() {
        mNodePaint = new Paint();
        mNodePaint.setAntiAlias(true);
        mNodePaint.setStyle(Paint.Style.FILL);
        mNodePaint.setColor(mNodeColor);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);

        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);
        mTitlePaint.setStyle(Paint.Style.STROKE);
        mTitlePaint.setColor(mTitleColor);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        mTitlePaint.setTextSize(mTitleSize);

        mTitlePaintMark = new Paint();
        mTitlePaintMark.setAntiAlias(true);
        mTitlePaintMark.setStyle(Paint.Style.STROKE);
        mTitlePaintMark.setColor(mTitleColorMark);
        mTitlePaintMark.setTextAlign(Paint.Align.CENTER);
        mTitlePaintMark.setStyle(Paint.Style.STROKE);
        // The mark paint only outlines the circle around the exclamation sign, so it needs a
        // stroke width but no text size.
        mTitlePaintMark.setStrokeWidth(DimenUtil.dp2px(getContext(), 1));

        mNumPaint = new Paint();
        mNumPaint.setAntiAlias(true);
        mNumPaint.setStyle(Paint.Style.STROKE); //空心效果
        mNumPaint.setColor(mNumColor);
        mNumPaint.setTextAlign(Paint.Align.CENTER);
        // The second setTextSize overrides this one, so numbers are drawn at mNumSize pixels as
        // read from the attributes.
        mNumPaint.setTextSize(DimenUtil.dp2px(getContext(), mNumSize));
        mNumPaint.setTextSize(mNumSize);//设置文字大小

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        // drawLine uses the stroke width as the line thickness regardless of the FILL style.
        mLinePaint.setStrokeWidth(mLineSize);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(mLineColor);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Spaces nodes over the inner width in mNumber - 1 gaps, using at least one gap.
        // With width 500, no padding and radius 10: (500 - 20) / 1 = 480.
        int d = (mWidth - getPaddingLeft() - getPaddingRight() - mNodeRadio * 2) / Math.max(mNumber - 1, 1);

        // A null list becomes empty so the draw and touch loops can run before setNodes.
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        // d above was computed before this clamp; the clamp still lets the last node be pinned to
        // the right edge when mNumber exceeds the node count. With no nodes mNumber becomes 0, and
        // the Math.max guard turns that into one gap on the next pass.
        if (mNumber > nodes.size()) {
            mNumber = nodes.size();
        }
        for (int i = 0; i < nodes.size(); i++) {
            // The first node sits one radius inside the left padding and index mNumber - 1 one
            // radius inside the right padding; the rest sit at multiples of d, all on the vertical
            // center. With width 500, radius 10 and 3 nodes with mNumber 3, d is 240 and the x
            // values are 10, 250 and 490.
            if (i == 0) {
                Point point = new Point(getPaddingLeft() + mNodeRadio, mHeight / 2);
                nodes.get(i).setPoint(point);
            } else if (i == mNumber - 1) {
                Point point = new Point(mWidth - getPaddingRight() - mNodeRadio, mHeight / 2);
                nodes.get(i).setPoint(point);
            } else {
                Point point = new Point(getPaddingLeft() + d * i + mNodeRadio, mHeight / 2);
                nodes.get(i).setPoint(point);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Kept from the last draw pass; clear() is applied on the next draw pass.
        mCanvas = canvas;
        // A pending clear wipes the canvas to transparent and skips drawing for this pass only;
        // resetting the flag lets the next invalidate draw normally.
        if (mClearPending) {
            mClearPending = false;
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            return;
        }
        // Order matters: lines first, then circles over the line ends, then text over both.
        drawLineProgress(canvas);
        drawNodeProgress(canvas);
        drawTextProgress(canvas);
    }

    /**
     * Nothing is drawn on the pass this triggers; any later invalidate, such as reDraw, draws the
     * nodes again.
     */
    public void clear() {
        mClearPending = true;
        invalidate();
    }

    private void drawLineProgress(Canvas canvas) {
        // Each segment runs from the right edge of the previous node to the left edge of node i,
        // so segments never run under the circles. A segment's color follows node i: with current
        // 2 and nextFlag true, the segments into nodes 1 and 2 use the progress color.
        int startX = getPaddingLeft() + mNodeRadio * 2, x, y;
        Node node;
        for (int i = 1; i < nodes.size(); i++) {
            node = nodes.get(i);
            Point point = node.getPoint();
            x = point.x;
            y = point.y;
            x = x - mNodeRadio;
            if (judgeStatus(i)) {
                mLinePaint.setColor(mLineProgressColor);
                canvas.drawLine(startX, y, x, y, mLinePaint);
            } else {
                mLinePaint.setColor(mLineColor);
                canvas.drawLine(startX, y, x, y, mLinePaint);
            }
            startX = x + mNodeRadio * 2;
        }
    }

    /**
     * With mCurentNode 2, node 2 counts as reached when nextFlag is true but not when it is false;
     * nodes 0 and 1 count in both cases.
     */
    private boolean judgeStatus(int i) {
        return nextFlag ? (mCurentNode >= i) : (mCurentNode > i);
    }


    private boolean judgeTextStatus(int i) {
        // Same rule as judgeStatus, but applied to the shifted index mCurentNode + dtext.
        int textCurrentNode = mCurentNode + dtext;
        return nextFlag ? (textCurrentNode >= i) : (textCurrentNode > i);
    }

    private void drawNodeProgress(Canvas canvas) {
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            Point point = node.getPoint();
            if (judgeStatus(i)) {
                mNodePaint.setColor(mNodeProgressColor);
                canvas.drawCircle(point.x, point.y, mNodeRadio, mNodePaint);
            } else {
                mNodePaint.setColor(mNodeColor);
                canvas.drawCircle(point.x, point.y, mNodeRadio, mNodePaint);
            }
        }
    }

    /**
     * Font metrics give positions relative to the baseline, with top negative, so the blocks below
     * turn the node center into a baseline for each kind of text.
     */
    private void drawTextProgress(Canvas canvas) {
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            Point point = node.getPoint();
            List<String> des = node.getDes();
            String title = node.getTitle();
            Paint.FontMetricsInt textfmi = mTextPaint.getFontMetricsInt();
            // An offset of -top puts the top of the first description line at the y passed to
            // drawDes, which is mTextMargin below the circle.
            int textBaseLine = -textfmi.top;
            int textHeight = textfmi.bottom - textfmi.top;

            Paint.FontMetricsInt titlefmi = mTitlePaint.getFontMetricsInt();
            // Subtracting bottom from the title's y leaves its lowest descender exactly
            // mTitleMargin above the top of the circle.
            int titleBaseLine = titlefmi.bottom;

            Paint.FontMetricsInt numfmi = mNumPaint.getFontMetricsInt();
            // Centers the digits on the node. With top -20 and bottom 5, (25)/2 - 5 = 7, so the
            // baseline is 7 px below center and the glyph box spans -13 to +12.
            int numBaseLine = (numfmi.bottom - numfmi.top) / 2 - numfmi.bottom;

            if (judgeStatus(i)) { // 已经进行到的状态
                mNumPaint.setColor(mNumProgressColor);

                // The title paint takes the mark color for the exclamation sign and is switched
                // back to the progress color before the title is drawn.
                if (judgeTitleMarkColor(i)) {
                    mTitlePaint.setColor(mTitleColorMark);

                    // The mark circle's radius follows the title size. dx places the circle just
                    // right of the centered title: half the title width, plus the radius, plus 6
                    // px.
                    int radius = mTitleSize / 2 + 2;
                    float dx = mTitlePaint.measureText(title) / 2 + radius + 6;
                    float f = -radius;
                    canvas.drawText("!", point.x + dx, point.y - mNodeRadio - mTitleMargin
                            - titleBaseLine, mTitlePaint);
                    // The circle center is raised by another titleBaseLine above the sign's
                    // baseline and outlined with mTitlePaintMark.
                    canvas.drawCircle(point.x + dx, point.y - mNodeRadio - mTitleMargin - titleBaseLine - titleBaseLine, radius, mTitlePaintMark);
                }
                mTitlePaint.setColor(mTitleProgressColor);

                canvas.drawText("" + (i + 1), point.x, point.y + numBaseLine, mNumPaint);// 绘制数字

                canvas.drawText(title, point.x, point.y - mNodeRadio - mTitleMargin - titleBaseLine,
                        mTitlePaint);// 绘制文字
            } else {
                // Idle colors are set on all three text paints because the shared paints may still
                // hold progress colors from the previous node.
                mTextPaint.setColor(mTextColor);
                mTitlePaint.setColor(mTitleColor);
                mNumPaint.setColor(mNumColor);
                canvas.drawText("" + (i + 1), point.x, point.y + numBaseLine, mNumPaint);// 绘制数字
                canvas.drawText(title, point.x, point.y - mNodeRadio - mTitleMargin - titleBaseLine,
                        mTitlePaint);// 绘制文字
            }

            // Description colors use the dtext-shifted index, so they can run ahead of or behind
            // the circle and title colors.
            if (judgeTextStatus(i)) { // 已经进行它的下个状态的时候
                mTextPaint.setColor(mTextProgressColor);
                drawDes(canvas, des, point.x, point.y + mNodeRadio + mTextMargin + textBaseLine, textHeight);
            } else {

                mTextPaint.setColor(mTextColor);
                drawDes(canvas, des, point.x, point.y + mNodeRadio + mTextMargin + textBaseLine, textHeight);
            }
        }
    }

    /**
     * True only for the first node, and only if position 0 was passed to setTitleMark; marks on
     * other positions affect touch handling but not drawing.
     */
    private boolean judgeTitleMarkColor(int i) {
        return i == 0 && containPosition(i);
    }

    /**
     * Draws each line one textHeight below the previous one, centered on x; a null list draws
     * nothing.
     */
    private void drawDes(Canvas canvas, List<String> des, int x, int y, int textHeight) {
        if (des == null) {
            return;
        }
        for (int j = 0; j < des.size(); j++) {
            canvas.drawText(des.get(j), x, j * textHeight + y, mTextPaint);
        }
    }

    /**
     * Only onMeasure reads this value, so a new value needs a layout pass before nodes move.
     */
    public void setmNumber(int mNumber) {
        this.mNumber = mNumber;
    }

    /**
     * Stores the index without redrawing; call reDraw afterwards to repaint.
     */
    public void setCurentNode(int curentNode) {
        this.mCurentNode = curentNode;
    }

    public void reDraw() {
        invalidate();
    }

    private void testDraw(Canvas canvas) {
        Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setStrokeWidth(3);

        float fontSize = 40;
        rectPaint.setTextSize(fontSize);
        Paint.FontMetricsInt fmi = rectPaint.getFontMetricsInt();
        String text = "测试：ijkJQKA:1234";
        int x = 10;
        int y = 400;

        Rect leftRect = new Rect();
        rectPaint.getTextBounds("测", 0, 1, leftRect);
        Rect rightRect = new Rect();
        rectPaint.getTextBounds("测试：ijk", 0, 6, rightRect);
        canvas.drawText(text, x, y, rectPaint);
        rectPaint.setStyle(Paint.Style.STROKE);
        canvas.save();
        canvas.translate(x, y);
        rectPaint.setColor(Color.GREEN);
        canvas.drawRect(leftRect, rectPaint);
        canvas.restore();

        canvas.save();
        rectPaint.setColor(0xFFFF00FF);
        canvas.translate(x, y);
        canvas.drawRect(rightRect, rectPaint);
        canvas.restore();
        rectPaint.setColor(0xFFFF0000);
        canvas.drawLine(x, y, 1024, y, rectPaint);
        rectPaint.setColor(0xFFFFFF00);
        canvas.drawLine(x, y+fmi.ascent, 1024, y + fmi.ascent, rectPaint);
        rectPaint.setColor(0xFF0000FF);
        canvas.drawLine(x, y + fmi.descent, 1024, y + fmi.descent, rectPaint);
        rectPaint.setColor(0xFF444444);
        canvas.drawLine(x, y + fmi.top, 1024, y + fmi.top, rectPaint);
        rectPaint.setColor(0xFF00FF00);
        canvas.drawLine(x, y + fmi.bottom, 1024, y + fmi.bottom, rectPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Handles taps here instead of in onTouchEvent and returns true for every event without
     * calling super, so this view consumes all touches it receives. Only ACTION_UP hit-tests
     * nodes, in list order, and the first match fires the listener.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    // The hit bands for a node at (100, 50) with radius 10 are: x from 80 to 140,
                    // top band y from 10 to 40, bottom band y from 60 to 90, with all bounds
                    // exclusive.
                    int dx = node.getPoint().x - mNodeRadio * 2;
                    int Dx = node.getPoint().x + mNodeRadio * 4;

                    int dy1 = node.getPoint().y - mNodeRadio;
                    int Dy1 = node.getPoint().y - mNodeRadio * 4;
                    int dy2 = node.getPoint().y + mNodeRadio;
                    int Dy2 = node.getPoint().y + mNodeRadio * 4;

                    // The top band reacts only for positions set with setTitleMark, while the
                    // bottom band reacts for every node.
                    if (x > dx & x < Dx & y > Dy1 & y < dy1 && containPosition(i)) {
                        if (mOnProgressItemTouchLister != null) {
                            this.mOnProgressItemTouchLister.onItemTopmClick(i, node);
                        }
                        return true;
                    } else if (x > dx & x < Dx & y > dy2 & y < Dy2) {
                        if (mOnProgressItemTouchLister != null) {
                            this.mOnProgressItemTouchLister.onItemButtomClick(i, node);
                        }
                        return true;
                    }
                }
                break;
        }
        return true;
    }

    public int getDtext() {
        return dtext;
    }

    public void setDtext(int dtext) {
        this.dtext = dtext;
    }

    /**
     * One step: title drawn above the circle, des lines below it, and a point that onMeasure sets,
     * so the point stays null until the view is measured.
     */
    public static class Node {
        private Point point;
        private List<String> des;
        private String title;

        public String getTitle() {
            return title;
        }

        public Node() {
        }

        public Node(String title, List<String> des) {
            this.des = des;
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Point getPoint() {
            return point;
        }

        public void setPoint(Point point) {
            this.point = point;
        }

        public List<String> getDes() {
            return des;
        }

        public void setDes(List<String> des) {
            this.des = des;
        }
    }
}
