/*
 * Builds a set of star images from XML attributes that give the star drawable, the number of stars
 * and the gap between them. Each star gets a RatingClickListener carrying its index, while the
 * rating value and a callback are held for getRating and setOnRatingClickListener.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.anatomy.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.BindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.RatingClickListener;
import unnamed.SimpleRatingBarStyleable;

/**
 * A simple rating bar made of a configurable number of star ImageView elements.
 */
public final class SimpleRatingBar extends LinearLayout {

    /**
     * Used as the star count when the count attribute is absent, so such a bar gets no stars.
     */
    public static final int defaultRating = 0;

    public final BindingHolder ratingBarRef;
    public Function1 onRatingClickListener;
    /**
     * Value returned by getRating; it starts at 0.
     */
    public int rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.simple_rating_bar, this, true);
        ratingBarRef = new BindingHolder(this);
        // Without attributes no stars are built and the inflated layout is kept as it is.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs,
                    SimpleRatingBarStyleable.ATTRS,
                    defStyleAttr,
                    defStyleRes
            );
            // Attribute indexes follow the order of SimpleRatingBarStyleable.ATTRS: 2 is the star
            // drawable (defaulting to ic_star_none), 0 the count and 1 the padding in pixels.
            int indicatorDrawable = typedArray.getResourceId(2, R.drawable.ic_star_none);
            int count = typedArray.getInt(0, defaultRating);
            int padding = typedArray.getDimensionPixelSize(1, 0);
            // Clears what the inflate call added, so the bar holds only the generated stars.
            this.removeAllViews();
            for (int i = 0; i < count; ++i) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(indicatorDrawable);
                imageView.setActivated(false);
                imageView.setOnClickListener(new RatingClickListener(this, i, 1));
                // Only left padding, and only from the second star on: count 3 with padding 8
                // gives 0, 8 and 8, spacing the stars without indenting the first.
                imageView.setPadding(i > 0 ? padding : 0, 0, 0, 0);
                ((SimpleRatingBar) this.ratingBarRef.root).addView(imageView);
            }

            // The TypedArray is recycled only after all three reads, since it may not be read once
            // recycled.
            typedArray.recycle();
        }

    }

    public final int getRating() {
        return this.rating;
    }

    public final void setOnRatingClickListener(Function1<? super Integer, Unit> listener) {
        this.onRatingClickListener = listener;
    }
}
