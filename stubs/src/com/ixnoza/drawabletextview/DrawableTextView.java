// Stand-in for the DrawableTextView library (com.ixnoza.drawabletextview): a TextView whose compound drawables take set sizes.
package com.ixnoza.drawabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Sizes its start, top, end and bottom drawables from the DrawableTextView styleable
 * (drawableStartWidth/Height and the like, in px); a size left unset keeps the drawable's own.
 */
public class DrawableTextView extends AppCompatTextView {
    private static final int START = 0, TOP = 1, END = 2, BOTTOM = 3;
    private final int[] widths = new int[4];
    private final int[] heights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView, defStyleAttr, 0);
        widths[START] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableStartWidth, 0);
        heights[START] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableStartHeight, 0);
        widths[TOP] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableTopWidth, 0);
        heights[TOP] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableTopHeight, 0);
        widths[END] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableEndWidth, 0);
        heights[END] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableEndHeight, 0);
        widths[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableBottomWidth, 0);
        heights[BOTTOM] = a.getDimensionPixelSize(R.styleable.DrawableTextView_drawableBottomHeight, 0);
        a.recycle();
        Drawable[] d = getCompoundDrawablesRelative();
        for (int i = 0; i < 4; i++) size(d[i], widths[i], heights[i]);
        setCompoundDrawablesRelative(d[START], d[TOP], d[END], d[BOTTOM]);
    }

    /** Puts [drawable] at the start, sized widthDp x heightDp. */
    public DrawableTextView setDrawableStart(@Nullable Drawable drawable, int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        widths[START] = Math.round(widthDp * density);
        heights[START] = Math.round(heightDp * density);
        size(drawable, widths[START], heights[START]);
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawable, d[TOP], d[END], d[BOTTOM]);
        return this;
    }

    /** Bounds of the given size; with one side unset the other follows the drawable's ratio. */
    private static void size(@Nullable Drawable drawable, int width, int height) {
        if (drawable == null) return;
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (width <= 0 && height <= 0) {
            if (drawable.getBounds().isEmpty()) drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
            return;
        }
        if (width <= 0) width = w > 0 && h > 0 ? height * w / h : height;
        if (height <= 0) height = w > 0 && h > 0 ? width * h / w : width;
        drawable.setBounds(0, 0, width, height);
    }
}
