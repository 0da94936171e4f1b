// Stand-in for the rating bar library's ScaleRatingBar (com.willy.ratingbar): a star rating bar declared in layouts.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** A {@link BaseRatingBar}; layouts declare it with the (Context, AttributeSet) constructor. */
public class ScaleRatingBar extends BaseRatingBar {
    /**
     * Unlike the library, stars never animate here.
     */
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
