// Stand-in for the rating bar library's BaseRatingBar (com.willy.ratingbar): a row of stars the user can set by touch.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws numStars stars, filled up to the rating. Reads the framework attributes android:numStars,
 * android:rating, android:stepSize and android:isIndicator; when not an indicator, a touch or drag
 * sets the rating in steps of stepSize.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    // Sorted by id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {
            android.R.attr.numStars, android.R.attr.rating, android.R.attr.stepSize, android.R.attr.isIndicator
    };

    private int numStars = 5;
    private float rating;
    private float stepSize = 0.5f;
    private boolean isIndicator;
    private OnRatingChangeListener listener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads the framework attributes android:numStars, android:rating,
        // android:stepSize and android:isIndicator. The library reads its own srb_-prefixed
        // attributes instead, so layouts written for it keep this stub's defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        numStars = Math.max(1, a.getInt(0, numStars));
        stepSize = a.getFloat(2, stepSize);
        if (stepSize <= 0) stepSize = 0.5f;
        isIndicator = a.getBoolean(3, false);
        rating = clamp(a.getFloat(1, 0f));
        a.recycle();
        // This stub paints a star path in fixed grey and amber. The library draws star drawables
        // that a layout or caller can set.
        emptyPaint.setColor(0xFFDDDDDD);
        filledPaint.setColor(0xFFFFB400);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        value = clamp(value);
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        rating = clamp(rating);
        requestLayout();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        if (stepSize > 0) this.stepSize = stepSize;
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(0f, Math.min(numStars, value));
    }

    private float spacing(float starSize) {
        return starSize / 8f;
    }

    private float starSize() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // w = n * s + (n - 1) * s / 8
        float byWidth = w / (numStars + (numStars - 1) / 8f);
        return Math.max(0f, Math.min(h, byWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float s = 20 * getResources().getDisplayMetrics().density;
        int w = (int) (numStars * s + (numStars - 1) * spacing(s)) + getPaddingLeft() + getPaddingRight();
        int h = (int) s + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = starSize();
        if (s <= 0) return;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - s) / 2f;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (s + spacing(s));
            starPath(left, top, s);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + s * fill, top + s);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f, cy = top + size / 2f;
        float outer = size / 2f, inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle)) + outer * 0.1f;
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()), true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float ratingAt(float x) {
        float s = starSize();
        if (s <= 0) return rating;
        float cell = s + spacing(s);
        float pos = x - getPaddingLeft();
        int index = (int) Math.floor(pos / cell);
        float within = Math.max(0f, Math.min(1f, (pos - index * cell) / s));
        float raw = index + within;
        return (float) Math.ceil(raw / stepSize) * stepSize;
    }
}
