/*
 * Draws a vertical timeline node. onMeasure sizes the view to the marker plus its paddings. onDraw
 * centres the marker horizontally and strokes a line from the top edge down to it and another from
 * it to the bottom edge. Callers get a row's line type from getTimeLineViewType, using its
 * position and the list size, and pass it to initLine or a line-colour setter, which set the two
 * draw flags. Setters store their value and invalidate; setMarkerSize also requests layout because
 * the measured size depends on it.
 */
package com.galnelix.timelineview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One row of the case-track timeline: a marker with a line above it (to the previous row) and a
 * line below it (to the next row). The row's line type says which of the two lines are drawn.
 */
public class TimelineView extends View {

    /**
     * NORMAL draws both lines, START only the lower, END only the upper and ONLY_ONE neither;
     * initLine turns these into the draw flags.
     */
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLY_ONE = 3;

    /**
     * onDraw uses a solid stroke for any value other than LINE_STYLE_DASHED.
     */
    public static final int LINE_STYLE_NORMAL = 0;
    public static final int LINE_STYLE_DASHED = 1;

    private Drawable marker;
    private int markerSize;
    private int markerColor;
    private boolean markerInCenter = true;
    private int markerPaddingLeft, markerPaddingTop, markerPaddingRight, markerPaddingBottom;
    private int startLineColor = 0xFF9E9E9E;
    private int endLineColor = 0xFF9E9E9E;
    /**
     * Line width and dash sizes are raw pixels; only markerSize is converted from dp, in the
     * constructor.
     */
    private int lineWidth = 4;
    private int linePadding;
    private int lineStyle = LINE_STYLE_NORMAL;
    private int lineStyleDashLength = 8;
    private int lineStyleDashGap = 4;
    private int viewType = NORMAL;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default marker is 20 dp in pixels, so at density 3 it is 60 px; the cast drops any
        // fraction.
        markerSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** The line type of a row: the first row has no line above it, the last none below it. */
    public static int getTimeLineViewType(int position, int totalSize) {
        // One row gets ONLY_ONE even at position 0, so it has no lines. In a list of 3, positions
        // 0, 1 and 2 give START, NORMAL and END.
        if (totalSize == 1) return ONLY_ONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public static int getViewType(int position, int totalSize) {
        return getTimeLineViewType(position, totalSize);
    }

    public static int getTimelineViewType(int position, int totalSize) {
        return getTimeLineViewType(position, totalSize);
    }

    /** Shows or hides the two lines for the given line type. */
    public void initLine(int viewType) {
        this.viewType = viewType;
        // A type outside the four constants draws neither line, like ONLY_ONE.
        drawStartLine = viewType == NORMAL || viewType == END;
        drawEndLine = viewType == NORMAL || viewType == START;
        invalidate();
    }

    public int getViewType() { return viewType; }

    public void setViewType(int viewType) { initLine(viewType); }

    public Drawable getMarker() { return marker; }

    public void setMarker(Drawable marker) { this.marker = marker; invalidate(); }

    public int getMarkerSize() { return markerSize; }

    public void setMarkerSize(int markerSize) { this.markerSize = markerSize; requestLayout(); invalidate(); }

    public int getMarkerColor() { return markerColor; }

    public void setMarkerColor(int markerColor) { this.markerColor = markerColor; invalidate(); }

    public boolean isMarkerInCenter() { return markerInCenter; }

    public void setMarkerInCenter(boolean inCenter) { this.markerInCenter = inCenter; invalidate(); }

    public int getMarkerPaddingLeft() { return markerPaddingLeft; }

    public void setMarkerPaddingLeft(int padding) { markerPaddingLeft = padding; invalidate(); }

    public int getMarkerPaddingTop() { return markerPaddingTop; }

    public void setMarkerPaddingTop(int padding) { markerPaddingTop = padding; invalidate(); }

    public int getMarkerPaddingRight() { return markerPaddingRight; }

    public void setMarkerPaddingRight(int padding) { markerPaddingRight = padding; invalidate(); }

    public int getMarkerPaddingBottom() { return markerPaddingBottom; }

    public void setMarkerPaddingBottom(int padding) { markerPaddingBottom = padding; invalidate(); }

    /** The colour of the line above the marker; a START or ONLY_ONE row has none. */
    public void setStartLineColor(int color, int viewType) {
        // Setting a colour also resets the line type, so the caller passes the row's type each
        // time or its lines may switch off.
        startLineColor = color;
        initLine(viewType);
    }

    /** The colour of the line below the marker; an END or ONLY_ONE row has none. */
    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    public int getLineWidth() { return lineWidth; }

    public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; invalidate(); }

    public int getLinePadding() { return linePadding; }

    public void setLinePadding(int linePadding) { this.linePadding = linePadding; invalidate(); }

    public int getLineStyle() { return lineStyle; }

    public void setLineStyle(int lineStyle) { this.lineStyle = lineStyle; invalidate(); }

    public int getLineStyleDashLength() { return lineStyleDashLength; }

    public void setLineStyleDashLength(int length) { lineStyleDashLength = length; invalidate(); }

    public int getLineStyleDashGap() { return lineStyleDashGap; }

    public void setLineStyleDashGap(int gap) { lineStyleDashGap = gap; invalidate(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the marker plus both sets of padding: a 60 px marker with marker paddings of 8
        // and 8 wants 76 px wide. resolveSizeAndState then applies an exact or at-most spec.
        int w = getPaddingLeft() + getPaddingRight() + markerSize + markerPaddingLeft + markerPaddingRight;
        int h = getPaddingTop() + getPaddingBottom() + markerSize + markerPaddingTop + markerPaddingBottom;
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The marker shrinks to fit the content box: a 60 px marker in a view 40 px wide draws at
        // 40.
        int size = Math.min(markerSize, Math.min(width, height));
        // cx is the middle of the space between the marker paddings. With width 100, left 10 and
        // right 20, it is 10 + 35 = 45 px past paddingLeft.
        int cx = getPaddingLeft() + markerPaddingLeft + (width - markerPaddingLeft - markerPaddingRight) / 2;
        // A centred marker ignores the marker's top and bottom paddings; otherwise it sits
        // markerPaddingTop below the top padding. markerPaddingBottom only affects measurement.
        int top = markerInCenter
                ? getPaddingTop() + (height - size) / 2
                : getPaddingTop() + markerPaddingTop;
        int left = cx - size / 2;

        linePaint.setStrokeWidth(lineWidth);
        // A new dash effect is built on each draw from the current sizes; null gives a solid
        // stroke. The same paint serves both lines, so the colour is set before each one.
        linePaint.setPathEffect(lineStyle == LINE_STYLE_DASHED
                ? new DashPathEffect(new float[]{lineStyleDashLength, lineStyleDashGap}, 0f) : null);
        if (drawStartLine) {
            linePaint.setColor(startLineColor);
            // The upper line starts at the view's top edge, ignoring top padding, and the lower
            // one below runs to the full view height.
            drawLine(canvas, cx, 0, top - linePadding);
        }
        if (drawEndLine) {
            linePaint.setColor(endLineColor);
            drawLine(canvas, cx, top + size + linePadding, getHeight());
        }
        // A marker drawable wins over the circle. markerColor starts at 0, which is fully
        // transparent, so without a drawable or a colour no marker shows.
        if (marker != null) {
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        } else {
            markerPaint.setColor(markerColor);
            canvas.drawCircle(cx, top + size / 2f, size / 2f, markerPaint);
        }
    }

    private void drawLine(Canvas canvas, float x, float fromY, float toY) {
        // Skips a line of no length, for example when linePadding pushes its end above its start
        // in a short row.
        if (toY <= fromY) return;
        Path path = new Path();
        path.moveTo(x, fromY);
        path.lineTo(x, toY);
        canvas.drawPath(path, linePaint);
    }
}
