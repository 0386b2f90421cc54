package unnamed;

import air.com.musclemotion.anatomy.R;

/** The SimpleRatingBar attributes, in the order the bar reads them: star count, gap, star drawable. */
public final class SimpleRatingBarStyleable {

    public static final int[] ATTRS = R.styleable.SimpleRatingBar;

    private SimpleRatingBarStyleable() {
    }
}
