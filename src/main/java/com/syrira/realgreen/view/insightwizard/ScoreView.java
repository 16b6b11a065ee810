/*
 * Draws a score as a number inside a fixed-size ring, with an arc covering the score's share of
 * the segments in a color chosen from the score. setScore converts the raw score, inverted by
 * default, and picks its color. onSizeChanged fits the ring rectangle to the view. onDraw paints a
 * full background ring and then the score arc, starting at the top.
 */
package com.syrira.realgreen.view.insightwizard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.util.ViewCoreUtilJava;
import com.syrira.realgreen.util.ScoreColorUtils;

/**
 * Custom progress and text view for score
 */

public final class ScoreView extends TextView {
    private static final int VIEW_SIZE_IN_DP = 162;

    private static final int RING_THICKNESS_IN_DP = 4;

    /**
     * Number of segments in the full ring; both the arc length and the inversion use it.
     */
    private int amountOfSegments = 5;

    private Paint circlePaint;

    private int circleBgColor;

    private RectF circleRect;

    private int color;

    private int score;

    /**
     * When true, a raw score s becomes amountOfSegments + 1 - s, so with five segments 1 becomes 5
     * and 5 becomes 1.
     */
    private boolean needInversion = true;

    public ScoreView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.circlePaint = getCirclePaint();
        this.circleBgColor = ResourcesCompat.getColor(getResources(), R.color.sc3_separator, null);
        this.circleRect = new RectF();

        setIncludeFontPadding(false);
        setPadding(ViewCoreUtilJava.dpToPx(getContext(),61),
                ViewCoreUtilJava.dpToPx(getContext(), 8),
                ViewCoreUtilJava.dpToPx(getContext(), 61),
                ViewCoreUtilJava.dpToPx(getContext(), 0));
        setGravity(Gravity.TOP);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
        setTextColor(ContextCompat.getColor(getContext(), R.color.type_high));
    }

    public boolean isNeedInversion() {
        return needInversion;
    }

    public void setNeedInversion(final boolean needInversion) {
        this.needInversion = needInversion;
    }

    public void setScore(final int score) {
        this.score = computeScoreInternal(score);
        try {
            // A converted score of 0, such as raw 6 with five inverted segments, uses the base
            // color; other values get the reversed score color.
            setScoreColor(ResourcesCompat.getColor(
                    getResources(),
                    this.score == 0 ? R.color.sc3_base_5 : ScoreColorUtils.getColorResIdByValueReversed(this.score),
                    null));
        } catch (Resources.NotFoundException e) {
            // If the resource lookup fails, the base color is used only when no color has been set
            // yet; otherwise the previous color stays.
            if (color == 0) {
                setScoreColor(ResourcesCompat.getColor(getResources(), R.color.sc3_base_5, null));
            }
        }
    }

    private int computeScoreInternal(final int score) {
        if (needInversion) {
            return (amountOfSegments + 1) - score;
        }
        else {
            return score;
        }
    }

    public void setScoreWithText(final int score) {
        setScore(score);
        // The text repeats the conversion on the raw score, so it shows the same number the ring
        // uses.
        setText(String.valueOf(computeScoreInternal(score)));
    }

    public void setAmountOfSegments(final int amountOfSegments) {
        this.amountOfSegments = amountOfSegments;
    }

    public void setScoreColor(final int color) {
        this.color = color;
    }

    public void overrideColorToWhite() {
        setScoreColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final int strokeWidth = getCircleWidth();

        // The rectangle is inset by half the stroke width so that the stroke, which is centered on
        // the path, stays inside the view; an 8 px stroke gives a 4 px inset.
        circleRect.set(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The same exact spec is passed for width and height, so the view is always a 162 dp
        // square whatever the parent asks.
        final int widthSpec = MeasureSpec.makeMeasureSpec(ViewCoreUtilJava.dpToPx(getContext(), VIEW_SIZE_IN_DP), MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, widthSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        circlePaint.setColor(circleBgColor);
        canvas.drawArc(circleRect, 0, 360, false, circlePaint);

        // Zero or negative scores draw only the background ring. With five segments, a score of 4
        // sweeps 360 * 4 / 5 = 288 degrees clockwise from -90, which is the top.
        if (score > 0) {
            circlePaint.setColor(color);
            canvas.drawArc(circleRect, -90, 360 * score / amountOfSegments, false, circlePaint);
        }
    }

    private Paint getCirclePaint() {
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getCircleWidth());
        paint.setAntiAlias(true);
        return paint;
    }

    private int getCircleWidth() {
        return ViewCoreUtilJava.dpToPx(getContext(), RING_THICKNESS_IN_DP);
    }
}
