/*
 * Read-only small RatingBar that also accepts a boxed Double rating through the RatingView
 * interface.
 */
package com.cleveradssolutions.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import nativead2.RatingView;

/**
 * Shows a native ad's store rating as five small stars.
 */
public class CASStarRatingView extends RatingBar implements RatingView {
    public CASStarRatingView(Context context) {
        // Delegates to the two-argument form, so views made in code get the same five-star,
        // indicator-only setup.
        this(context, null);
    }

    public CASStarRatingView(Context context, AttributeSet attrs) {
        // ratingBarStyleSmall is passed as the default style attribute, which gives the small
        // stars.
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.1f);
        // Indicator mode stops the user from changing the rating.
        setIsIndicator(true);
    }

    @Override
    public void setRating(Double rating) {
        // A null rating shows as 0 stars; other values are narrowed to float.
        setRating(rating == null ? 0f : rating.floatValue());
    }
}
