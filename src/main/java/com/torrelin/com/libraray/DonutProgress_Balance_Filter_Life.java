/*
 * Custom view that draws a progress ring: a grey full circle, a blue arc over it and a centred
 * label. Each setter stores its value or paint setting and calls invalidate. onDraw reads those
 * fields every time, so the next frame shows the change. Stroke width and text size are converted
 * from dp and sp through Utils.
 */
package com.torrelin.com.libraray;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The donut of this partial copy of the torrelin widgets (beside Utils), written from its callers:
 * a ring that fills clockwise from the top with progress out of max, with a label in the middle,
 * the text that was set or else the progress.
 */
public class DonutProgress_Balance_Filter_Life extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Defaults to 100. setMax only accepts values above zero, so the division in onDraw never
     * divides by zero.
     */
    private int max = 100;
    private int progress;
    /**
     * While text is null, the label shows the progress number.
     */
    private String text;

    public DonutProgress_Balance_Filter_Life(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One 8 dp stroke is shared by both paints, so the arc exactly covers the grey ring.
        float stroke = Utils.dpToPx(getResources(), 8f);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.rgb(0x19, 0x76, 0xD2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(Utils.spToPx(getResources(), 18f));
    }

    public void setMax(int max) {
        // A rejected value keeps the old max but still triggers a redraw.
        if (max > 0) this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** The size is in sp. */
    public void setTextSize(float size) {
        // The new size is taken in sp and converted to pixels, like the size set in the
        // constructor.
        textPaint.setTextSize(Utils.spToPx(getResources(), size));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is drawn centred on the oval's edge. Insetting by half the stroke keeps the
        // ring inside the view.
        float inset = ringPaint.getStrokeWidth() / 2f;
        // The ring fits the largest centred square. A 200 by 100 view gives a side of 100, left 50
        // and top 0.
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        oval.set(left + inset, top + inset, left + side - inset, top + side - inset);
        canvas.drawOval(oval, ringPaint);
        // The share of the ring is clamped to 0..1. Progress 25 of 100 gives 0.25, a 90 degree
        // sweep. Progress 150 fills the ring, and a negative value draws no arc.
        float share = Math.max(0f, Math.min(1f, progress / (float) max));
        // The arc starts at -90 degrees, the top of the ring; a positive sweep runs clockwise.
        canvas.drawArc(oval, -90f, 360f * share, false, progressPaint);
        String label = text != null ? text : String.valueOf(progress);
        // Ascent is negative and descent positive. Shifting the baseline by half their sum centres
        // the text vertically around the view's middle.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label, getWidth() / 2f, baseline, textPaint);
    }
}
